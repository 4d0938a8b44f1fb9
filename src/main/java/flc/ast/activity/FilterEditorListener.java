/*
 * Handles the progress and completion callbacks of the filter job that VideoEditActivity.addFilter
 * starts. Success and failure go to the UI thread as FilterSuccessRunnable or
 * FilterFailureRunnable, which use this listener's activity and output path.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.mimico.sheng.R;

import java.text.DecimalFormat;

public class FilterEditorListener implements OnEditorListener {

    public final VideoEditActivity activity;
    public final String outputPath;

    public FilterEditorListener(VideoEditActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new FilterSuccessRunnable(this));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new FilterFailureRunnable(this));
    }

    @Override
    public void onProgress(float v) {
        // Clamps v to 0..1 before formatting, so 0.456 shows the filter text followed by "45.6%".
        if (v < 0) v = 0;
        if (v > 1) v = 1;
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        activity.showDialog(activity.getString(R.string.set_filter_ing) + decimalFormat.format(v * 100) + "%");
    }
}
