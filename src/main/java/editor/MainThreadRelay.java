/*
 * Wraps three callbacks as an ffmpeg editor listener and posts each of them through a Handler on
 * the main looper, so the success, failure and progress actions run on the main thread.
 */
package editor;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.OnEditorListener;

import java.util.function.IntConsumer;

/** Hands an ffmpeg job's progress (as a percent) and outcome to the main thread. */
public class MainThreadRelay implements OnEditorListener {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IntConsumer progress;
    private final Runnable success;
    private final Runnable failure;

    public MainThreadRelay(IntConsumer progress, Runnable success, Runnable failure) {
        this.progress = progress;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void onSuccess() {
        main.post(success);
    }

    @Override
    public void onFailure() {
        main.post(failure);
    }

    @Override
    public void onProgress(float value) {
        // Scales the editor's fraction to a whole percent by truncation: 0.457 becomes 45 and 1.0
        // becomes 100.
        main.post(() -> progress.accept((int) (value * 100)));
    }
}
