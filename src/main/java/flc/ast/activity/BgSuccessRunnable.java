/*
 * Runs on the UI thread after a successful background-colour job: it makes the output the current
 * videoPath, and setPlayer plays it and commits it as oldPath.
 */
package flc.ast.activity;

public class BgSuccessRunnable implements Runnable {

    public final BgColorEditorListener listener;

    public BgSuccessRunnable(BgColorEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.dismissDialog();
        VideoEditActivity.videoPath = listener.outputPath;
        listener.activity.setPlayer();
    }
}
