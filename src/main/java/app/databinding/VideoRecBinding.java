/*
 * Binds the recording screen's views from one inflated root. mapBindings gathers the views named
 * in sViewsWithIds into an array by slot, and the private constructor copies each slot into its
 * typed field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimico.sheng.R;

import com.otaliastudios.cameraview.CameraView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the recording screen: the camera, its three icons and the time label.
 */
public class VideoRecBinding extends ViewDataBinding {

    public final CameraView cameraView;
    public final ImageView ivVideoRecBack;
    public final ImageView ivVideoRecReversal;
    public final ImageView ivVideoRecStart;
    public final TextView tvVideoRecTime;

    /**
     * View id to slot. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivVideoRecBack, 2);
        sViewsWithIds.put(R.id.ivVideoRecReversal, 3);
        sViewsWithIds.put(R.id.ivVideoRecStart, 4);
        sViewsWithIds.put(R.id.tvVideoRecTime, 5);
    }

    public VideoRecBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VideoRecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The camera is the only view from an outside library here; if the layout holds another
        // type under that id, this cast throws ClassCastException.
        cameraView = (CameraView) bindings[1];
        ivVideoRecBack = (ImageView) bindings[2];
        ivVideoRecReversal = (ImageView) bindings[3];
        ivVideoRecStart = (ImageView) bindings[4];
        tvVideoRecTime = (TextView) bindings[5];
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // The root must be a StkRelativeLayout for the cast above; after its tag is cleared,
        // setRootTag records this binding on it so the binding can be got back from the root view.
        setRootTag(root);
    }
}
