/*
 * Connects an UpcomingViewHolder to its three row views by id, with a type check on each. It then
 * clears those references on unbind.
 */
package co.normetec.swips.main.feeds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class UpcomingViewHolder_ViewBinding implements Unbinder {
  private UpcomingViewHolder target;

  @UiThread
  public UpcomingViewHolder_ViewBinding(UpcomingViewHolder target, View source) {
    this.target = target;

    target.upcomingTextView = Utils.findRequiredViewAsType(source, R.id.upcomingButtonTextView, "field 'upcomingTextView'", TextView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingViewHolder target = this.target;
    // unbind works once per binding. A second call throws, because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upcomingTextView = null;
    target.filterLayout = null;
    target.filterText = null;
  }
}
