package editorapi;

/** Hears how a rotation goes; called on the main thread. */
public interface RotateCallback {
    /** Percent done, 0..100. */
    void onProgress(int progress);

    /**
     * outPath names the new mp4 under /myTemp.
     */
    void onSuccess(String outPath);

    /**
     * Gets a fixed text, not a cause.
     */
    void onFail(String message);
}
