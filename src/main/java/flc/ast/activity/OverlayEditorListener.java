package flc.ast.activity;

import VideoHandle.OnEditorListener;

import java.text.DecimalFormat;

/**
 * Relays a burn-in job's outcome to the UI thread, where a success becomes the current video and
 * the new fallback, and shows its progress under the given text.
 */
public class OverlayEditorListener implements OnEditorListener {

    public final VideoEditActivity activity;
    public final String outputPath;
    private final int progressText;

    public OverlayEditorListener(VideoEditActivity activity, String outputPath, int progressText) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.progressText = progressText;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(() -> {
            activity.dismissDialog();
            // The static path is replaced before setPlayer, which plays from it, so later burn-ins
            // start from this result.
            VideoEditActivity.videoPath = outputPath;
            activity.setPlayer();
        });
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
    }

    @Override
    public void onProgress(float v) {
        // Clamped to 0..1 so the shown percent stays between 0 and 100.
        if (v < 0) v = 0;
        if (v > 1) v = 1;
        // One decimal place: 0.4567 shows as 45.7%.
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        activity.showDialog(activity.getString(progressText) + decimalFormat.format(v * 100) + "%");
    }
}
