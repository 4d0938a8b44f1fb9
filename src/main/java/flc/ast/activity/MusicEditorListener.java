/*
 * Handles the progress and completion callbacks of the music-mixing job that
 * VideoEditActivity.musicVideo starts. Success and failure go to the UI thread as
 * MusicSuccessRunnable or MusicFailureRunnable, which use this listener's activity and output
 * path.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.mimico.sheng.R;

import java.text.DecimalFormat;

public class MusicEditorListener implements OnEditorListener {
    public final VideoEditActivity activity;
    public final String outputPath;

    public MusicEditorListener(VideoEditActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new MusicSuccessRunnable(this));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new MusicFailureRunnable(this));
    }

    @Override
    public void onProgress(float v) {
        // Clamps v to 0..1, so 0.456 shows the music text followed by "45.6%".
        if (v < 0) v = 0;
        if (v > 1) v = 1;
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        activity.showDialog(activity.getString(R.string.set_music_ing) + decimalFormat.format(v * 100) + "%");
    }
}
