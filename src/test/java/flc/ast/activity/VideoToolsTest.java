/*
 * Runs the format, rotate and speed tools on real clips and checks both their screens and the
 * files they write, using ffmpeg and ffprobe through Clips. Each test puts an input path in the
 * tool's static videoPath before building the activity. setUp registers a MediaProvider and makes
 * a fresh two-second 160x120 clip, and the After step resets the AVI-only flag so it cannot leak
 * into other tests. The saved helper is the common end of every save: it waits for HomeActivity to
 * start, then checks the toast, the single record in myRecord and the matching published copy.
 * rendered drives the rotate and speed buttons by waiting for the player to switch to a new path.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.mimico.sheng.R;

import flc.ast.Clips;
import flc.ast.HomeActivity;
import flc.ast.MediaProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Registered afresh in each setUp; saved() compares only its first published copy, so each
     * test is expected to save once.
     */
    private MediaProvider media;
    /**
     * A two-second 160x120 clip made for each test, which the tools read through their static
     * videoPath.
     */
    private String clip;

    @Before
    public void setUp() throws Exception {
        media = MediaProvider.register();
        clip = Clips.make("tool", "160x120", 2);
    }

    /**
     * isFormat is static, so without this reset a true value would carry into later tests.
     */
    @After
    public void resetMode() {
        VideoFormatActivity.isFormat = false;
    }

    /** Waits for a save: home opens, the toast shows, one record and one public copy, equal. */
    private File saved(Activity screen) throws Exception {
        // peek leaves the started intent in place, so the next line can still take it and check
        // its class.
        Clips.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.getString(R.string.save_to_create_record), ShadowToast.getTextOfLatestToast());
        File[] records = new File(app.getExternalFilesDir(null), "myRecord").listFiles();
        assertEquals(1, records.length);
        assertEquals(records[0].length(), media.saved.get(0).length());
        return records[0];
    }

    /** Taps the button and returns the clip the player then plays. */
    private String rendered(VideoView player, View button) throws Exception {
        // The path before the tap is kept because the player is already playing the input, so a
        // changed path means a result has been loaded; a result written to the same path would
        // never end the wait.
        String before = shadowOf(player).getVideoPath();
        button.performClick();
        Clips.await(() -> !before.equals(shadowOf(player).getVideoPath()));
        assertTrue(player.isPlaying());
        return shadowOf(player).getVideoPath();
    }

    /**
     * Gives ffprobe's format_name entries; the tests compare the list's toString, such as "[avi]".
     */
    private List<String> format(String path) throws Exception {
        return Clips.probe(path, "format=format_name");
    }

    @Test
    public void formatPicksOneContainerAndSavesIt() throws Exception {
        VideoFormatActivity.videoPath = clip;
        VideoFormatActivity screen = Robolectric.buildActivity(VideoFormatActivity.class).setup().get();
        app.databinding.VideoFormatBinding v = screen.mDataBinding;
        assertEquals("00:00/00:02", v.tvPlayTime.getText().toString());
        assertEquals(clip, shadowOf(v.videoView).getVideoPath());
        // Pausing first keeps the player still while the buttons are tapped.
        v.ivVideoPlay.performClick();
        assertFalse(v.videoView.isPlaying());
        TextView[] buttons = {v.tvFormatMp4, v.tvFormatAvi, v.tvFormat3gp, v.tvFormatMov, v.tvFormatMkv};
        // Each pick must light only its own button. The last pick is mkv, so only tvFormatMkv ends
        // on shape_format_btn_on, and that is why the saved record must end in .mkv.
        for (TextView picked : buttons) {
            picked.performClick();
            for (TextView b : buttons) {
                assertEquals(b == picked ? R.drawable.shape_format_btn_on : R.drawable.shape_format_btn_off,
                        shadowOf(b.getBackground()).getCreatedFromResId());
            }
        }
        v.ivFormatSave.performClick();
        File record = saved(screen);
        assertTrue(record.getName().endsWith(".mkv"));
        // ffprobe names the Matroska container "matroska,webm", so the list holds that one string.
        assertEquals("[matroska,webm]", format(record.getPath()).toString());
    }

    /** In the AVI-only mode the list hides, the AVI button converts and save only closes. */
    @Test
    public void aviOnlyModeConvertsFromItsButton() throws Exception {
        // Set before the build, since the screen reads the flag during setup to hide the list.
        VideoFormatActivity.isFormat = true;
        VideoFormatActivity.videoPath = clip;
        VideoFormatActivity screen = Robolectric.buildActivity(VideoFormatActivity.class).setup().get();
        assertEquals(View.GONE, screen.mDataBinding.llFormatList.getVisibility());
        assertEquals(View.VISIBLE, screen.mDataBinding.tvFormatAviText.getVisibility());
        screen.mDataBinding.tvFormatAviText.performClick();
        File record = saved(screen);
        assertTrue(record.getName().endsWith(".avi"));
        assertEquals("[avi]", format(record.getPath()).toString());
        // In this mode the AVI button has already written the record, so save only has to finish
        // the screen.
        screen.mDataBinding.ivFormatSave.performClick();
        assertTrue(screen.isFinishing());
    }

    /** Which colours are strong in the top-left quarter of the frame: "r", "g", "b" or "rgb". */
    private static String topLeft(String path) throws Exception {
        int[] c = Clips.colour(path, 0.5, "crop=iw/2:ih/2:0:0,");
        return (c[0] > 128 ? "r" : "") + (c[1] > 128 ? "g" : "") + (c[2] > 128 ? "b" : "");
    }

    /** Each turn works on the last result: quarters red, lime / blue, white show where the picture went. */
    @Test
    public void rotationsTurnAndFlipTheLastResult() throws Exception {
        // Four 80x60 colour quarters joined by xstack: red top-left, lime top-right, blue
        // bottom-left and white bottom-right, one second long and 160x120 in all.
        String quad = File.createTempFile("quad", ".mp4").getPath();
        Clips.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=red:s=80x60:d=1", "-f", "lavfi",
                "-i", "color=lime:s=80x60:d=1", "-f", "lavfi", "-i", "color=blue:s=80x60:d=1", "-f", "lavfi",
                "-i", "color=white:s=80x60:d=1", "-filter_complex", "[0][1][2][3]xstack=inputs=4:layout=0_0|w0_0|0_h0|w0_h0",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", quad);
        VideoRotateActivity.videoPath = quad;
        VideoRotateActivity screen = Robolectric.buildActivity(VideoRotateActivity.class).setup().get();
        databinding.ActivityVideoRotateBinding v = screen.mDataBinding;
        assertEquals("00:00/00:01", v.tvVideoTime.getText().toString());
        // Expected width and height and top-left colour after each button, each step applied to
        // the previous result. Left 90 turns 160x120 into 120x160 and brings lime from the
        // top-right into the corner; right 90 restores the red quarter; the third step brings blue
        // into the corner and the fourth brings white.
        String[][] steps = {{"[120, 160]", "g"}, {"[160, 120]", "r"}, {"[160, 120]", "b"}, {"[160, 120]", "rgb"}};
        View[] buttons = {v.tvRotateLeft90, v.tvRotateRight90, v.tvRotateHor180, v.tvRotateVer180};
        for (int i = 0; i < 4; i++) {
            String out = rendered(v.videoView, buttons[i]);
            // Each result also becomes the screen's videoPath, which is how the next turn starts
            // from it.
            assertEquals(out, VideoRotateActivity.videoPath);
            assertEquals(steps[i][0], Clips.probe(out, "stream=width,height").toString());
            assertEquals(steps[i][1], topLeft(out));
        }
        v.ivRotateSave.performClick();
        // The saved record must match the last rendered file in length.
        assertEquals(new File(VideoRotateActivity.videoPath).length(), saved(screen).length());
    }

    /**
     * Duration of the first audio stream alone, so sound left at the old speed would show up here.
     */
    private double audioSeconds(String path) throws Exception {
        return Double.parseDouble(Clips.run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=duration", "-of", "default=nw=1:nk=1", path).trim());
    }

    /** Each speed is rendered from the source, picture and sound. */
    @Test
    public void speedRendersFromTheSourceAndSaves() throws Exception {
        VideoSpeedActivity.videoPath = clip;
        VideoSpeedActivity screen = Robolectric.buildActivity(VideoSpeedActivity.class).setup().get();
        databinding.ActivityVideoSpeedBinding v = screen.mDataBinding;
        assertEquals("00:00/00:02", v.tvVideoTime.getText().toString());
        // Double halves the 2 s clip to about 1 s. Half then gives 4 s rather than 2 s, which
        // shows it starts again from the source, and its sound must also last 4 s.
        String fast = rendered(v.videoView, v.tvSpeedDouble);
        assertEquals(1.0, Clips.seconds(fast), 0.15);
        String slow = rendered(v.videoView, v.tvSpeedHalf);
        assertEquals(4.0, Clips.seconds(slow), 0.15);
        assertEquals(4.0, audioSeconds(slow), 0.15);
        v.ivSpeedSave.performClick();
        // Save keeps the last rendered clip, the half-speed one.
        assertEquals(new File(slow).length(), saved(screen).length());
    }

    /** A missing input makes each tool say its job failed. */
    @Test
    public void missingInputToastsEachFailure() throws Exception {
        // A path inside the external files folder that is never created.
        String gone = new File(app.getExternalFilesDir(null), "gone.mp4").getPath();
        // The chained assignment gives all three tools the same missing path.
        VideoFormatActivity.videoPath = VideoRotateActivity.videoPath = VideoSpeedActivity.videoPath = gone;
        Robolectric.buildActivity(VideoFormatActivity.class).setup().get().mDataBinding.ivFormatSave.performClick();
        // Each failure toast is awaited before the next screen is built, so a later toast cannot
        // satisfy an earlier check.
        toasted(R.string.conv_def);
        Robolectric.buildActivity(VideoRotateActivity.class).setup().get().mDataBinding.tvRotateLeft90.performClick();
        toasted(R.string.rotate_def);
        Robolectric.buildActivity(VideoSpeedActivity.class).setup().get().mDataBinding.tvSpeedDouble.performClick();
        toasted(R.string.speed_def);
    }

    /** Screens opened without a video play nothing and close without a crash. */
    @Test
    public void screensWithoutAVideoPlayAndClose() {
        // Each screen gets an empty string, not null, as its path.
        RecPreviewActivity.videoPath = VideoFormatActivity.videoPath = VideoUpendActivity.videoPath = "";
        VideoSplitActivity.videoPath = VideoEditActivity.videoPath = "";
        for (Class<? extends Activity> type : Arrays.asList(RecPreviewActivity.class, VideoFormatActivity.class,
                VideoUpendActivity.class, VideoSplitActivity.class, VideoEditActivity.class)) {
            // setup runs create, start and resume; tapping the shared ivVideoPlay id and then
            // taking the screen through pause, stop and destroy covers the whole lifecycle with no
            // video.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            screen.get().findViewById(R.id.ivVideoPlay).performClick();
            screen.pause().stop().destroy();
        }
    }

    /**
     * Waits until the latest toast reads the given string resource.
     */
    private void toasted(int text) throws Exception {
        Clips.await(() -> app.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }
}
