/*
 * Binds a scrollable page with a settings icon, four rows and a container. The constructor finds
 * them by id, passes them to MyPageBaseBinding, tags the root and requests a first rebind, which
 * just clears the dirty flag because the page has no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mimico.sheng.R;

public class MyPageBinding extends MyPageBaseBinding  {

    /**
     * Six ids take slots 1 to 6, so mapBindings is asked for 7 slots; container5 is slot 6 and
     * becomes the first view argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMySettings, 1);
        sViewsWithIds.put(R.id.llMyOpinion, 2);
        sViewsWithIds.put(R.id.llMyAbout, 3);
        sViewsWithIds.put(R.id.llMyAgreement, 4);
        sViewsWithIds.put(R.id.llMyPrivacy, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    public MyPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the NestedScrollView root, and its tag is cleared to null once it has been
        // located.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
