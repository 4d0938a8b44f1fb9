/*
 * Handles the progress and completion callbacks of the background-colour EpEditor job that
 * VideoEditActivity.bgVideo starts. Success and failure are passed to the UI thread as
 * BgSuccessRunnable or BgFailureRunnable, which read the activity and output path from this
 * listener.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.mimico.sheng.R;

import java.text.DecimalFormat;

public class BgColorEditorListener implements OnEditorListener {

    public final VideoEditActivity activity;
    public final String outputPath;

    public BgColorEditorListener(VideoEditActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new BgSuccessRunnable(this));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new BgFailureRunnable(this));
    }

    @Override
    public void onProgress(float v) {
        // Clamps v to 0..1 and shows it as a percentage with one decimal, so 0.456 shows as
        // "45.6%".
        if (v < 0) v = 0;
        if (v > 1) v = 1;
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        activity.showDialog(activity.getString(R.string.set_bg_ing) + decimalFormat.format(v * 100) + "%");
    }
}
