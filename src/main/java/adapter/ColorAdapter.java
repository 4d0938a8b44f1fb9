package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.ColorItem;
import recycler.BaseListAdapter;

/**
 * The editor's palette: a letter in each colour for text, a swatch of it for the background. The
 * picked colour shows in full, the others dimmed.
 */
public class ColorAdapter extends BaseListAdapter<ColorItem, TextView> {
    /**
     * Read on every bind, so a change shows only after the cells are bound again. When true, each
     * cell shows a bare swatch of its colour with no letter.
     */
    public boolean bgMode;

    @Override
    protected TextView createView(Context context) {
        TextView view = new TextView(context);
        // The cell is a 40 dp square; at density 2.0 that is 80 px.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(20);
        return view;
    }

    @Override
    protected void bind(TextView view, ColorItem item) {
        // item.color must be a form Color.parseColor accepts, such as "#RRGGBB", or this throws
        // IllegalArgumentException.
        int color = Color.parseColor(item.color);
        view.setText(bgMode ? "" : "A");
        view.setTextColor(color);
        view.setBackgroundColor(bgMode ? color : Color.DKGRAY);
        view.setAlpha(item.selected ? 1f : 0.4f);
    }
}
