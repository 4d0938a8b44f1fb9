/*
 * Holds one final reference, to the video player view, which a subclass locates and passes in once
 * at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

  public final StandardGSYVideoPlayer player;

  public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }
}
