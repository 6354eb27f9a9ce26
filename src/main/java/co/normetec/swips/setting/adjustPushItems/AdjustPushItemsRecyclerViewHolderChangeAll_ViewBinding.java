/*
 * Finds the title text view and the selection image in a row view and stores them in an
 * AdjustPushItemsRecyclerViewHolderChangeAll's fields, and unbind sets them back to null.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class AdjustPushItemsRecyclerViewHolderChangeAll_ViewBinding implements Unbinder {
  private AdjustPushItemsRecyclerViewHolderChangeAll target;

  @UiThread
  public AdjustPushItemsRecyclerViewHolderChangeAll_ViewBinding(AdjustPushItemsRecyclerViewHolderChangeAll target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, so a
    // layout change fails when the row is bound, not later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.selection = Utils.findRequiredViewAsType(source, R.id.selection, "field 'selection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustPushItemsRecyclerViewHolderChangeAll target = this.target;
    // target is nulled by the first unbind, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.selection = null;
  }
}
