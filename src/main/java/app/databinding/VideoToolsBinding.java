/*
 * Binds a scrolling page of eight views: two containers, a start icon, a relative layout and four
 * option rows. They are found by id and passed to VideoToolsBaseBinding. The root is then tagged
 * and a first rebind requested, which only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mimico.sheng.R;

public class VideoToolsBinding extends VideoToolsBaseBinding  {

    /**
     * Eight ids take slots 1 to 8, so mapBindings gets a length of 9; container is slot 1 and
     * container5 is slot 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivHomeStartEdit, 2);
        sViewsWithIds.put(R.id.rlVideoRec, 3);
        sViewsWithIds.put(R.id.llVideoRotate, 4);
        sViewsWithIds.put(R.id.llVideoSpeed, 5);
        sViewsWithIds.put(R.id.llVideoSplit, 6);
        sViewsWithIds.put(R.id.llVideoUpend, 7);
        sViewsWithIds.put(R.id.container5, 8);
    }

    public VideoToolsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private VideoToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two containers lead in name order, container from slot 1 and then container5 from
        // slot 8. They are followed by the icon, the four rows in slots 4 to 7, and rlVideoRec
        // from slot 3 last.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // Ties the root view to this binding so the binding can be looked up from it.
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
            // A nonzero flag, such as the 0x1 left right after construction, means a rebind is
            // still owed.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
