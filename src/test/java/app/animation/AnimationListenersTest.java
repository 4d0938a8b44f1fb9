/*
 * Runs two animated views under Robolectric and records a field each time a view asks to be
 * redrawn, by overriding invalidate. It then idles the main looper so that every frame runs, and
 * checks the recorded sequence.
 */
package app.animation;

import static org.junit.Assert.*;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnimationListenersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** Field values seen at each redraw request. */
    private final List<Float> drawn = new ArrayList<>();

    @Test
    public void playValueFallsFromOneToZero() {
        ENPlayView view = new ENPlayView(app) {
            @Override
            public void invalidate() {
                // Stores the value at the moment of each redraw request, so the list holds one
                // entry per frame.
                drawn.add(k);
            }
        };
        view.play();
        ShadowLooper.idleMainLooper(); // runs every frame of the animation
        assertTrue(drawn.size() > 3);
        assertEquals(1f, drawn.get(0), 0);
        // Each frame must be no larger than the one before, so the value never rises on the way
        // down.
        for (int i = 1; i < drawn.size(); i++) assertTrue(drawn.get(i) <= drawn.get(i - 1));
        assertEquals(0f, drawn.get(drawn.size() - 1), 0);
    }

    @Test
    public void downloadEndSetsStateBeforeStaticCall() {
        ENDownloadView view = new ENDownloadView(app) {
            @Override
            public void invalidate() {
                drawn.add(n);
            }
        };
        view.start();
        ShadowLooper.idleMainLooper();
        // A value strictly between 0 and 1 halfway through shows that the value moves through
        // frames and does not jump.
        float middle = drawn.get(drawn.size() / 2);
        assertTrue(middle > 0 && middle < 1);
        // The next-to-last redraw, not the last, is where the test expects 1.
        assertEquals(1f, drawn.get(drawn.size() - 2), 0);
        // ENDownloadView.a copies the state it sees into f.
        assertEquals(1, view.a);
        assertEquals(1, view.f);
    }
}
