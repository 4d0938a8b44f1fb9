/*
 * Holds final references to a page's root container, a settings icon and four row layouts, set
 * once in the constructor, so a subclass only has to locate those views and pass them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class MyPageBaseBinding extends ViewDataBinding {

  public final StkRelativeLayout container;

  public final ImageView ivMySettings;

  public final StkLinearLayout llMyAbout;

  public final StkLinearLayout llMyAgreement;

  public final StkLinearLayout llMyOpinion;

  public final StkLinearLayout llMyPrivacy;

  public MyPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivMySettings, StkLinearLayout llMyAbout,
      StkLinearLayout llMyAgreement, StkLinearLayout llMyOpinion, StkLinearLayout llMyPrivacy) {
    // ViewDataBinding records the root and the count of observed fields before any view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMySettings = ivMySettings;
    this.llMyAbout = llMyAbout;
    this.llMyAgreement = llMyAgreement;
    this.llMyOpinion = llMyOpinion;
    this.llMyPrivacy = llMyPrivacy;
  }
}
