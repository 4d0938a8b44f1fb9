/*
 * Inflates the layout that onCreate() names into a data binding, runs initView once that binding
 * exists, and returns its root as the tab's view; clicks on views that were given this tab as
 * their listener go to onClickCallback.
 */
package flc.ast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the home screen's tabs, as BaseAc is of the screens.
 */
public abstract class BaseFrg<DB extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    public DB mDataBinding;

    /** The layout of this tab. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void onClickCallback(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        initView();
        return mDataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }
}
