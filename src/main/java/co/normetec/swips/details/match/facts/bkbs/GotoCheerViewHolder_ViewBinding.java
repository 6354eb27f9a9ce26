/*
 * Binds GotoCheerViewHolder's layout and two text fields by id from the row view, checking each
 * against its declared widget class. unbind releases them and the stored target once.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class GotoCheerViewHolder_ViewBinding implements Unbinder {
  private GotoCheerViewHolder target;

  @UiThread
  public GotoCheerViewHolder_ViewBinding(GotoCheerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not of the expected class.
    target.gotoCheerLayout = Utils.findRequiredViewAsType(source, R.id.gotoCheerLayout, "field 'gotoCheerLayout'", LinearLayout.class);
    target.cheerText = Utils.findRequiredViewAsType(source, R.id.cheerText, "field 'cheerText'", TextView.class);
    target.gotoCheerText = Utils.findRequiredViewAsType(source, R.id.gotoCheerText, "field 'gotoCheerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GotoCheerViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gotoCheerLayout = null;
    target.cheerText = null;
    target.gotoCheerText = null;
  }
}
