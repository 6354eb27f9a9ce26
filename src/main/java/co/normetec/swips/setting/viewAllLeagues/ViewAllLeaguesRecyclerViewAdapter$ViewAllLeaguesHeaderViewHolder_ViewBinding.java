/*
 * Binds the sport name text view of a league list header row onto its view holder and clears it in
 * unbind. The lookup throws IllegalStateException when the row's layout lacks the view or it is
 * not a TextView. Calling unbind a second time throws.
 */
package co.normetec.swips.setting.viewAllLeagues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class ViewAllLeaguesRecyclerViewAdapter$ViewAllLeaguesHeaderViewHolder_ViewBinding implements Unbinder {
  private ViewAllLeaguesRecyclerViewAdapter.ViewAllLeaguesHeaderViewHolder target;

  @UiThread
  public ViewAllLeaguesRecyclerViewAdapter$ViewAllLeaguesHeaderViewHolder_ViewBinding(ViewAllLeaguesRecyclerViewAdapter.ViewAllLeaguesHeaderViewHolder target,
      View source) {
    this.target = target;

    target.sportName = Utils.findRequiredViewAsType(source, R.id.sportName, "field 'sportName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllLeaguesRecyclerViewAdapter.ViewAllLeaguesHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportName = null;
  }
}
