/*
 * Keeps final references to a list screen's root container, two action icons, an empty-state
 * layout and a list view. The subclass constructor sets them once, and whatever drives the screen
 * reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class RecordListBaseBinding extends ViewDataBinding {

  public final StkRelativeLayout containerRoot;

  public final ImageView ivRecordClear;

  public final ImageView ivRecordGoCreate;

  public final StkLinearLayout llRecordNoData;

  /**
   * The subclass alone decides which inflated view lands in each field, and each field stays fixed
   * for the binding's life.
   */
  public final StkRecycleView rvRecordList;

  public RecordListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout containerRoot, ImageView ivRecordClear, ImageView ivRecordGoCreate,
      StkLinearLayout llRecordNoData, StkRecycleView rvRecordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.ivRecordClear = ivRecordClear;
    this.ivRecordGoCreate = ivRecordGoCreate;
    this.llRecordNoData = llRecordNoData;
    this.rvRecordList = rvRecordList;
  }
}
