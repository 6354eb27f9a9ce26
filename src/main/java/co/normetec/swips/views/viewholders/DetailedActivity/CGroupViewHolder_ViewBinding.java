/*
 * Looks up the row's text view by id and stores it in the holder's field, then on unbind clears
 * that field and its own target reference; unbind can succeed only once.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class CGroupViewHolder_ViewBinding implements Unbinder {
  private CGroupViewHolder target;

  @UiThread
  public CGroupViewHolder_ViewBinding(CGroupViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id, so a broken layout fails when the
    // holder is created.
    target.typeCGroupText = Utils.findRequiredViewAsType(source, R.id.typeCGroupText, "field 'typeCGroupText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeCGroupText = null;
  }
}
