/*
 * Binds the reverse screen's views from one inflated root. mapBindings fills a seven-entry array
 * by the slots in sViewsWithIds, with the root at slot 0, and the private constructor casts each
 * slot into a typed field.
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
 * Views of the reverse tool. Field names match the layout ids.
 */
public class ActivityVideoUpendBinding extends ViewDataBinding {

    public final ImageView ivUpendBack;
    public final ImageView ivUpendSave;
    public final ImageView ivVideoPlay;
    public final TextView tvUpendStart;
    public final TextView tvVideoTime;
    public final VideoView videoView;

    /**
     * View id to slot. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the id names in sorted order, so ivVideoPlay takes slot 3, ahead of
        // tvUpendStart at 4.
        sViewsWithIds.put(R.id.ivUpendBack, 1);
        sViewsWithIds.put(R.id.ivUpendSave, 2);
        sViewsWithIds.put(R.id.ivVideoPlay, 3);
        sViewsWithIds.put(R.id.tvUpendStart, 4);
        sViewsWithIds.put(R.id.tvVideoTime, 5);
        sViewsWithIds.put(R.id.videoView, 6);
    }

    public ActivityVideoUpendBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityVideoUpendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivUpendBack = (ImageView) bindings[1];
        ivUpendSave = (ImageView) bindings[2];
        ivVideoPlay = (ImageView) bindings[3];
        tvUpendStart = (TextView) bindings[4];
        tvVideoTime = (TextView) bindings[5];
        videoView = (VideoView) bindings[6];
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root must be a StkLinearLayout for the cast above; setRootTag then records this
        // binding on it.
        setRootTag(root);
    }
}
