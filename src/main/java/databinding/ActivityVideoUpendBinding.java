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
 * Views of the reverse tool: a back, b save, c play toggle, d start, e time label, f player.
 */
public class ActivityVideoUpendBinding extends ViewDataBinding {

    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;
    public final VideoView f;

    /**
     * View id to slot. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUpendBack, 1);
        sViewsWithIds.put(R.id.ivUpendSave, 2);
        sViewsWithIds.put(R.id.ivVideoPlay, 3);
        sViewsWithIds.put(R.id.tvUpendStart, 4);
        sViewsWithIds.put(R.id.tvVideoTime, 5);
        sViewsWithIds.put(R.id.videoView, 6);
    }

    public ActivityVideoUpendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityVideoUpendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        a = (ImageView) bindings[1];
        b = (ImageView) bindings[2];
        c = (ImageView) bindings[3];
        d = (TextView) bindings[4];
        e = (TextView) bindings[5];
        f = (VideoView) bindings[6];
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
