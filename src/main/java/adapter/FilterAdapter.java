package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import bean.FilterItem;
import recycler.BaseListAdapter;

/**
 * The editor's filters: each one's picture in its tint, with its name below; the picked one shows
 * in full, the others dimmed.
 */
public class FilterAdapter extends BaseListAdapter<FilterItem, TextView> {

    @Override
    protected TextView createView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        // The padding is in pixels, not dp.
        view.setPadding(8, 8, 8, 8);
        return view;
    }

    @Override
    protected void bind(TextView view, FilterItem item) {
        view.setText(item.name);
        // The picture sits above the name; an imageRes of 0 leaves the cell with no picture.
        view.setCompoundDrawablesWithIntrinsicBounds(0, item.imageRes, 0, 0);
        // item.color must parse with Color.parseColor, or bind throws.
        view.setBackgroundColor(Color.parseColor(item.color));
        view.setAlpha(item.selected ? 1f : 0.5f);
    }
}
