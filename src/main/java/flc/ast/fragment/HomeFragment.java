/*
 * Turns each tool tile into a picker launch: the click sets SelVideoActivity's static kind (start
 * edit 1, rotate 3, speed 4, split 5, upend 6) and then opens the picker, which routes the chosen
 * video by that value. The record tile opens its own screen directly instead.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import com.mimico.sheng.R;

import app.databinding.VideoToolsBinding;

import flc.ast.BaseFrg;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoRecActivity;

/**
 * The home tab: recording, and the picker for each of the other tools.
 */
public class HomeFragment extends BaseFrg<VideoToolsBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_video_tools;
    }

    @Override
    public void initView() {
        mDataBinding.ivHomeStartEdit.setOnClickListener(this);
        mDataBinding.rlVideoRec.setOnClickListener(this);
        mDataBinding.llVideoRotate.setOnClickListener(this);
        mDataBinding.llVideoSpeed.setOnClickListener(this);
        mDataBinding.llVideoSplit.setOnClickListener(this);
        mDataBinding.llVideoUpend.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rlVideoRec:
                startActivity(new Intent(getContext(), VideoRecActivity.class));
                // Returns early, so recording skips the picker launch below the switch.
                return;
            case R.id.ivHomeStartEdit:
                SelVideoActivity.kind = 1;
                break;
            case R.id.llVideoRotate:
                SelVideoActivity.kind = 3;
                break;
            case R.id.llVideoSpeed:
                SelVideoActivity.kind = 4;
                break;
            case R.id.llVideoSplit:
                SelVideoActivity.kind = 5;
                break;
            case R.id.llVideoUpend:
                SelVideoActivity.kind = 6;
                break;
        }
        // Shared by all the tool cases; kind is written above, before the picker starts and reads
        // it on a tap.
        startActivity(new Intent(getContext(), SelVideoActivity.class));
    }
}
