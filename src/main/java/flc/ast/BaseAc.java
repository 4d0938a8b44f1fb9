package flc.ast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import recycler.BaseListAdapter;

/**
 * Base of the screens: binds the layout that onCreate() names, then runs initView and initData.
 * It is the click listener of the views and lists that a screen hands it to, and shows one
 * progress dialog, which worker threads may update too.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, BaseListAdapter.OnItemClickListener {

    public DB mDataBinding;
    public Context mContext;
    private AlertDialog mDialog;

    /** The layout of this screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Inflates the subclass's layout and sets it as content. The binding must exist before
        // initView touches its views.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /** Screens without buttons take no clicks. */
    public void onClickCallback(View v) {
    }

    /** Screens without lists take no item taps. */
    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View view, int position) {
    }

    public void showDialog(String message) {
        // Posted to the UI thread so that ffmpeg progress callbacks on worker threads may call
        // this.
        runOnUiThread(() -> {
            // Built once from the first message and then reused, so repeated progress updates
            // change one dialog instead of stacking new ones.
            if (mDialog == null) {
                // Not cancelable, so the user cannot tap away from a running job.
                mDialog = new AlertDialog.Builder(this).setCancelable(false).setMessage(message).create();
            }
            mDialog.setMessage(message);
            mDialog.show();
        });
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            if (mDialog != null) mDialog.dismiss();
        });
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
