/*
 * ButterKnife binding for the slider row. The constructor looks up the icon, title and switch
 * views by id in source and writes them into the holder; findRequiredViewAsType throws if a view
 * is missing or has another type. unbind nulls those three fields again.
 */
package co.normetec.swips.setting.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class SettingCommonMenu1LineSliderViewHolder_ViewBinding implements Unbinder {
  private SettingCommonMenu1LineSliderViewHolder target;

  @UiThread
  public SettingCommonMenu1LineSliderViewHolder_ViewBinding(SettingCommonMenu1LineSliderViewHolder target,
      View source) {
    this.target = target;

    target.iconImage = Utils.findRequiredViewAsType(source, R.id.iconImage, "field 'iconImage'", ImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menuName, "field 'menuName'", TextView.class);
    target.onOff = Utils.findRequiredViewAsType(source, R.id.onOff, "field 'onOff'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCommonMenu1LineSliderViewHolder target = this.target;
    // target is cleared right after this check, so a second unbind call always throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImage = null;
    target.menuName = null;
    target.onOff = null;
  }
}
