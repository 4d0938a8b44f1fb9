/*
 * Tests the screen that joins up to four clip slots and the screen that reverses a clip, on short
 * clips that ffmpeg makes from a solid colour and a sine tone. Slots are filled by answering the
 * SelVideoActivity request that each add tap starts with a VIDEO_PATH extra, and the player's
 * completion listener is fired by hand to walk the play queue. Saves are checked by colours
 * sampled at set times and by the size of the public copy that MediaProvider keeps.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.mimico.sheng.R;

import flc.ast.Clips;
import flc.ast.HomeActivity;
import flc.ast.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoJoinReverseTest {
    private VideoSplitActivity join;

    /** A 160x120 clip with sound, of the colour, with the filters after it. */
    private static String clip(String colour, String filters, int seconds) throws Exception {
        String path = File.createTempFile("clip", ".mp4").getPath();
        // filters is appended to the color source, so it must start with a comma, as in
        // ,fade=in:0:50; -t cuts the endless sine to the same length.
        Clips.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=" + colour + ":s=160x120:r=25:d=" + seconds + filters,
                "-f", "lavfi", "-i", "sine", "-t", "" + seconds, "-pix_fmt", "yuv420p", path);
        return path;
    }

    private static String solid(int rgb) throws Exception {
        return clip(String.format("0x%06X", rgb), "", 1);
    }

    private static void assertColour(int rgb, String path, double at) throws Exception {
        int[] got = Clips.colour(path, at);
        // k of 0, 1 and 2 shifts by 16, 8 and 0 to take red, green and blue, so 0x00FF00 expects
        // 0,255,0, each within 40.
        for (int k = 0; k < 3; k++) assertEquals(rgb >> (16 - 8 * k) & 255, got[k], 40);
    }

    /** Taps the view, answers the picker it opens (kind 7) with path and returns the request code. */
    private int pick(View view, String path) {
        view.performClick();
        // The add tap must have set the picker kind to 7 before the request is answered.
        assertEquals(7, SelVideoActivity.kind);
        ShadowActivity.IntentForResult request = shadowOf(join).getNextStartedActivityForResult();
        assertEquals(SelVideoActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(join).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("VIDEO_PATH", path));
        // The codes seen are 1000 plus the slot number, such as 1002 for slot 2.
        return request.requestCode;
    }

    /** The paths the player goes through, one completion after another. */
    private List<String> played(int count) {
        ShadowVideoView player = shadowOf(join.mDataBinding.videoView);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The first path is read as it stands; each later one needs a completion, sent with a
            // fresh MediaPlayer, to move the queue on.
            if (i > 0) player.getOnCompletionListener().onCompletion(new MediaPlayer());
            assertTrue(join.mDataBinding.videoView.isPlaying());
            paths.add(player.getVideoPath());
        }
        return paths;
    }

    private static void awaitToast(Activity activity, int text) throws InterruptedException {
        Clips.await(() -> activity.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static File[] records(Activity activity) {
        return new File(activity.getExternalFilesDir(null), "myRecord").listFiles();
    }

    @Test
    public void joinsTheSlotsInOrderAndSaves() throws Exception {
        // The provider is registered first so that the save's public insert is kept for the size
        // check.
        MediaProvider media = MediaProvider.register();
        String red = solid(0xFF0000), green = solid(0x00FF00), blue = solid(0x0000FF);
        VideoSplitActivity.videoPath = red;
        join = Robolectric.buildActivity(VideoSplitActivity.class).setup().get();
        assertEquals(Clips.list(red), played(1));
        assertEquals(1002, pick(join.mDataBinding.tvSplitAdd2, green));
        assertEquals(1003, pick(join.mDataBinding.tvSplitAdd3, blue));
        assertEquals(Clips.list(red, green, blue), played(3));
        // Swapping slot 1 with slot 2 gives green, red, blue, which the 3 s output shows at 0.5,
        // 1.5 and 2.5 s.
        join.mDataBinding.ivSplitExchange1.performClick();
        join.mDataBinding.ivSpiltSave.performClick();
        awaitToast(join, R.string.save_to_create_record);
        String saved = records(join)[0].getPath();
        assertEquals(3, Clips.seconds(saved), 0.2);
        assertColour(0x00FF00, saved, 0.5);
        assertColour(0xFF0000, saved, 1.5);
        assertColour(0x0000FF, saved, 2.5);
        assertEquals(new File(saved).length(), media.saved.get(0).length());
        assertEquals(HomeActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
    }

    /** Portrait clips (stored 320x240, turned 90) join into a portrait file that they fill. */
    @Test
    public void joinsPortraitClipsUpright() throws Exception {
        // The provider is registered only so that the save has somewhere to insert.
        MediaProvider.register();
        String[] turned = new String[2];
        for (int i = 0; i < 2; i++) {
            turned[i] = File.createTempFile("turned", ".mp4").getPath();
            // Stream copy keeps the frames stored at 320x240 and only tags them with a 90 degree
            // turn.
            Clips.run("ffmpeg", "-y", "-loglevel", "error", "-i", clip("red", ",scale=320:240", 1), "-c", "copy", "-metadata:s:v:0", "rotate=90", turned[i]);
        }
        VideoSplitActivity.videoPath = turned[0];
        join = Robolectric.buildActivity(VideoSplitActivity.class).setup().get();
        pick(join.mDataBinding.tvSplitAdd2, turned[1]);
        join.mDataBinding.ivSpiltSave.performClick();
        awaitToast(join, R.string.save_to_create_record);
        String saved = records(join)[0].getPath();
        // Turned upright, the output is 240 wide and 320 high.
        assertEquals(Clips.list("240", "320"), Clips.probe(saved, "stream=width,height"));
        // A red channel over 200 in the top-left 16x16 shows that the red reaches the corner with
        // no padding bars.
        assertTrue(Clips.colour(saved, 1.5, "crop=16:16:0:0,")[0] > 200);
    }

    /** Swaps need the later slot filled, deletes keep the rest in order, and a join can fail. */
    @Test
    public void slotRulesAndFailedJoin() throws Exception {
        String red = solid(0xFF0000), green = solid(0x00FF00), blue = solid(0x0000FF), white = solid(0xFFFFFF);
        VideoSplitActivity.videoPath = red;
        join = Robolectric.buildActivity(VideoSplitActivity.class).setup().get();
        // With only slot 1 filled, swap and delete on it and a save each show their own tip.
        int[][] tips = {{R.id.ivSplitExchange1, R.string.split_tip2}, {R.id.ivSplitDelete1, R.string.split_tip1},
                {R.id.ivSpiltSave, R.string.split_tip5}};
        for (int[] tip : tips) {
            join.findViewById(tip[0]).performClick();
            assertEquals(join.getString(tip[1]), ShadowToast.getTextOfLatestToast());
        }
        pick(join.mDataBinding.tvSplitAdd2, green);
        // A swap needs the next slot filled: slot 2 with slot 3 empty gives tip 3, and slot 3 with
        // slot 4 empty gives tip 4.
        join.mDataBinding.ivSplitExchange2.performClick();
        assertEquals(join.getString(R.string.split_tip3), ShadowToast.getTextOfLatestToast());
        pick(join.mDataBinding.tvSplitAdd3, blue);
        join.mDataBinding.ivSplitExchange3.performClick();
        assertEquals(join.getString(R.string.split_tip4), ShadowToast.getTextOfLatestToast());
        assertEquals(1004, pick(join.mDataBinding.tvSplitAdd4, white));
        // The slots hold red, green, blue, white; deleting 2 then 1 leaves blue, white, so slot 3
        // is the next free one and red goes there.
        join.mDataBinding.ivSplitDelete2.performClick();
        join.mDataBinding.ivSplitDelete1.performClick();
        assertEquals(1003, pick(join.mDataBinding.tvSplitAdd3, red));
        assertEquals(Clips.list(blue, white, red), played(3));
        // Tapping a filled slot's image picks again for that slot, and the missing path makes the
        // join fail.
        assertEquals(1003, pick(join.mDataBinding.ivSplitImg3, "/missing.mp4"));
        join.mDataBinding.ivSpiltSave.performClick();
        awaitToast(join, R.string.split_def);
        join.mDataBinding.ivSplitBack.performClick();
        // Back sets the picker kind to 5 and closes the screen.
        assertEquals(5, SelVideoActivity.kind);
        assertTrue(join.isFinishing());
    }

    @Test
    public void reversesPlaysAndSaves() throws Exception {
        MediaProvider media = MediaProvider.register();
        // fade=in:0:50 brings the white up from black over frames 0 to 50, the whole 2 s at 25
        // fps, so the source starts black and the reversed clip ends black.
        String source = clip("white", ",fade=in:0:50", 2);
        VideoUpendActivity.videoPath = source;
        VideoUpendActivity upend = Robolectric.buildActivity(VideoUpendActivity.class).setup().get();
        assertEquals(source, shadowOf(upend.mDataBinding.videoView).getVideoPath());
        upend.mDataBinding.tvUpendStart.performClick();
        Clips.await(() -> !source.equals(VideoUpendActivity.videoPath));
        String reversed = VideoUpendActivity.videoPath;
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(upend.getString(R.string.upend_ing)));
        // The progress dialog showed the upend_ing text and is closed once the result plays.
        assertFalse(dialog.isShowing());
        assertEquals(reversed, shadowOf(upend.mDataBinding.videoView).getVideoPath());
        assertTrue(upend.mDataBinding.videoView.isPlaying());
        assertColour(0x000000, source, 0);
        assertColour(0xFFFFFF, reversed, 0);
        assertColour(0x000000, reversed, 1.95);
        upend.mDataBinding.ivUpendSave.performClick();
        awaitToast(upend, R.string.save_to_create_record);
        assertEquals(new File(reversed).length(), records(upend)[0].length());
        assertEquals(new File(reversed).length(), media.saved.get(0).length());
        assertEquals(HomeActivity.class.getName(), shadowOf(upend).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reverseOfAMissingFileFails() throws Exception {
        // A path with no file makes the reverse fail with the upend_def toast.
        VideoUpendActivity.videoPath = "/missing.mp4";
        VideoUpendActivity upend = Robolectric.buildActivity(VideoUpendActivity.class).setup().get();
        upend.mDataBinding.tvUpendStart.performClick();
        awaitToast(upend, R.string.upend_def);
    }
}
