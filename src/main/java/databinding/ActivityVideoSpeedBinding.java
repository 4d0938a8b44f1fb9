/*
 * Binds the speed screen's views from one inflated root. mapBindings fills a nine-entry array by
 * the slots in sViewsWithIds, with the root at slot 0, and the private constructor casts each slot
 * into a typed field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimico.sheng.R;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the speed tool: the player and the three speed buttons.
 */
public class ActivityVideoSpeedBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivSpeedSave;
    public final VideoView videoView;
    public final ImageView ivVideoPlay;
    public final TextView tvVideoTime;
    public final TextView tvSpeedHalf;
    public final TextView tvSpeedOneAndHalf;
    public final TextView tvSpeedDouble;

    /**
     * View id to slot. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the same ids as in the rotate binding, in the same order; the three
        // speed buttons take slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSpeedSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.tvVideoTime, 5);
        sViewsWithIds.put(R.id.tvSpeedHalf, 6);
        sViewsWithIds.put(R.id.tvSpeedOneAndHalf, 7);
        sViewsWithIds.put(R.id.tvSpeedDouble, 8);
    }

    public ActivityVideoSpeedBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids. A fourth speed button would take slot 9 and need a
        // count of 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityVideoSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no data variables are observed, only views are held.
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        ivSpeedSave = (ImageView) bindings[2];
        videoView = (VideoView) bindings[3];
        ivVideoPlay = (ImageView) bindings[4];
        tvVideoTime = (TextView) bindings[5];
        tvSpeedHalf = (TextView) bindings[6];
        tvSpeedOneAndHalf = (TextView) bindings[7];
        tvSpeedDouble = (TextView) bindings[8];
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
