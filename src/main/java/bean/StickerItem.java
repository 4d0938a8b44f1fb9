package bean;

/**
 * A sticker picture of the editor.
 */
public class StickerItem {
    /**
     * The drawable id passed to setImageResource.
     */
    public int imageRes;
    /**
     * Unpicked stickers are drawn dimmed.
     */
    public boolean selected;

    public StickerItem(int imageRes, boolean selected) {
        this.imageRes = imageRes;
        this.selected = selected;
    }
}
