/*
 * Plays a successful filter result as a preview without calling setPlayer, so oldPath keeps the
 * unfiltered base. The next filter choice starts again from that base, and only filterVideo
 * commits the result.
 */
package flc.ast.activity;

import com.mimico.sheng.R;

public class FilterSuccessRunnable implements Runnable {

    public final FilterEditorListener listener;

    public FilterSuccessRunnable(FilterEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.dismissDialog();
        VideoEditActivity.videoPath = listener.outputPath;
        listener.activity.mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        listener.activity.mDataBinding.videoView.setVideoPath(listener.outputPath);
        // Repeats setPlayer's playback steps by hand, because setPlayer would also commit the
        // path.
        listener.activity.mDataBinding.videoView.seekTo(1);
        listener.activity.mDataBinding.videoView.start();
        listener.activity.startTime();
        listener.activity.mDataBinding.rvFilter.setEnabled(true);
    }
}
