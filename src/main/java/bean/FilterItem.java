package bean;

/**
 * A filter of the editor: its picture, its ffmpeg filter (empty for none), its name and tint.
 */
public class FilterItem {
    /**
     * A drawable resource id; 0 shows no picture in FilterAdapter.
     */
    public int imageRes;
    public String filterCommand;
    public String name;
    /**
     * Must parse with Color.parseColor, or FilterAdapter throws when binding.
     */
    public String color;
    public boolean selected;

    public FilterItem(int imageRes, String filterCommand, String name, String color, boolean selected) {
        this.imageRes = imageRes;
        this.filterCommand = filterCommand;
        this.name = name;
        this.color = color;
        this.selected = selected;
    }
}
