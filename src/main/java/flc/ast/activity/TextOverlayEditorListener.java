package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.mimico.sheng.R;

import java.text.DecimalFormat;

/**
 * Relays the text burn-in job's outcome to the UI thread, where a success becomes the current
 * video and the new fallback, and shows its progress.
 */
public class TextOverlayEditorListener implements OnEditorListener {

    public final TextOverlayCallback callback;
    public final String outputPath;

    public TextOverlayEditorListener(TextOverlayCallback callback, String outputPath) {
        this.callback = callback;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        callback.activity.runOnUiThread(() -> {
            callback.activity.dismissDialog();
            VideoEditActivity.videoPath = outputPath;
            callback.activity.setPlayer();
        });
    }

    @Override
    public void onFailure() {
        callback.activity.dismissDialog();
    }

    @Override
    public void onProgress(float v) {
        if (v < 0) v = 0;
        if (v > 1) v = 1;
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        callback.activity.showDialog(callback.activity.getString(R.string.set_text_ing) + decimalFormat.format(v * 100) + "%");
    }
}
