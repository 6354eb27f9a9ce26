/*
 * Connects a ChangeLangPreferenceViewHolder to its row. The constructor assigns the holder's three
 * view fields by id and type from the source view. unbind sets them back to null.
 */
package co.normetec.swips.setting.changePreference.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class ChangeLangPreferenceViewHolder_ViewBinding implements Unbinder {
  private ChangeLangPreferenceViewHolder target;

  @UiThread
  public ChangeLangPreferenceViewHolder_ViewBinding(ChangeLangPreferenceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view's type
    // differs.
    target.typeB1SettingBasicSettingCheckImage = Utils.findRequiredViewAsType(source, R.id.typeB1SettingBasicSettingCheckImage, "field 'typeB1SettingBasicSettingCheckImage'", ImageView.class);
    target.typeB1SettingBasicText = Utils.findRequiredViewAsType(source, R.id.typeB1SettingBasicText, "field 'typeB1SettingBasicText'", TextView.class);
    target.typeB1SettingBasicLayout = Utils.findRequiredViewAsType(source, R.id.typeB1SettingBasicLayout, "field 'typeB1SettingBasicLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLangPreferenceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.typeB1SettingBasicSettingCheckImage = null;
    target.typeB1SettingBasicText = null;
    target.typeB1SettingBasicLayout = null;
  }
}
