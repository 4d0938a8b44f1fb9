/*
 * Binds a preview screen's video view, length label and five icons. They are found by id and
 * passed to PreviewBaseBinding. The rebind cycle that follows only sets and clears a dirty flag,
 * because the layout binds no expressions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mimico.sheng.R;

public class VideoPreviewBinding extends PreviewBaseBinding  {

    /**
     * Seven ids use slots 1 to 7 and slot 0 holds the root, so mapBindings gets a length of 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.ivPreviewBack, 2);
        sViewsWithIds.put(R.id.ivVideoPlay, 3);
        sViewsWithIds.put(R.id.tvVideoLength, 4);
        sViewsWithIds.put(R.id.ivPreviewEdit, 5);
        sViewsWithIds.put(R.id.ivPreviewSave, 6);
        sViewsWithIds.put(R.id.ivPreviewShare, 7);
    }

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five icons come first in name order, then the text view from slot 4, and the video
        // view from slot 1 last. For example, ivPreviewEdit is slot 5 and so is the second
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[1]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does; hasPendingBindings then stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
