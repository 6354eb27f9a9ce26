/*
 * Connects LeftNavItemViewHolder's @BindView fields to the views of a row and releases them again.
 * The constructor looks up each id in the source view and assigns the typed view to the matching
 * field, and unbind sets those fields back to null. ButterKnife.bind in the holder's constructor
 * creates this object.
 */
package co.normetec.swips.main.leftNav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeftNavItemViewHolder_ViewBinding implements Unbinder {
  private LeftNavItemViewHolder target;

  @UiThread
  public LeftNavItemViewHolder_ViewBinding(LeftNavItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and its
    // message quotes the given field name.
    target.personalPortrait = Utils.findRequiredViewAsType(source, R.id.personalPortrait, "field 'personalPortrait'", CircleImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menuName, "field 'menuName'", AutoResizeTextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    // The openRightNav field is wired to the openFeed id.
    target.openRightNav = Utils.findRequiredViewAsType(source, R.id.openFeed, "field 'openRightNav'", ImageView.class);
    target.openFeedLayout = Utils.findRequiredViewAsType(source, R.id.openFeedLayout, "field 'openFeedLayout'", RelativeLayout.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftNavItemViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalPortrait = null;
    target.icon = null;
    target.menuName = null;
    target.itemLayout = null;
    target.openRightNav = null;
    target.openFeedLayout = null;
    target.imageLayout = null;
  }
}
