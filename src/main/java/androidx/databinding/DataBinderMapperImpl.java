/*
 * Resolves a layout resource id to the binding for one inflated view by testing the id against
 * each known layout in turn and building the first match over the given root. Bindings from two
 * packages, app.databinding and databinding, share this one chain. A new layout needs its own line
 * here, or binding it fails.
 */
package androidx.databinding;

import android.view.View;

import com.mimico.sheng.R;

/**
 * The app's layout-to-binding mapping, which a data binding build generates; DataBindingUtil
 * binds each layout through it.
 */
public class DataBinderMapperImpl {

    /**
     * For example, R.layout.activity_video_rotate fails the eleven earlier tests and returns an
     * ActivityVideoRotateBinding, which maps ten view slots of that root.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_home) return new app.databinding.MainTabsBinding(component, view);
        if (layoutId == R.layout.fragment_video_tools) return new app.databinding.VideoToolsBinding(component, view);
        if (layoutId == R.layout.fragment_record) return new app.databinding.RecordListBinding(component, view);
        if (layoutId == R.layout.fragment_my) return new app.databinding.MyPageBinding(component, view);
        if (layoutId == R.layout.activity_setting) return new app.databinding.SettingBinding(component, view);
        if (layoutId == R.layout.activity_sel_video) return new app.databinding.SelectVideoBinding(component, view);
        if (layoutId == R.layout.activity_video_player) return new app.databinding.VideoPlayerBinding(component, view);
        if (layoutId == R.layout.activity_video_edit) return new app.databinding.VideoEditBinding(component, view);
        if (layoutId == R.layout.activity_rec_preview) return new app.databinding.VideoPreviewBinding(component, view);
        if (layoutId == R.layout.activity_video_format) return new app.databinding.VideoFormatBinding(component, view);
        if (layoutId == R.layout.activity_video_rec) return new app.databinding.VideoRecBinding(component, view);
        if (layoutId == R.layout.activity_video_rotate) return new databinding.ActivityVideoRotateBinding(component, view);
        if (layoutId == R.layout.activity_video_speed) return new databinding.ActivityVideoSpeedBinding(component, view);
        if (layoutId == R.layout.activity_video_split) return new databinding.ActivityVideoSplitBinding(component, view);
        if (layoutId == R.layout.activity_video_upend) return new databinding.ActivityVideoUpendBinding(component, view);
        // An id not in the chain throws rather than returning null, so callers never get back an
        // empty binding.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
