/*
 * Runs on the UI thread after a successful music job: it makes the mixed output the current
 * videoPath, and setPlayer plays it and commits it as oldPath.
 */
package flc.ast.activity;

public class MusicSuccessRunnable implements Runnable {

    public final MusicEditorListener listener;

    public MusicSuccessRunnable(MusicEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.dismissDialog();
        VideoEditActivity.videoPath = listener.outputPath;
        listener.activity.setPlayer();
    }
}
