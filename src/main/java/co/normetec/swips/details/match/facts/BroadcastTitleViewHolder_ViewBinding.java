/*
 * Binds BroadcastTitleViewHolder's single text field from the row view by id. unbind nulls that
 * field and drops the stored target, so any later access through the holder sees null.
 */
package co.normetec.swips.details.match.facts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class BroadcastTitleViewHolder_ViewBinding implements Unbinder {
  private BroadcastTitleViewHolder target;

  @UiThread
  public BroadcastTitleViewHolder_ViewBinding(BroadcastTitleViewHolder target, View source) {
    this.target = target;

    target.broadcastTitleText = Utils.findRequiredViewAsType(source, R.id.broadcastTitleText, "field 'broadcastTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastTitleViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a repeated call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastTitleText = null;
  }
}
