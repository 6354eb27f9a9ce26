/*
 * ButterKnife binding for the one-line row. The constructor finds the five views by id in source
 * and assigns them to the holder's fields; findRequiredViewAsType throws when a view is missing or
 * is not the expected type. unbind drops the holder reference first, then nulls each field.
 */
package co.normetec.swips.setting.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class SettingCommonMenu1LineViewHolder_ViewBinding implements Unbinder {
  private SettingCommonMenu1LineViewHolder target;

  @UiThread
  public SettingCommonMenu1LineViewHolder_ViewBinding(SettingCommonMenu1LineViewHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.iconImage, "field 'iconImage'", ImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menuName, "field 'menuName'", TextView.class);
    target.moveToDetailedView = Utils.findRequiredViewAsType(source, R.id.moveToDetailedView, "field 'moveToDetailedView'", ImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCommonMenu1LineViewHolder target = this.target;
    // A second unbind call fails here, because the reference is set to null right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the released views be collected while the holder object itself stays
    // reachable.
    target.itemLayout = null;
    target.iconImage = null;
    target.menuName = null;
    target.moveToDetailedView = null;
    target.emptyLayout = null;
  }
}
