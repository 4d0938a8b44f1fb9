/*
 * Keeps the preview screen's seven views in final fields that the constructor sets once. The class
 * is abstract, so a subclass finds the views in the layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the recording preview: the four icons, the play toggle, the time label and the player.
 */
public abstract class PreviewBaseBinding extends ViewDataBinding {

  public final ImageView ivPreviewBack;

  public final ImageView ivPreviewEdit;

  public final ImageView ivPreviewSave;

  public final ImageView ivPreviewShare;

  public final ImageView ivVideoPlay;

  public final TextView tvPlayTime;

  public final VideoView videoView;

  /**
   * Arguments are matched by position, and five in a row are ImageViews, so swapping two of them
   * still compiles but wires up the wrong icon; _localFieldCount goes straight to ViewDataBinding.
   */
  public PreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreviewBack, ImageView ivPreviewEdit, ImageView ivPreviewSave,
      ImageView ivPreviewShare, ImageView ivVideoPlay, TextView tvPlayTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewBack = ivPreviewBack;
    this.ivPreviewEdit = ivPreviewEdit;
    this.ivPreviewSave = ivPreviewSave;
    this.ivPreviewShare = ivPreviewShare;
    this.ivVideoPlay = ivVideoPlay;
    this.tvPlayTime = tvPlayTime;
    this.videoView = videoView;
  }
}
