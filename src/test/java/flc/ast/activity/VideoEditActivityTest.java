/*
 * Drives VideoEditActivity under Robolectric through its cut, filter, sticker, text, music,
 * background and save tools on real clips built with ffmpeg. The screen plays the clip in the
 * static VideoEditActivity.videoPath, and each confirmed tool replaces it with the output, so a
 * test that wants another source sets the field and builds the screen again. Outputs are decoded
 * back with ffmpeg and checked by size, length or counts of pixels near a colour.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mimico.sheng.R;

import flc.ast.Clips;
import flc.ast.HomeActivity;
import flc.ast.MediaProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoEditActivityTest {
    private String clip;
    private VideoEditActivity screen;

    @Before
    public void open() throws Exception {
        // Four seconds matches the 00:04 the screen shows on open.
        clip = Clips.make("edit", "320x240", 4);
        VideoEditActivity.videoPath = clip;
        screen = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
    }

    /**
     * All three events share one timestamp and a y of 10, so the view sees one jump from fromX to
     * toX with no steps between.
     */
    private void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    /** Opens a tab, lets the screen lay out, and taps the list's item at position (none if -1). */
    private void tab(View tab, ViewGroup list, int position) {
        tab.performClick();
        // Idling lets posted layout work run, so the list has children to tap.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        if (position >= 0) list.getChildAt(position).performClick();
    }

    /** Confirms the tool and waits until its output plays; returns it. */
    private String confirm() throws Exception {
        // Waiting for both a new path and the player showing it keeps later steps off the old
        // clip.
        String before = VideoEditActivity.videoPath;
        screen.mDataBinding.ivEditCom.performClick();
        Clips.await(() -> !before.equals(VideoEditActivity.videoPath) && playing().equals(VideoEditActivity.videoPath));
        return VideoEditActivity.videoPath;
    }

    private String playing() {
        return shadowOf(screen.mDataBinding.videoView).getVideoPath();
    }

    /** Pixels near the colour (sum of channel gaps under 60) in the crop ("w:h:x:y") of the frame at 1 s. */
    private static long count(String path, String crop, String colour) throws Exception {
        File raw = File.createTempFile("crop", ".rgb");
        // The -y flag lets ffmpeg overwrite the empty file that createTempFile made, and -ss
        // before -i seeks to 1 s.
        Clips.run("ffmpeg", "-y", "-loglevel", "error", "-ss", "1", "-i", path, "-frames:v", "1", "-vf", "crop=" + crop,
                "-f", "rawvideo", "-pix_fmt", "rgb24", raw.getPath());
        byte[] b = Files.readAllBytes(raw.toPath());
        int c = Color.parseColor(colour);
        // rgb24 gives three bytes a pixel, read unsigned. Against #E43834 (228,56,52), a pixel of
        // 240,50,50 differs by 12+6+2=20 and counts.
        return IntStream.range(0, b.length / 3).filter(i -> Math.abs((b[3 * i] & 255) - Color.red(c))
                + Math.abs((b[3 * i + 1] & 255) - Color.green(c)) + Math.abs((b[3 * i + 2] & 255) - Color.blue(c)) < 60).count();
    }

    @Test
    public void opensPlayingWithTheLength() {
        assertEquals("00:00/00:04", screen.mDataBinding.tvVideoTime.getText().toString());
        assertEquals(clip, playing());
        // The first tap pauses and shows icon_bf, and the second resumes and shows icon_zt, so the
        // screen opens playing.
        screen.mDataBinding.ivVideoPlay.performClick();
        assertEquals(R.drawable.icon_bf, shadowOf(screen.mDataBinding.ivVideoPlay.getDrawable()).getCreatedFromResId());
        assertFalse(screen.mDataBinding.videoView.isPlaying());
        screen.mDataBinding.ivVideoPlay.performClick();
        assertEquals(R.drawable.icon_zt, shadowOf(screen.mDataBinding.ivVideoPlay.getDrawable()).getCreatedFromResId());
        assertTrue(screen.mDataBinding.videoView.isPlaying());
    }

    /** The second cut works on the first one's output, whose length the app measures itself. */
    @Test
    public void cutKeepsTheDraggedRange() throws Exception {
        // Confirming before any range is dragged only shows the cut tip.
        screen.mDataBinding.ivEditCom.performClick();
        assertEquals(screen.getString(R.string.cut_tip), ShadowToast.getTextOfLatestToast());
        View track = screen.mDataBinding.clipTrackView;
        for (String kept : Clips.list("00:02", "00:01")) {
            // The track is laid out by hand to 400 px on each pass, so the drag x values map to
            // the same share of the clip.
            track.layout(0, 0, 400, 50);
            // Handles dragged from 2 to 100 and from 398 to 300 keep 200 of 400 px, half the clip:
            // 00:02 of the 4 s source, then 00:01 of that 2 s output.
            drag(track, 2, 100);
            drag(track, 398, 300);
            assertEquals(kept, screen.mDataBinding.tvCutDuration.getText().toString());
            String out = confirm();
            assertEquals("00:00/" + kept, screen.mDataBinding.tvVideoTime.getText().toString());
            // substring(3) takes the seconds of mm:ss, so 00:02 gives 2, checked against the
            // probed length within 0.2 s.
            assertEquals(Integer.parseInt(kept.substring(3)), Clips.seconds(out), 0.2);
        }
    }

    @Test
    public void filterPlaysOverTheLoadedClipAndConfirmKeepsIt() throws Exception {
        ViewGroup list = screen.mDataBinding.rvFilter;
        tab(screen.mDataBinding.llEditFilter, list, 1);
        Clips.await(() -> list.isEnabled());
        String grey = VideoEditActivity.videoPath;
        assertEquals(grey, playing());
        int[] rgb = Clips.colour(grey, 1), source = Clips.colour(clip, 1);
        // Red and blue within 6 of each other in the output, against a gap over 20 in the source,
        // shows that filter 1 took the colour out.
        assertTrue(Math.abs(rgb[0] - rgb[2]) < 6 && Math.abs(source[0] - source[2]) > 20);
        // Cancel goes back to the loaded clip; tapping filter 1 again renders anew, while filter 0
        // plays the loaded clip with no wait.
        screen.mDataBinding.ivEditCancel.performClick();
        assertEquals(clip, playing());
        list.getChildAt(1).performClick();
        Clips.await(() -> !clip.equals(playing()));
        list.getChildAt(0).performClick();
        assertEquals(clip, playing());
        list.getChildAt(1).performClick();
        Clips.await(() -> !clip.equals(playing()));
        // Once confirmed, the filtered file is the new loaded clip, so cancel plays it and its
        // colour at 1 s matches the first render.
        String kept = confirm();
        screen.mDataBinding.ivEditCancel.performClick();
        assertEquals(kept, playing());
        assertArrayEquals(rgb, Clips.colour(kept, 1));
    }

    @Test
    public void stickerIsBurntIntoTheClip() throws Exception {
        tab(screen.mDataBinding.llEditSticker, screen.mDataBinding.rvSticker, 0);
        assertEquals(1, screen.mDataBinding.stickerView.stickers.size());
        String out = confirm();
        // The 80x80 box at 120,110 holds 6400 pixels: under 100 are near the sticker red before,
        // and over 5000 after.
        assertTrue(count(clip, "80:80:120:110", "#E43834") < 100 && count(out, "80:80:120:110", "#E43834") > 5000);
    }

    /** After a second pick only the picked colour shows in full. */
    @Test
    public void textIsBurntInInThePickedColour() throws Exception {
        ViewGroup list = screen.mDataBinding.rvText;
        // Item 5 is picked first, then item 3, so the alpha check shows that the second pick dims
        // the first.
        tab(screen.mDataBinding.llEditText, list, 5);
        list.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int i = 0; i < list.getChildCount(); i++) assertEquals(i == 3, list.getChildAt(i).getAlpha() == 1f);
        screen.mDataBinding.etText.setText("WWWW");
        String out = confirm();
        // The whole 320x240 frame, 76800 pixels, must gain over 1000 pixels near #FF8F8F.
        assertTrue(count(out, "320:240:0:0", "#FF8F8F") > count(clip, "320:240:0:0", "#FF8F8F") + 1000);
    }

    @Test
    public void missingInputsAndFailedFilterToast() throws Exception {
        // No item is tapped, so confirm finds no sticker and, on the text tab, no text.
        tab(screen.mDataBinding.llEditSticker, null, -1);
        screen.mDataBinding.ivEditCom.performClick();
        assertEquals(screen.getString(R.string.please_sel_sticker), ShadowToast.getTextOfLatestToast());
        tab(screen.mDataBinding.llEditText, null, -1);
        screen.mDataBinding.ivEditCom.performClick();
        assertEquals(screen.getString(R.string.please_input_text), ShadowToast.getTextOfLatestToast());
        // With the source deleted, the filter run fails, shows set_filter_def and leaves videoPath
        // on the clip.
        new File(clip).delete();
        tab(screen.mDataBinding.llEditFilter, screen.mDataBinding.rvFilter, 2);
        Clips.await(() -> screen.mDataBinding.rvFilter.isEnabled());
        assertEquals(screen.getString(R.string.set_filter_def), ShadowToast.getTextOfLatestToast());
        assertEquals(clip, VideoEditActivity.videoPath);
    }

    @Test
    public void musicIsPickedMixedAndCleared() throws Exception {
        // mute drops the sound (-an) and copies the frames; song is a 6 s tone, longer than the 4
        // s clip.
        String mute = clip.replace(".mp4", "_mute.mp4"), song = clip.replace("edit.mp4", "song.m4a");
        Clips.run("ffmpeg", "-y", "-loglevel", "error", "-i", clip, "-an", "-c", "copy", mute);
        Clips.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=660", "-t", "6", song);
        VideoEditActivity.videoPath = mute;
        screen = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        // The song is row 0, and the provider matches a query's first argument against row
        // indexes.
        MediaProvider.register().files.add(song);
        tab(screen.mDataBinding.llEditMusic, null, -1);
        screen.mDataBinding.llMusicSel.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT + " audio/* 1005", pick.intent.getAction() + " " + pick.intent.getType() + " " + pick.requestCode);
        // Neither id in these two results is 0, the only row the provider lists, so no song is
        // taken and confirming leaves videoPath on mute.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.providers.media.documents/document/audio%3A99")));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.providers.media.documents/document/99")));
        screen.mDataBinding.ivEditCom.performClick();
        assertEquals(mute, VideoEditActivity.videoPath);
        // audio%3A0 decodes to audio:0, naming row 0, so the name shows and the mix can run.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.providers.media.documents/document/audio%3A0")));
        assertEquals("song.m4a", screen.mDataBinding.tvMusicName.getText().toString());
        String out = confirm();
        // The output has an audio stream yet keeps the video's 4 s, not the song's 6 s.
        assertTrue(Clips.run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", out).contains("audio"));
        assertEquals(4.0, Clips.seconds(out), 0.2);
        screen.mDataBinding.ivMusicDel.performClick();
        assertEquals("", screen.mDataBinding.tvMusicName.getText().toString());
        screen.mDataBinding.ivEditCom.performClick();
        assertEquals(out, VideoEditActivity.videoPath);
    }

    @Test
    public void backgroundPadsToASquareInThePickedColour() throws Exception {
        tab(screen.mDataBinding.llEditBg, screen.mDataBinding.rvBg, 3);
        assertEquals(Color.parseColor("#FF8F8F"), ((ColorDrawable) screen.mDataBinding.rlVideo.getBackground()).getColor());
        String out = confirm();
        // The 320x240 source comes out as a 360x360 square.
        assertEquals(Clips.list("360", "360"), Clips.probe(out, "stream=width,height"));
        // All 64 pixels of the top-left 8x8 corner are padding in the picked colour.
        assertEquals(64, count(out, "8:8:0:0", "#FF8F8F"));
    }

    @Test
    public void saveCopiesToRecordsAndPublicMoviesThenGoesHome() throws Exception {
        MediaProvider media = MediaProvider.register();
        screen.mDataBinding.ivEditSave.performClick();
        String done = screen.getString(R.string.save_to_create_record);
        Clips.await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        File[] records = new File(screen.getExternalFilesDir(null), "myRecord").listFiles();
        // Nothing was edited, so both copies match the source clip's size.
        assertEquals(new File(clip).length(), records[0].length());
        assertEquals(new File(clip).length(), media.saved.get(0).length());
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
