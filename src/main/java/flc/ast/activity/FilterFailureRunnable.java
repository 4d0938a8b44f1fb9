/*
 * Runs on the UI thread after a failed filter job: it closes the dialog and re-enables the filter
 * list that onItemClickCallback disabled, while videoPath keeps the unfiltered base.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;

public class FilterFailureRunnable implements Runnable {

    public final FilterEditorListener listener;

    public FilterFailureRunnable(FilterEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.dismissDialog();
        listener.activity.mDataBinding.rvFilter.setEnabled(true);
        ToastUtils.b(R.string.set_filter_def);
    }
}
