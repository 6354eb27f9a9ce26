/*
 * Wires the user-profile views of a settings row into SettingUserProfileViewHolder. The
 * constructor finds each view under the given root and stores it in the holder's matching field,
 * and unbind clears those same fields so the holder no longer refers to the views. unbind may be
 * called only once per binding.
 */
package co.normetec.swips.setting.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingUserProfileViewHolder_ViewBinding implements Unbinder {
  private SettingUserProfileViewHolder target;

  @UiThread
  public SettingUserProfileViewHolder_ViewBinding(SettingUserProfileViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // so a layout change fails here rather than as a later null. The quoted string names the field
    // in that error message.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.loginType = Utils.findRequiredViewAsType(source, R.id.loginType, "field 'loginType'", TextView.class);
    target.loginSyncImg = Utils.findRequiredViewAsType(source, R.id.loginSyncImg, "field 'loginSyncImg'", ImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", LinearLayout.class);
    target.bottomwLineLight = Utils.findRequiredViewAsType(source, R.id.bottomwLineLight, "field 'bottomwLineLight'", ImageView.class);
    target.bottomLineDark = Utils.findRequiredViewAsType(source, R.id.bottomLineDark, "field 'bottomLineDark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingUserProfileViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.userName = null;
    target.loginType = null;
    target.loginSyncImg = null;
    target.headerLayout = null;
    target.bottomwLineLight = null;
    target.bottomLineDark = null;
  }
}
