package videoedit;

/** Hears how a format conversion goes; called on the main thread. */
public interface EditListener {
    /** Percent done, 0..100. */
    void onProgress(int progress);

    void onFail(String message);

    void onSuccess(String path);
}
