package processorapi;

/** Hears how a join or reversal goes; called on the main thread. */
public interface ProcessListener {
    void onFailed(String message);

    /**
     * outPath names the new file the job wrote.
     */
    void onSuccess(String outPath);

    /** Percent done, 0..100. */
    void onProgress(int progress);
}
