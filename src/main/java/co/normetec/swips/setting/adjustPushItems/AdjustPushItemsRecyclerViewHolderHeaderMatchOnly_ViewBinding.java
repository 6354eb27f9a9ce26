/*
 * Connects a match-only header holder to its layout. The constructor finds team1, team2 and
 * startDate by id in the source view and stores them in the holder; unbind sets them back to null.
 * unbind works only once per binding, and a second call throws IllegalStateException because the
 * target reference has already been cleared.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class AdjustPushItemsRecyclerViewHolderHeaderMatchOnly_ViewBinding implements Unbinder {
  private AdjustPushItemsRecyclerViewHolderHeaderMatchOnly target;

  @UiThread
  public AdjustPushItemsRecyclerViewHolderHeaderMatchOnly_ViewBinding(AdjustPushItemsRecyclerViewHolderHeaderMatchOnly target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView.
    target.team1 = Utils.findRequiredViewAsType(source, R.id.team1, "field 'team1'", TextView.class);
    target.team2 = Utils.findRequiredViewAsType(source, R.id.team2, "field 'team2'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustPushItemsRecyclerViewHolderHeaderMatchOnly target = this.target;
    // Clearing target before nulling the fields is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.team1 = null;
    target.team2 = null;
    target.startDate = null;
  }
}
