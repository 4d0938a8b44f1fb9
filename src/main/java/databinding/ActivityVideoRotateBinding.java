/*
 * Binds the rotate screen's views from one inflated root. mapBindings looks up each id in
 * sViewsWithIds and puts its view at that slot of a ten-entry array, with the root at slot 0. The
 * private constructor then casts each slot into a typed field, and a view missing from the layout
 * leaves its field null.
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
 * Views of the rotate tool: the player and the four turn and flip buttons.
 */
public class ActivityVideoRotateBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivRotateSave;
    public final VideoView videoView;
    public final ImageView ivVideoPlay;
    public final TextView tvVideoTime;
    public final TextView tvRotateLeft90;
    public final TextView tvRotateRight90;
    public final TextView tvRotateHor180;
    public final TextView tvRotateVer180;

    /**
     * View id to slot. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids such as R.id.videoView recur in the other tool bindings, but each class keeps its
        // own map and slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivRotateSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.tvVideoTime, 5);
        sViewsWithIds.put(R.id.tvRotateLeft90, 6);
        sViewsWithIds.put(R.id.tvRotateRight90, 7);
        sViewsWithIds.put(R.id.tvRotateHor180, 8);
        sViewsWithIds.put(R.id.tvRotateVer180, 9);
    }

    public ActivityVideoRotateBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is the nine id slots plus the root; the count must exceed the highest slot in the
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityVideoRotateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        ivRotateSave = (ImageView) bindings[2];
        videoView = (VideoView) bindings[3];
        ivVideoPlay = (ImageView) bindings[4];
        tvVideoTime = (TextView) bindings[5];
        tvRotateLeft90 = (TextView) bindings[6];
        tvRotateRight90 = (TextView) bindings[7];
        tvRotateHor180 = (TextView) bindings[8];
        tvRotateVer180 = (TextView) bindings[9];
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root must be a StkLinearLayout for the cast above; once its tag is cleared,
        // setRootTag records this binding on it.
        setRootTag(root);
    }
}
