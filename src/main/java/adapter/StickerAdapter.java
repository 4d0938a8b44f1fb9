package adapter;

import android.content.Context;
import android.widget.ImageView;

import bean.StickerItem;
import recycler.BaseListAdapter;

/**
 * The editor's stickers; the last one tapped shows in full, the others dimmed.
 */
public class StickerAdapter extends BaseListAdapter<StickerItem, ImageView> {

    @Override
    protected ImageView createView(Context context) {
        ImageView view = new ImageView(context);
        // The padding is in pixels, so it looks thinner on denser screens.
        view.setPadding(8, 8, 8, 8);
        return view;
    }

    @Override
    protected void bind(ImageView view, StickerItem item) {
        view.setImageResource(item.imageRes);
        // Unpicked stickers stay at 60% opacity.
        view.setAlpha(item.selected ? 1f : 0.6f);
    }
}
