/*
 * Exercises the recording screen and its preview under Robolectric: the camera switch and timed
 * recording in VideoRecActivity, what happens when a permission is missing, and
 * RecPreviewActivity's play, edit, save and share buttons. The screens pass clips to each other
 * through static videoPath fields, so each test sets the path it needs before building an
 * activity. The recording test clears the path and then waits for the finished recording to fill
 * it in. Main-looper time is advanced by hand with ShadowLooper to drive the on-screen timer, and
 * the preview helper first copies a generated two-second clip into the app's "work" folder.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.mimico.sheng.R;
import com.otaliastudios.cameraview.CameraView;

import flc.ast.Clips;
import flc.ast.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordingTest {
    /**
     * The Robolectric application, used here to grant permissions, read string resources and find
     * the external files folders the screens write to.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the drawable resource an ImageView shows through its drawable's shadow, so the tests
     * can check play and stop icon swaps; this only works when the drawable was set from a
     * resource id.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recordsForTheTappedSecondsAndOpensThePreview() throws Exception {
        // Both permissions are granted before the activity is built, since the screen checks them
        // during setup; the denied test grants only the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoRecActivity screen = Robolectric.buildActivity(VideoRecActivity.class).setup().get();
        CameraView camera = screen.mDataBinding.cameraView;
        // Two taps must flip the facing to FRONT and then back to BACK, so the toggle is checked
        // in both directions.
        screen.mDataBinding.ivVideoRecReversal.performClick();
        assertEquals(c8.e_2.FRONT, camera.getFacing());
        screen.mDataBinding.ivVideoRecReversal.performClick();
        assertEquals(c8.e_2.BACK, camera.getFacing());

        // Clearing the static path lets the later wait tell when the finished recording has set
        // it.
        RecPreviewActivity.videoPath = "";
        screen.mDataBinding.ivVideoRecStart.performClick();
        // Runs the pending main-looper tasks without moving the clock, so the timer shows its
        // starting "00:00".
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.mDataBinding.tvVideoRecTime.getVisibility());
        assertEquals("00:00", screen.mDataBinding.tvVideoRecTime.getText().toString());
        assertEquals(R.drawable.lsp2, icon(screen.mDataBinding.ivVideoRecStart));
        // Each 1000 ms idle moves the looper clock one second, so the timer text steps from 00:00
        // to 00:01 and then to 00:02.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("00:01", screen.mDataBinding.tvVideoRecTime.getText().toString());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("00:02", screen.mDataBinding.tvVideoRecTime.getText().toString());

        // The stop is told at once; the clip arrives once it is written.
        screen.mDataBinding.ivVideoRecStart.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.mDataBinding.tvVideoRecTime.getVisibility());
        assertEquals("00:00", screen.mDataBinding.tvVideoRecTime.getText().toString());
        assertEquals(R.drawable.lsp1, icon(screen.mDataBinding.ivVideoRecStart));
        // Right after the stop the path is still empty, because only the written clip sets it.
        assertEquals("", RecPreviewActivity.videoPath);
        Clips.await(() -> !RecPreviewActivity.videoPath.isEmpty());
        assertEquals(RecPreviewActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The clip should last about the two seconds the clock was advanced, within 0.2 s.
        assertEquals(2.0, Clips.seconds(RecPreviewActivity.videoPath), 0.2);
    }

    /** Without camera and microphone the screen says so, and the unopened camera records nothing. */
    @Test
    public void deniedPermissionToastsAndRecordsNothing() throws Exception {
        // Only CAMERA is granted and RECORD_AUDIO stays denied, so the screen shows the
        // no_permission toast during setup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        VideoRecActivity screen = Robolectric.buildActivity(VideoRecActivity.class).setup().get();
        assertEquals(app.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.mDataBinding.cameraView.r.isEmpty());
        // Start and stop are tapped as in a real recording; the one-second sleep and the looper
        // idle give any background write time to land before the work folder must be empty.
        screen.mDataBinding.ivVideoRecStart.performClick();
        screen.mDataBinding.ivVideoRecStart.performClick();
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(0, app.getExternalFilesDir("work").list().length);
    }

    /**
     * Copies a clip from Clips.make into the work folder as rec.mp4, points RecPreviewActivity at
     * it and builds the screen; Files.copy throws if rec.mp4 already exists, so each test calls
     * this once.
     */
    private RecPreviewActivity preview() throws Exception {
        File clip = new File(app.getExternalFilesDir("work"), "rec.mp4");
        Files.copy(new File(Clips.make("rec", "160x120", 2)).toPath(), clip.toPath());
        RecPreviewActivity.videoPath = clip.getPath();
        return Robolectric.buildActivity(RecPreviewActivity.class).setup().get();
    }

    @Test
    public void previewPlaysWithItsLengthAndToggles() throws Exception {
        RecPreviewActivity screen = preview();
        // The label shows position/length, here 00:00 of the two-second clip, and playback starts
        // as soon as the screen is set up.
        assertEquals("00:00/00:02", screen.mDataBinding.tvPlayTime.getText().toString());
        assertEquals(RecPreviewActivity.videoPath, shadowOf(screen.mDataBinding.videoView).getVideoPath());
        assertTrue(screen.mDataBinding.videoView.isPlaying());
        // One tap pauses playback and shows icon_bf; a second tap resumes it and shows icon_zt.
        screen.mDataBinding.ivVideoPlay.performClick();
        assertFalse(screen.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.icon_bf, icon(screen.mDataBinding.ivVideoPlay));
        screen.mDataBinding.ivVideoPlay.performClick();
        assertTrue(screen.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.icon_zt, icon(screen.mDataBinding.ivVideoPlay));
    }

    @Test
    public void previewEditsSavesAndShares() throws Exception {
        // Registered before the save, so the copy the screen publishes is recorded in media.saved.
        MediaProvider media = MediaProvider.register();
        RecPreviewActivity screen = preview();
        File clip = new File(RecPreviewActivity.videoPath);
        // Edit hands the same path on to VideoEditActivity through its static field.
        screen.mDataBinding.ivPreviewEdit.performClick();
        assertEquals(VideoEditActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(clip.getPath(), VideoEditActivity.videoPath);

        // Save must leave exactly one copy in myRecord and one published copy, and their equal
        // lengths show both are whole. The toast is waited for because it may appear after the tap
        // returns.
        screen.mDataBinding.ivPreviewSave.performClick();
        String saved = app.getString(R.string.save_to_create_record);
        Clips.await(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        File[] records = new File(app.getExternalFilesDir(null), "myRecord").listFiles();
        assertEquals(1, records.length);
        assertEquals(clip.length(), records[0].length());
        assertEquals(clip.length(), media.saved.get(0).length());

        screen.mDataBinding.ivPreviewShare.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.mimico.sheng.provider", uri.getAuthority());
    }
}
