/*
 * Looks up the header row's views inside its item view and writes them into the holder's fields.
 * unbind sets them back to null and may be called only once.
 */
package co.normetec.swips.setting.viewAllFollowings;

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

public class ViewAllFollowingsHeaderViewHolder_ViewBinding implements Unbinder {
  private ViewAllFollowingsHeaderViewHolder target;

  @UiThread
  public ViewAllFollowingsHeaderViewHolder_ViewBinding(ViewAllFollowingsHeaderViewHolder target,
      View source) {
    this.target = target;

    // separator, heading and adjPreferenceIcon must exist in every row layout, or construction
    // throws.
    target.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", ImageView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.adjPreferenceIcon = Utils.findRequiredViewAsType(source, R.id.adjPreferenceIcon, "field 'adjPreferenceIcon'", ImageView.class);
    // Optional lookups store null when the id is missing, which matches the @Nullable fields the
    // holder checks.
    target.emptyLayout = Utils.findOptionalViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.adjPreferenceIconLayout = Utils.findOptionalViewAsType(source, R.id.adjPreferenceIconLayout, "field 'adjPreferenceIconLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllFollowingsHeaderViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separator = null;
    target.heading = null;
    target.adjPreferenceIcon = null;
    target.emptyLayout = null;
    target.adjPreferenceIconLayout = null;
  }
}
