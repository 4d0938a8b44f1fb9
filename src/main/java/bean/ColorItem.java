package bean;

/**
 * A colour of the text and background palettes, as "#RRGGBB".
 */
public class ColorItem {
    /**
     * Must parse with Color.parseColor; ColorAdapter throws otherwise.
     */
    public String color;
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
