package flc.ast.activity;

import com.mimico.sheng.R;

/**
 * Relays the sticker burn-in job's outcome and progress.
 */
public class StickerOverlayEditorListener extends OverlayEditorListener {

    public StickerOverlayEditorListener(StickerOverlayCallback callback, String outputPath) {
        // Progress shows under the sticker text; the activity comes from the callback.
        super(callback.activity, outputPath, R.string.set_sticker_ing);
    }
}
