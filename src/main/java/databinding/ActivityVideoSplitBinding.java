/*
 * Binds the join screen's views from one inflated root. mapBindings gathers the 21 ids of
 * sViewsWithIds into a 22-entry array by slot, with the root at slot 0, and the private
 * constructor casts each slot into a field. The views come in numbered sets: four image views with
 * four delete icons, three exchange icons, add labels for 2 to 4 and containers for 3 and 4, plus
 * the player, its play icon and its time label.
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
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the join tool. Field names match the layout ids.
 */
public class ActivityVideoSplitBinding extends ViewDataBinding {

    /**
     * Named exactly as its layout id, which the map below uses too.
     */
    public final ImageView ivSpiltSave;
    public final ImageView ivSplitBack;
    /**
     * The sets differ in size: four delete icons and four image views, but only three exchange
     * icons, three add labels and two containers.
     */
    public final ImageView ivSplitDelete1;
    public final ImageView ivSplitDelete2;
    public final ImageView ivSplitDelete3;
    public final ImageView ivSplitDelete4;
    public final ImageView ivSplitExchange1;
    public final ImageView ivSplitExchange2;
    public final ImageView ivSplitExchange3;
    public final ImageView ivSplitImg1;
    public final ImageView ivSplitImg2;
    public final ImageView ivSplitImg3;
    public final ImageView ivSplitImg4;
    public final ImageView ivVideoPlay;
    public final StkRelativeLayout rlSplitSlot3;
    public final StkRelativeLayout rlSplitSlot4;
    public final TextView tvSplitAdd2;
    public final TextView tvSplitAdd3;
    public final TextView tvSplitAdd4;
    public final TextView tvVideoTime;
    public final VideoView videoView;

    /**
     * View id to slot. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the id names in sorted order, not their place on screen, so ivSplitDelete1
        // is slot 3 while ivSplitImg1 is slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSpiltSave, 1);
        sViewsWithIds.put(R.id.ivSplitBack, 2);
        sViewsWithIds.put(R.id.ivSplitDelete1, 3);
        sViewsWithIds.put(R.id.ivSplitDelete2, 4);
        sViewsWithIds.put(R.id.ivSplitDelete3, 5);
        sViewsWithIds.put(R.id.ivSplitDelete4, 6);
        sViewsWithIds.put(R.id.ivSplitExchange1, 7);
        sViewsWithIds.put(R.id.ivSplitExchange2, 8);
        sViewsWithIds.put(R.id.ivSplitExchange3, 9);
        sViewsWithIds.put(R.id.ivSplitImg1, 10);
        sViewsWithIds.put(R.id.ivSplitImg2, 11);
        sViewsWithIds.put(R.id.ivSplitImg3, 12);
        sViewsWithIds.put(R.id.ivSplitImg4, 13);
        sViewsWithIds.put(R.id.ivVideoPlay, 14);
        sViewsWithIds.put(R.id.rlSplitSlot3, 15);
        sViewsWithIds.put(R.id.rlSplitSlot4, 16);
        sViewsWithIds.put(R.id.tvSplitAdd2, 17);
        sViewsWithIds.put(R.id.tvSplitAdd3, 18);
        sViewsWithIds.put(R.id.tvSplitAdd4, 19);
        sViewsWithIds.put(R.id.tvVideoTime, 20);
        sViewsWithIds.put(R.id.videoView, 21);
    }

    public ActivityVideoSplitBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the 21 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityVideoSplitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the type in the layout and throws ClassCastException on a mismatch; a
        // layout without rlSplitSlot4, for example, leaves that field null rather than failing.
        ivSpiltSave = (ImageView) bindings[1];
        ivSplitBack = (ImageView) bindings[2];
        ivSplitDelete1 = (ImageView) bindings[3];
        ivSplitDelete2 = (ImageView) bindings[4];
        ivSplitDelete3 = (ImageView) bindings[5];
        ivSplitDelete4 = (ImageView) bindings[6];
        ivSplitExchange1 = (ImageView) bindings[7];
        ivSplitExchange2 = (ImageView) bindings[8];
        ivSplitExchange3 = (ImageView) bindings[9];
        ivSplitImg1 = (ImageView) bindings[10];
        ivSplitImg2 = (ImageView) bindings[11];
        ivSplitImg3 = (ImageView) bindings[12];
        ivSplitImg4 = (ImageView) bindings[13];
        ivVideoPlay = (ImageView) bindings[14];
        rlSplitSlot3 = (StkRelativeLayout) bindings[15];
        rlSplitSlot4 = (StkRelativeLayout) bindings[16];
        tvSplitAdd2 = (TextView) bindings[17];
        tvSplitAdd3 = (TextView) bindings[18];
        tvSplitAdd4 = (TextView) bindings[19];
        tvVideoTime = (TextView) bindings[20];
        videoView = (VideoView) bindings[21];
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root must be a StkLinearLayout for the cast above; once its tag is cleared,
        // setRootTag records this binding on it so the binding can be got back from the root view.
        setRootTag(root);
    }
}
