/*
 * Drives the home tabs and the screens they open through Robolectric, clicking views and idling
 * the main looper. It checks which activity each click starts and the static kind or path it sets,
 * the picker against a test media provider, the records list before and after a save, the My page
 * dialogs and share intent, and a setting kept across instances.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.mimico.sheng.R;

import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.VideoEditActivity;
import flc.ast.activity.VideoPlayerActivity;
import flc.ast.activity.VideoRecActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.RecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.databinding.RecordListBinding;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** Opens the screen; running the main looper lays it out, lists included. */
    private static <T extends Activity> T open(Class<T> cls) {
        // setup runs create, start, resume and visible, so lists are laid out before any
        // assertion.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Clicks the view and runs what it posted. */
    private static void tap(View view) {
        view.performClick();
        // Runs the work the click posted, such as a fragment transaction, before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int icon(ImageView view) {
        // Gives the resource id the drawable was made from, so icons compare as ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void assertStarted(Class<?> cls, Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // start.
        assertEquals(cls.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static Fragment tab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragContent);
    }

    @Test
    public void tabsSwitchAndToolsOpenThePicker() {
        HomeActivity home = open(HomeActivity.class);
        ImageView[] buttons = {home.mDataBinding.ivHome, home.mDataBinding.ivRecord, home.mDataBinding.ivMy};
        Class<?>[] pages = {HomeFragment.class, RecordFragment.class, MyFragment.class};
        int[][] icons = {{R.drawable.tab_home_on, R.drawable.tab_home_off},
                {R.drawable.tab_record_on, R.drawable.tab_record_off}, {R.drawable.tab_my_on, R.drawable.tab_my_off}};
        // Home is visited last, so the tab read at 868 is HomeFragment.
        for (int i : new int[]{1, 2, 0}) {
            tap(buttons[i]);
            assertEquals(pages[i], tab(home).getClass());
            // The selected tab shows its on icon (column 0) and the other two show their off
            // icons.
            for (int j = 0; j < 3; j++) assertEquals(icons[j][i == j ? 0 : 1], icon(buttons[j]));
        }
        tap(home.mDataBinding.ivFormat);
        assertStarted(SelVideoActivity.class, home);
        // The picker reads kind as a static field set before it starts.
        assertEquals(2, SelVideoActivity.kind);
        View tools = tab(home).getView();
        // Each pair is a tool view and the kind its tap must set.
        int[][] kinds = {{R.id.ivHomeStartEdit, 1}, {R.id.llVideoRotate, 3}, {R.id.llVideoSpeed, 4},
                {R.id.llVideoSplit, 5}, {R.id.llVideoUpend, 6}};
        for (int[] kind : kinds) {
            tap(tools.findViewById(kind[0]));
            assertStarted(SelVideoActivity.class, home);
            assertEquals(kind[1], SelVideoActivity.kind);
        }
        tap(tools.findViewById(R.id.rlVideoRec));
        assertStarted(VideoRecActivity.class, home);
    }

    @Test
    public void pickerAsksListsTheStoreNewestFirstAndHandsThePickOn() throws Exception {
        // The files of media feed the picker's query, and sortOrder records the order asked for.
        MediaProvider media = MediaProvider.register();
        SelVideoActivity picker = open(SelVideoActivity.class);
        // Without the video permission, the first open only shows the no_permission toast.
        assertEquals(picker.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        picker = open(SelVideoActivity.class);
        // With the permission granted but an empty store, the no-data view shows.
        assertEquals(View.VISIBLE, picker.mDataBinding.llSelVideoNoData.getVisibility());
        tap(picker.mDataBinding.ivSelVideoBack);
        assertTrue(picker.isFinishing());
        String newer = Clips.make("newer", "160x120", 1), older = Clips.make("older", "160x120", 2);
        media.files.addAll(Clips.list(newer, older));
        SelVideoActivity.kind = 6;
        picker = open(SelVideoActivity.class);
        assertEquals("date_added DESC", media.sortOrder);
        ViewGroup list = picker.mDataBinding.rvSelVideoList;
        assertEquals(2, list.getChildCount());
        // The first row is the 1 s clip, whose second child shows its length in mm:ss.
        assertEquals("00:01", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals(View.GONE, picker.mDataBinding.llSelVideoNoData.getVisibility());
        // Kind 6 hands the tapped clip, the 2 s one, to VideoUpendActivity through its static
        // path.
        tap(list.getChildAt(1));
        assertEquals(older, VideoUpendActivity.videoPath);
        assertStarted(VideoUpendActivity.class, picker);
        SelVideoActivity.kind = 7;
        picker = open(SelVideoActivity.class);
        tap(picker.mDataBinding.rvSelVideoList.getChildAt(0));
        // Kind 7 returns the pick as a result under "VIDEO_PATH" instead of starting a screen.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(newer, shadowOf(picker).getResultIntent().getStringExtra("VIDEO_PATH"));
        assertTrue(picker.isFinishing());
    }

    /** The tab is read each time it shows: a save that goes home is listed first on return. */
    @Test
    public void recordsListASaveOnReturnNewestFirstPlayAndClear() throws Exception {
        MediaProvider.register();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        File dir = new File(home.getExternalFilesDir(null), "myRecord");
        dir.mkdirs();
        String clip = Clips.make("record", "160x120", 1);
        File older = new File(dir, "a.mp4");
        Files.copy(new File(clip).toPath(), older.toPath());
        // Dated a minute back, so the new save sorts ahead of it.
        older.setLastModified(System.currentTimeMillis() - 60_000);
        tap(home.mDataBinding.ivRecord);
        RecordListBinding records = ((RecordFragment) tab(home)).mDataBinding;
        assertEquals(1, records.rvRecordList.getChildCount());
        // Home leaves the foreground, as it would when the editor opens.
        controller.pause().stop();
        VideoEditActivity.videoPath = clip;
        VideoEditActivity editor = open(VideoEditActivity.class);
        tap(editor.mDataBinding.ivEditSave);
        // The save runs on worker threads; await idles the main looper until its toast appears.
        Clips.await(() -> home.getString(R.string.save_to_create_record).equals(ShadowToast.getTextOfLatestToast()));
        // Delivers the intent the editor started to the existing home, as singleTask does, so the
        // tab reloads when shown.
        controller.newIntent(shadowOf(editor).getNextStartedActivity()).restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, records.rvRecordList.getChildCount());
        assertEquals(View.GONE, records.llRecordNoData.getVisibility());
        assertEquals("00:01", ((TextView) ((ViewGroup) records.rvRecordList.getChildAt(0)).getChildAt(1)).getText().toString());
        tap(records.rvRecordList.getChildAt(0));
        assertStarted(VideoPlayerActivity.class, home);
        assertEquals(dir, new File(VideoPlayerActivity.videoPath).getParentFile());
        // The first row must be the new save in the same folder, not a.mp4.
        assertNotEquals(older.getPath(), VideoPlayerActivity.videoPath);
        VideoPlayerActivity player = open(VideoPlayerActivity.class);
        VideoView video = (VideoView) player.mDataBinding.player.getChildAt(0);
        assertEquals(VideoPlayerActivity.videoPath, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        tap(records.ivRecordClear);
        // Clearing deletes the files on disk, not only the rows.
        assertEquals(0, dir.list().length);
        assertEquals(0, records.rvRecordList.getChildCount());
        assertEquals(View.VISIBLE, records.llRecordNoData.getVisibility());
        tap(records.ivRecordGoCreate);
        assertStarted(SelVideoActivity.class, home);
        assertEquals(1, SelVideoActivity.kind);
    }

    @Test
    public void myPageTextsSettingsAndFeedback() {
        HomeActivity home = open(HomeActivity.class);
        tap(home.mDataBinding.ivMy);
        View my = tab(home).getView();
        tap(my.findViewById(R.id.ivMySettings));
        assertStarted(SettingActivity.class, home);
        tap(my.findViewById(R.id.llMyAbout));
        String about = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The about text must include both the app name and "1.0".
        assertTrue(about.contains(home.getString(R.string.app_name)) && about.contains("1.0"));
        int[][] texts = {{R.id.llMyAgreement, R.string.agreement_text}, {R.id.llMyPrivacy, R.string.privacy_text}};
        for (int[] text : texts) {
            tap(my.findViewById(text[0]));
            assertEquals(home.getString(text[1]), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
        // An empty opinion is tried first, then a real one.
        for (String opinion : Clips.list("", "More filters, please")) {
            tap(my.findViewById(R.id.llMyOpinion));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dialog).getView()).setText(opinion);
            tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        }
        // Only the empty opinion shows a toast; the non-empty one sends instead.
        assertEquals(home.getString(R.string.opinion_empty), ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent that carries the typed text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("More filters, please", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingSwitchIsKeptAcrossRestarts() {
        SettingActivity setting = open(SettingActivity.class);
        // The switch starts on.
        assertEquals(R.drawable.ic_switch_on, icon(setting.mDataBinding.ivSettingSwitch));
        tap(setting.mDataBinding.ivSettingSwitch);
        assertEquals(R.drawable.ic_switch_off, icon(setting.mDataBinding.ivSettingSwitch));
        // A new instance must read the off state saved by the last tap.
        setting = open(SettingActivity.class);
        assertEquals(R.drawable.ic_switch_off, icon(setting.mDataBinding.ivSettingSwitch));
        tap(setting.mDataBinding.ivSettingSwitch);
        // The tap is made on the older instance, and a fresh open must still show on.
        assertEquals(R.drawable.ic_switch_on, icon(open(SettingActivity.class).mDataBinding.ivSettingSwitch));
        tap(setting.mDataBinding.ivSettingBack);
        assertTrue(setting.isFinishing());
    }
}
