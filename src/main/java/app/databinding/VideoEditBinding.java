/*
 * Binds an editing screen with 43 views. These are a background layout, a video view, image and
 * text sticker views, trimming controls, several lists, a text field, a music row and six tool
 * buttons, each made of a layout, an icon and a label. The constructor finds them all in one pass
 * and passes them to VideoEditBaseBinding in that class's parameter order. It then tags the root
 * and requests a first rebind, which only clears the dirty flag because no view is bound to a
 * variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mimico.sheng.R;

public class VideoEditBinding extends VideoEditBaseBinding  {

    /**
     * Each id maps to a slot from 1 to 43 with no gaps, so mapBindings needs a length of 44.
     * Adding a view means adding an id here, raising that length, and inserting the view at the
     * right position in the super call.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 25 cover the preview area, editing panels and music row. Slots 26 to 43 are
        // the six tool buttons in groups of three, in the order layout, icon, label.
        sViewsWithIds.put(R.id.rlViewBg, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivStickerView, 3);
        sViewsWithIds.put(R.id.tvStickerView, 4);
        sViewsWithIds.put(R.id.ivEditBack, 5);
        sViewsWithIds.put(R.id.ivEditSave, 6);
        sViewsWithIds.put(R.id.ivVideoPlay, 7);
        sViewsWithIds.put(R.id.tvVideoLength, 8);
        sViewsWithIds.put(R.id.ivEditCancel, 9);
        sViewsWithIds.put(R.id.ivEditCom, 10);
        sViewsWithIds.put(R.id.llCutView, 11);
        sViewsWithIds.put(R.id.bottomTrackView, 12);
        sViewsWithIds.put(R.id.tvCutLeftText, 13);
        sViewsWithIds.put(R.id.tvCutRightText, 14);
        sViewsWithIds.put(R.id.rvEditFilterList, 15);
        sViewsWithIds.put(R.id.rvEditStickerList, 16);
        sViewsWithIds.put(R.id.llTextView, 17);
        sViewsWithIds.put(R.id.etEditText, 18);
        sViewsWithIds.put(R.id.rvEditTextList, 19);
        sViewsWithIds.put(R.id.rvEditBgList, 20);
        sViewsWithIds.put(R.id.rlMusicView, 21);
        sViewsWithIds.put(R.id.llMusicSel, 22);
        sViewsWithIds.put(R.id.tvMusicName, 23);
        sViewsWithIds.put(R.id.tvMusicAdd, 24);
        sViewsWithIds.put(R.id.ivMusicDel, 25);
        sViewsWithIds.put(R.id.llEditCut, 26);
        sViewsWithIds.put(R.id.ivEditCut, 27);
        sViewsWithIds.put(R.id.tvEditCut, 28);
        sViewsWithIds.put(R.id.llEditFilter, 29);
        sViewsWithIds.put(R.id.ivEditFilter, 30);
        sViewsWithIds.put(R.id.tvEditFilter, 31);
        sViewsWithIds.put(R.id.llEditSticker, 32);
        sViewsWithIds.put(R.id.ivEditSticker, 33);
        sViewsWithIds.put(R.id.tvEditSticker, 34);
        sViewsWithIds.put(R.id.llEditText, 35);
        sViewsWithIds.put(R.id.ivEditText, 36);
        sViewsWithIds.put(R.id.tvEditText, 37);
        sViewsWithIds.put(R.id.llEditMusic, 38);
        sViewsWithIds.put(R.id.ivEditMusic, 39);
        sViewsWithIds.put(R.id.tvEditMusic, 40);
        sViewsWithIds.put(R.id.llEditBg, 41);
        sViewsWithIds.put(R.id.ivEditBg, 42);
        sViewsWithIds.put(R.id.tvEditBg, 43);
    }

    public VideoEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private VideoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which is alphabetical by view name, not
        // slot order. The track view from slot 12 comes first and the edit text from slot 18
        // second; ivEditBg, slot 42, is fourth, and the video view from slot 2 is last.
        super(bindingComponent, root, 0
            , (com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[25]
            , (com.stark.imgedit.view.StickerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[11]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[41]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[26]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[29]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[38]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[32]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[35]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[22]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[17]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[21]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[20]
            , (stark.common.basic.view.container.StkRecycleView) bindings[15]
            , (stark.common.basic.view.container.StkRecycleView) bindings[16]
            , (stark.common.basic.view.container.StkRecycleView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.stark.imgedit.view.TextStickerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the whole layout has a single reason to rebind.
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
        // Resetting to 0 is all a rebind does here, and it ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
