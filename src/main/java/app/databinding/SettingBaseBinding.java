/*
 * Holds final references to two image views, a back icon and a switch icon, set once by the
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingBaseBinding extends ViewDataBinding {

  public final ImageView ivSettingBack;

  public final ImageView ivSettingSwitch;

  public SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingBack, ImageView ivSettingSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingBack = ivSettingBack;
    this.ivSettingSwitch = ivSettingSwitch;
  }
}
