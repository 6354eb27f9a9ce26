/*
 * Connects a ChangeAlarmPreferenceViewHolder to the views of its row. The constructor looks up
 * each of the holder's five view fields in the source view by id and expected type. unbind sets
 * them back to null. The binding holds the holder as target until unbind clears it.
 */
package co.normetec.swips.setting.changePreference.viewholder;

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

public class ChangeAlarmPreferenceViewHolder_ViewBinding implements Unbinder {
  private ChangeAlarmPreferenceViewHolder target;

  @UiThread
  public ChangeAlarmPreferenceViewHolder_ViewBinding(ChangeAlarmPreferenceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a mismatched layout fails at bind time rather than on first use.
    target.typeASettingAlarmSettingCheckImage = Utils.findRequiredViewAsType(source, R.id.typeASettingAlarmSettingCheckImage, "field 'typeASettingAlarmSettingCheckImage'", ImageView.class);
    target.typeASettingAlarmTopText = Utils.findRequiredViewAsType(source, R.id.typeASettingAlarmTopText, "field 'typeASettingAlarmTopText'", TextView.class);
    target.typeASettingAlarmBottomText = Utils.findRequiredViewAsType(source, R.id.typeASettingAlarmBottomText, "field 'typeASettingAlarmBottomText'", TextView.class);
    target.typeASettingAlarmTextLayout = Utils.findRequiredViewAsType(source, R.id.typeASettingAlarmTextLayout, "field 'typeASettingAlarmTextLayout'", LinearLayout.class);
    target.typeASettingAlarmLayout = Utils.findRequiredViewAsType(source, R.id.typeASettingAlarmLayout, "field 'typeASettingAlarmLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAlarmPreferenceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    target.typeASettingAlarmSettingCheckImage = null;
    target.typeASettingAlarmTopText = null;
    target.typeASettingAlarmBottomText = null;
    target.typeASettingAlarmTextLayout = null;
    target.typeASettingAlarmLayout = null;
  }
}
