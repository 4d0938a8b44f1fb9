package editor;

import impl.VideoEditorImpl;

/** Holds the app's one format converter. */
public class EditorProvider {
    /**
     * Created once when the class loads; every format conversion shares this instance.
     */
    public static final VideoEditorImpl editor = new VideoEditorImpl();
}
