/*
 * ButterKnife binding for the two-line row. The constructor resolves six views by id from source
 * into the holder's fields, throwing if one is missing or has another type. unbind releases the
 * holder and then nulls the same six fields.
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

public class SettingCommonMenu2LinesViewHolder_ViewBinding implements Unbinder {
  private SettingCommonMenu2LinesViewHolder target;

  @UiThread
  public SettingCommonMenu2LinesViewHolder_ViewBinding(SettingCommonMenu2LinesViewHolder target,
      View source) {
    this.target = target;

    // The ids looked up here must exist in every layout inflated for this holder; a layout missing
    // one fails while the holder is being built, not when it is bound.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.iconImage, "field 'iconImage'", ImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menuName, "field 'menuName'", TextView.class);
    target.menuChoices = Utils.findRequiredViewAsType(source, R.id.menuChoices, "field 'menuChoices'", TextView.class);
    target.moveToDetailedView = Utils.findRequiredViewAsType(source, R.id.moveToDetailedView, "field 'moveToDetailedView'", ImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCommonMenu2LinesViewHolder target = this.target;
    // target is cleared right after this check, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound.
    target.itemLayout = null;
    target.iconImage = null;
    target.menuName = null;
    target.menuChoices = null;
    target.moveToDetailedView = null;
    target.emptyLayout = null;
  }
}
