package editor;

import processorapi.VideoProcessor;
import processorimpl.VideoProcessorImpl;

/** Holds the app's one video processor. */
public class ProcessorProvider {
    /**
     * Built once at class load; all callers share this one instance.
     */
    public static final VideoProcessor INSTANCE = new VideoProcessorImpl();
}
