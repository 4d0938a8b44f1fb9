/*
 * Starts the app from the package manager's launch intent and checks the home screen: its four tab
 * buttons, its single fragment, its singleTask launch mode, and a non-empty result from
 * Shots.shoot.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    /**
     * The app starts from its launcher entry on the home screen, which shows its four tabs; the
     * saves that start it again come back to that one screen.
     */
    @Test
    public void launcherOpensHomeWithItsTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity is looked up, not named, so the cast to HomeActivity below fails
        // if another activity were the entry.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        HomeActivity home = (HomeActivity) Robolectric.buildActivity(cls, launch).setup().get();
        assertTrue(home.mDataBinding.ivHome.isShown() && home.mDataBinding.ivFormat.isShown()
                && home.mDataBinding.ivRecord.isShown() && home.mDataBinding.ivMy.isShown());
        // Only the current tab's fragment may be attached.
        assertEquals(1, home.getSupportFragmentManager().getFragments().size());
        // With singleTask, a later start reuses this instance through newIntent instead of
        // stacking a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(launch.getComponent(), 0).launchMode);
        assertTrue(Shots.shoot(home, "home").length() > 0);
    }
}
