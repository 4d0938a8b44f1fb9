/*
 * Runs on the UI thread after a failed background-colour job: it closes the dialog and passes the
 * failure string to ToastUtils.b, leaving videoPath unchanged.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;

public class BgFailureRunnable implements Runnable {

    public final BgColorEditorListener listener;

    public BgFailureRunnable(BgColorEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.dismissDialog();
        ToastUtils.b(R.string.set_bg_def);
    }
}
