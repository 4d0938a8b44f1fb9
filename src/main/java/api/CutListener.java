package api;

/** Hears how a cut goes; called on the main thread. */
public interface CutListener {
    /** Percent done, 0..100. */
    void onProgress(int progress);

    /**
     * outPath is where the cut file was written.
     */
    void onSuccess(String outPath);

    /**
     * message says why the cut failed.
     */
    void onFailure(String message);
}
