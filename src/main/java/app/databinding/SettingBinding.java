/*
 * Binds a layout with two icons. The constructor finds them by id and passes them to
 * SettingBaseBinding. The layout declares no variables or observed fields, so the rebind cycle
 * only sets and clears a single dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mimico.sheng.R;

public class SettingBinding extends SettingBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two ids take slots 1 and 2, so mapBindings gets a length of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSettingBack, 1);
        sViewsWithIds.put(R.id.ivSettingSwitch, 2);
    }

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding before the first rebind is requested.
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
        // Returns false for every call, so a field change never marks this binding dirty or
        // requests a rebind.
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
