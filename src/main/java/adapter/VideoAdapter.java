/*
 * Shows each video path as a vertical box with a thumbnail on top and a duration label below.
 * createView builds the box once per recycled view, and bind fills it by child position, so the
 * two methods must agree on the order of the children.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import recycler.BaseListAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Video files, each as its first frame with its length below.
 */
public class VideoAdapter extends BaseListAdapter<String, LinearLayout> {

    @Override
    protected LinearLayout createView(Context context) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(8, 8, 8, 8);
        // 100 dp converted to pixels, such as 200 px at density 2.0; the int cast drops any
        // fraction.
        int height = (int) (100 * context.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.DKGRAY);
        view.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, height);
        view.addView(new TextView(context));
        return view;
    }

    @Override
    protected void bind(LinearLayout view, String path) {
        // Child 0 is the ImageView and child 1 the TextView, in the order createView added them;
        // reordering them there breaks both casts.
        Glide.with(view).load(path).into((ImageView) view.getChildAt(0));
        ((TextView) view.getChildAt(1)).setText(TimeUtil.getMmss(MediaUtil.getDuration(path)));
    }
}
