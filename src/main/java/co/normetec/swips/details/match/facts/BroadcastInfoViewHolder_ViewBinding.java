/*
 * Binds BroadcastInfoViewHolder's three annotated fields by looking up their ids in the row view
 * and casting them to the declared widget types. unbind nulls those fields and clears the stored
 * target, so it may run only once per binding.
 */
package co.normetec.swips.details.match.facts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class BroadcastInfoViewHolder_ViewBinding implements Unbinder {
  private BroadcastInfoViewHolder target;

  @UiThread
  public BroadcastInfoViewHolder_ViewBinding(BroadcastInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or if the view
    // has a different type, and the quoted field name is used in that error.
    target.broadcastInfoText = Utils.findRequiredViewAsType(source, R.id.broadcastInfoText, "field 'broadcastInfoText'", TextView.class);
    target.broadcastInfoIcon = Utils.findRequiredViewAsType(source, R.id.broadcastInfoIcon, "field 'broadcastInfoIcon'", ImageView.class);
    target.gotoBroadcastInfoText = Utils.findRequiredViewAsType(source, R.id.gotoBroadcastInfo, "field 'gotoBroadcastInfoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastInfoViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastInfoText = null;
    target.broadcastInfoIcon = null;
    target.gotoBroadcastInfoText = null;
  }
}
