// Stand-in for the VideoHandle FFmpeg editing library: the listener of an editing job.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** Share done, 0..1. */
    void onProgress(float progress);
}
