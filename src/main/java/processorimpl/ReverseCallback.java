package processorimpl;

import VideoHandle.OnEditorListener;
import processorapi.ProcessListener;

/**
 * Relays an ffmpeg job (a reversal, or the processor's join) to a ProcessListener on the main
 * thread; onDone, when given, runs after the result is delivered.
 */
public class ReverseCallback implements OnEditorListener {
    private final VideoProcessorImpl processor;
    private final ProcessListener listener;
    private final String outPath;
    private final Runnable onDone;

    /**
     * onDone may be null; when set, it runs after the success or failure result is delivered, and
     * never after a progress report.
     */
    public ReverseCallback(VideoProcessorImpl processor, ProcessListener listener, String outPath, Runnable onDone) {
        this.processor = processor;
        this.listener = listener;
        this.outPath = outPath;
        this.onDone = onDone;
    }

    @Override
    public void onSuccess() {
        deliver(() -> listener.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        deliver(() -> listener.onFailed("processing failed"));
    }

    @Override
    public void onProgress(float progress) {
        // The progress fraction becomes a whole percent, and the cast drops the remainder: 0.375
        // is reported as 37.
        processor.post(() -> listener.onProgress((int) (progress * 100)));
    }

    /**
     * The result and onDone run in one main-thread task, so onDone always sees the listener
     * already told.
     */
    private void deliver(Runnable result) {
        processor.post(() -> {
            result.run();
            if (onDone != null) onDone.run();
        });
    }
}
