/*
 * Holds final references to a back icon, an empty-state layout and a list view. A subclass
 * constructor assigns them once, after it has already located them in the inflated tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class SelectVideoBaseBinding extends ViewDataBinding {

  public final ImageView ivSelVideoBack;

  public final StkLinearLayout llSelVideoNoData;

  public final StkRecycleView rvSelVideoList;

  public SelectVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelVideoBack, StkLinearLayout llSelVideoNoData, StkRecycleView rvSelVideoList) {
    // The view references can only be assigned after the ViewDataBinding constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelVideoBack = ivSelVideoBack;
    this.llSelVideoNoData = llSelVideoNoData;
    this.rvSelVideoList = rvSelVideoList;
  }
}
