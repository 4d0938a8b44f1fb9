package processorapi;

/** A video processor: joins clips and relays reversal results (see processorimpl.VideoProcessorImpl). */
public interface VideoProcessor {
}
