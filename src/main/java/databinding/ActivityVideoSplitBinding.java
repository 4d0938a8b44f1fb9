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
 * Views of the join tool: a save, b back, c-f delete 1-4, g-i exchange 1-3, j-m clip pictures 1-4,
 * n play toggle, o and p the slot 3 and 4 tiles, q-s add 2-4, t time label, u player.
 */
public class ActivityVideoSplitBinding extends ViewDataBinding {

    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final ImageView m;
    public final ImageView n;
    public final StkRelativeLayout o;
    public final StkRelativeLayout p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final VideoView u;

    /**
     * View id to slot. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityVideoSplitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        a = (ImageView) bindings[1];
        b = (ImageView) bindings[2];
        c = (ImageView) bindings[3];
        d = (ImageView) bindings[4];
        e = (ImageView) bindings[5];
        f = (ImageView) bindings[6];
        g = (ImageView) bindings[7];
        h = (ImageView) bindings[8];
        i = (ImageView) bindings[9];
        j = (ImageView) bindings[10];
        k = (ImageView) bindings[11];
        l = (ImageView) bindings[12];
        m = (ImageView) bindings[13];
        n = (ImageView) bindings[14];
        o = (StkRelativeLayout) bindings[15];
        p = (StkRelativeLayout) bindings[16];
        q = (TextView) bindings[17];
        r = (TextView) bindings[18];
        s = (TextView) bindings[19];
        t = (TextView) bindings[20];
        u = (VideoView) bindings[21];
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
