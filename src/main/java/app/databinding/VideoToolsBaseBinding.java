/*
 * Keeps the home tab's eight views in final fields that the constructor sets once. The class is
 * abstract, so a subclass finds the views and passes them in order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the home tab: the start-editing picture, the recording tile and the four tool rows.
 */
public abstract class VideoToolsBaseBinding extends ViewDataBinding {

  /**
   * container, container5 and rlVideoRec share one type, so which view is which rests only on the
   * position of each argument.
   */
  public final StkRelativeLayout container;

  public final StkRelativeLayout container5;

  public final ImageView ivHomeStartEdit;

  public final StkLinearLayout llVideoRotate;

  public final StkLinearLayout llVideoSpeed;

  public final StkLinearLayout llVideoSplit;

  public final StkLinearLayout llVideoUpend;

  public final StkRelativeLayout rlVideoRec;

  /**
   * The four row arguments have one type and sit side by side, so mixing up rotate, speed, split
   * and upend still compiles but wires up the wrong row.
   */
  public VideoToolsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, StkRelativeLayout container5, ImageView ivHomeStartEdit,
      StkLinearLayout llVideoRotate, StkLinearLayout llVideoSpeed, StkLinearLayout llVideoSplit,
      StkLinearLayout llVideoUpend, StkRelativeLayout rlVideoRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.ivHomeStartEdit = ivHomeStartEdit;
    this.llVideoRotate = llVideoRotate;
    this.llVideoSpeed = llVideoSpeed;
    this.llVideoSplit = llVideoSplit;
    this.llVideoUpend = llVideoUpend;
    this.rlVideoRec = rlVideoRec;
  }
}
