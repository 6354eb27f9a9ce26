/*
 * Connects ViewAllFollowingsViewHolder's fields to the views of its item layout and clears them
 * again on unbind.
 */
package co.normetec.swips.setting.viewAllFollowings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewAllFollowingsViewHolder_ViewBinding implements Unbinder {
  private ViewAllFollowingsViewHolder target;

  @UiThread
  public ViewAllFollowingsViewHolder_ViewBinding(ViewAllFollowingsViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iconR, "field 'icon'", ImageView.class);
    target.personalPortrait = Utils.findRequiredViewAsType(source, R.id.personalPortraitR, "field 'personalPortrait'", CircleImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menuNameR, "field 'menuName'", AutoResizeTextView.class);
    target.menuPreferenceSetting = Utils.findRequiredViewAsType(source, R.id.menuPreferenceSettingR, "field 'menuPreferenceSetting'", ImageView.class);
    target.emptyLayout = Utils.findOptionalViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.imageViewR = Utils.findRequiredViewAsType(source, R.id.imageViewR, "field 'imageViewR'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllFollowingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.personalPortrait = null;
    target.menuName = null;
    target.menuPreferenceSetting = null;
    target.emptyLayout = null;
    target.imageViewR = null;
  }
}
