/*
 * Builds the format screen's binding from one inflated root. mapBindings walks the view tree and
 * fills an array of views indexed by the slots in sViewsWithIds, and the private constructor casts
 * each slot into its field. Only the public constructor produces that array; the private one
 * assumes every slot already holds the right type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimico.sheng.R;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the format tool: the player, the five format buttons and the AVI-only button.
 */
public class VideoFormatBinding extends ViewDataBinding {

    public final ImageView ivFormatBack;
    public final ImageView ivFormatSave;
    public final VideoView videoView;
    public final ImageView ivVideoPlay;
    public final TextView tvPlayTime;
    public final StkLinearLayout llFormatList;
    public final TextView tvFormatMp4;
    public final TextView tvFormatMkv;
    public final TextView tvFormatAvi;
    public final TextView tvFormat3gp;
    public final TextView tvFormatMov;
    public final TextView tvFormatAviText;

    /**
     * View id to slot. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and run from 1 up to one less than the count passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFormatBack, 1);
        sViewsWithIds.put(R.id.ivFormatSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.tvPlayTime, 5);
        sViewsWithIds.put(R.id.llFormatList, 6);
        sViewsWithIds.put(R.id.tvFormatMp4, 7);
        sViewsWithIds.put(R.id.tvFormatMkv, 8);
        sViewsWithIds.put(R.id.tvFormatAvi, 9);
        sViewsWithIds.put(R.id.tvFormat3gp, 10);
        sViewsWithIds.put(R.id.tvFormatMov, 11);
        sViewsWithIds.put(R.id.tvFormatAviText, 12);
    }

    public VideoFormatBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve id slots plus the root in slot 0; one more view would take slot 13 and
        // need a count of 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private VideoFormatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding observes no data variables and only holds views.
        super(bindingComponent, root, 0);
        // Each cast assumes the view type in the layout: a view of another type throws
        // ClassCastException here, while an id missing from the layout leaves its field null.
        ivFormatBack = (ImageView) bindings[1];
        ivFormatSave = (ImageView) bindings[2];
        videoView = (VideoView) bindings[3];
        ivVideoPlay = (ImageView) bindings[4];
        tvPlayTime = (TextView) bindings[5];
        llFormatList = (StkLinearLayout) bindings[6];
        tvFormatMp4 = (TextView) bindings[7];
        tvFormatMkv = (TextView) bindings[8];
        tvFormatAvi = (TextView) bindings[9];
        tvFormat3gp = (TextView) bindings[10];
        tvFormatMov = (TextView) bindings[11];
        tvFormatAviText = (TextView) bindings[12];
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared on the line before, and the root must be a StkLinearLayout
        // for that cast; setRootTag then records this binding on the root, so DataBindingUtil can
        // get it back from the view.
        setRootTag(root);
    }
}
