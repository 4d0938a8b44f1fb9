/*
 * Holds final references to four tab icon image views, assigned once by the subclass constructor
 * after the superclass has recorded the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class TabFrameBaseBinding extends ViewDataBinding {

  public final ImageView ivFormat;

  public final ImageView ivHome;

  public final ImageView ivMy;

  public final ImageView ivRecord;

  /**
   * Parameters come in alphabetical order of the view names, and the subclass must match that
   * order when it passes views from its slot array.
   */
  public TabFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkFrameLayout fragContent, ImageView ivFormat, ImageView ivHome, ImageView ivMy,
      ImageView ivRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFormat = ivFormat;
    this.ivHome = ivHome;
    this.ivMy = ivMy;
    this.ivRecord = ivRecord;
  }
}
