package editor;

import editorimpl.VideoRotateImpl;

/** Holds the app's one video rotator. */
public class RotateManager {
    /**
     * Built once at class load; every rotation goes through this instance.
     */
    public static final VideoRotateImpl INSTANCE = new VideoRotateImpl();
}
