package flc.ast.activity;

import com.mimico.sheng.R;

/**
 * Relays the text burn-in job's outcome and progress.
 */
public class TextOverlayEditorListener extends OverlayEditorListener {

    public TextOverlayEditorListener(TextOverlayCallback callback, String outputPath) {
        // Progress shows under the text-overlay text; the activity comes from the callback.
        super(callback.activity, outputPath, R.string.set_text_ing);
    }
}
