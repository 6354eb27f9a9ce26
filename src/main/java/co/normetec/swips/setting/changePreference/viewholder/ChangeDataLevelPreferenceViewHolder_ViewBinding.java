/*
 * Connects a ChangeDataLevelPreferenceViewHolder to the views of its row. The constructor fills
 * the holder's five view fields by looking each one up in the source view by id and type. unbind
 * nulls them again. The target reference lives only between construction and unbind.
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

public class ChangeDataLevelPreferenceViewHolder_ViewBinding implements Unbinder {
  private ChangeDataLevelPreferenceViewHolder target;

  @UiThread
  public ChangeDataLevelPreferenceViewHolder_ViewBinding(
      ChangeDataLevelPreferenceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is of
    // another class, so layout mismatches surface as soon as the holder is bound.
    target.typeASettingBasicSettingCheckImage = Utils.findRequiredViewAsType(source, R.id.typeASettingBasicSettingCheckImage, "field 'typeASettingBasicSettingCheckImage'", ImageView.class);
    target.typeASettingBasicTopText = Utils.findRequiredViewAsType(source, R.id.typeASettingBasicTopText, "field 'typeASettingBasicTopText'", TextView.class);
    target.typeASettingBasicBottomText = Utils.findRequiredViewAsType(source, R.id.typeASettingBasicBottomText, "field 'typeASettingBasicBottomText'", TextView.class);
    target.typeASettingBasicTextLayout = Utils.findRequiredViewAsType(source, R.id.typeASettingBasicTextLayout, "field 'typeASettingBasicTextLayout'", LinearLayout.class);
    target.typeASettingBasicLayout = Utils.findRequiredViewAsType(source, R.id.typeASettingBasicLayout, "field 'typeASettingBasicLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDataLevelPreferenceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before nulling the fields means a second unbind throws instead of running
    // again.
    this.target = null;

    target.typeASettingBasicSettingCheckImage = null;
    target.typeASettingBasicTopText = null;
    target.typeASettingBasicBottomText = null;
    target.typeASettingBasicTextLayout = null;
    target.typeASettingBasicLayout = null;
  }
}
