package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mimico.sheng.R;

import flc.ast.Clips;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {
    private String clip;
    private VideoEditActivity screen;

    @Before
    public void open() throws Exception {
        clip = Clips.make("edit", "320x240", 4);
        VideoEditActivity.videoPath = clip;
        screen = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
    }

    private void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void opensPlayingWithTheLength() {
        assertEquals("00:00/00:04", screen.mDataBinding.tvVideoTime.getText().toString());
        assertEquals(clip, shadowOf(screen.mDataBinding.videoView).getVideoPath());
    }

    @Test
    public void cutKeepsTheDraggedRange() throws Exception {
        screen.mDataBinding.ivEditCom.performClick();
        assertEquals(screen.getString(R.string.cut_tip), ShadowToast.getTextOfLatestToast());
        View track = screen.mDataBinding.clipTrackView;
        track.layout(0, 0, 400, 50);
        drag(track, 2, 100);
        drag(track, 398, 300);
        assertEquals("00:02", screen.mDataBinding.tvCutDuration.getText().toString());
        screen.mDataBinding.ivEditCom.performClick();
        Clips.await(() -> !clip.equals(VideoEditActivity.videoPath) && shadowOf(screen.mDataBinding.videoView).getVideoPath().equals(VideoEditActivity.videoPath));
        assertEquals(2.0, Clips.seconds(VideoEditActivity.videoPath), 0.2);
    }
}
