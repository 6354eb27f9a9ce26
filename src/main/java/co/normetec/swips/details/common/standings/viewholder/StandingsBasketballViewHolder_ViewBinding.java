/*
 * Connects a StandingsBasketballViewHolder to the child views of its row. ButterKnife.bind in the
 * holder's constructor creates this binding. The constructor looks up every view by id in the
 * source view, checks its widget type and stores it in the holder's field. unbind clears those
 * fields again. Only the divider and the spacer may be missing from the layout; every other view
 * is required.
 */
package co.normetec.swips.details.common.standings.viewholder;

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

public class StandingsBasketballViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which makes a second unbind call detectable.
   */
  private StandingsBasketballViewHolder target;

  @UiThread
  public StandingsBasketballViewHolder_ViewBinding(StandingsBasketballViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws IllegalStateException, naming the field, if the id is missing from
    // the source view or the view has the wrong class. A layout mismatch therefore fails when the
    // holder is created, not later during binding.
    target.standingsRow = Utils.findRequiredViewAsType(source, R.id.standingsRow, "field 'standingsRow'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.standingsBasketballRank = Utils.findRequiredViewAsType(source, R.id.standingsBasketballRank, "field 'standingsBasketballRank'", TextView.class);
    target.standingsBasketballTeamEmblem = Utils.findRequiredViewAsType(source, R.id.standingsBasketballTeamEmblem, "field 'standingsBasketballTeamEmblem'", ImageView.class);
    target.standingsBasketballName = Utils.findRequiredViewAsType(source, R.id.standingsBasketballName, "field 'standingsBasketballName'", TextView.class);
    target.standingsBasketballW = Utils.findRequiredViewAsType(source, R.id.standingsBasketballW, "field 'standingsBasketballW'", TextView.class);
    target.standingsBasketballL = Utils.findRequiredViewAsType(source, R.id.standingsBasketballL, "field 'standingsBasketballL'", TextView.class);
    target.standingsBasketballPCT = Utils.findRequiredViewAsType(source, R.id.standingsBasketballPCT, "field 'standingsBasketballPCT'", TextView.class);
    target.standingsBasketballGB = Utils.findRequiredViewAsType(source, R.id.standingsBasketballGB, "field 'standingsBasketballGB'", TextView.class);
    target.standingsBasketballGP = Utils.findRequiredViewAsType(source, R.id.standingsBasketballGP, "field 'standingsBasketballGP'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    // Optional lookups give null when the id is not in the layout, so only divider and emptySpace
    // can end up null.
    target.divider = Utils.findOptionalViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.emptySpace = Utils.findOptionalViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  /**
   * Nulls every view field and releases the holder reference, so the holder no longer points at
   * this row's views. A repeated call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StandingsBasketballViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above rejects any later call before fields are touched.
    this.target = null;

    target.standingsRow = null;
    target.status = null;
    target.standingsBasketballRank = null;
    target.standingsBasketballTeamEmblem = null;
    target.standingsBasketballName = null;
    target.standingsBasketballW = null;
    target.standingsBasketballL = null;
    target.standingsBasketballPCT = null;
    target.standingsBasketballGB = null;
    target.standingsBasketballGP = null;
    target.team = null;
    target.divider = null;
    target.emptySpace = null;
  }
}
