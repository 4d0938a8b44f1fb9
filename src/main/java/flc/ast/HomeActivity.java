/*
 * Hosts three tabs in one container and swaps them from the bottom icons; the format icon instead
 * sets the picker's static kind to 2 and opens the picker. showTab keeps the icon images in step
 * with the shown tab, and initData shows the first tab on start.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mimico.sheng.R;

import app.databinding.MainTabsBinding;

import flc.ast.activity.SelVideoActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.RecordFragment;

/**
 * The home screen: its tabs show the tools, the records or the my page; the format tab opens the
 * picker for the format tool.
 */
public class HomeActivity extends BaseAc<MainTabsBinding> {

    /**
     * Created once with the activity and reused, so a tab keeps its instance across switches; the
     * array order matches showTab's indexes 0, 1 and 2.
     */
    private final Fragment[] tabs = {new HomeFragment(), new RecordFragment(), new MyFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivHome.setOnClickListener(this);
        mDataBinding.ivFormat.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivMy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivHome:
                showTab(0);
                break;
            case R.id.ivRecord:
                showTab(1);
                break;
            case R.id.ivMy:
                showTab(2);
                break;
            case R.id.ivFormat:
                // kind is static and is read only when an item in the picker is tapped, so it must
                // be written before the picker opens.
                SelVideoActivity.kind = 2;
                startActivity(SelVideoActivity.class);
                break;
        }
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContent, tabs[index]).commit();
        // Exactly one of the three icons gets its on image; the format icon is left alone because
        // it never becomes a tab.
        mDataBinding.ivHome.setImageResource(index == 0 ? R.drawable.tab_home_on : R.drawable.tab_home_off);
        mDataBinding.ivRecord.setImageResource(index == 1 ? R.drawable.tab_record_on : R.drawable.tab_record_off);
        mDataBinding.ivMy.setImageResource(index == 2 ? R.drawable.tab_my_on : R.drawable.tab_my_off);
    }
}
