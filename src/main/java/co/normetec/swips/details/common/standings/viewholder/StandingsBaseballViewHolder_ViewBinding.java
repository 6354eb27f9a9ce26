/*
 * Connects a StandingsBaseballViewHolder to the child views of its row. ButterKnife.bind in the
 * holder's constructor creates this binding. The constructor finds each view by id in the source
 * view and assigns it to the holder's field, checked against the expected widget type. unbind
 * clears those fields again. The divider and spacer may be absent from the layout, while the other
 * views must be present.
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

public class StandingsBaseballViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private StandingsBaseballViewHolder target;

  @UiThread
  public StandingsBaseballViewHolder_ViewBinding(StandingsBaseballViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field in the message, when the
    // id is missing or the view is not of the given class. Binding therefore fails as soon as the
    // holder is built, not on first use.
    target.standingsRow = Utils.findRequiredViewAsType(source, R.id.standingsRow, "field 'standingsRow'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.standingsBaseballRank = Utils.findRequiredViewAsType(source, R.id.standingsBaseballRank, "field 'standingsBaseballRank'", TextView.class);
    target.standingsBaseballTeamEmblem = Utils.findRequiredViewAsType(source, R.id.standingsBaseballTeamEmblem, "field 'standingsBaseballTeamEmblem'", ImageView.class);
    target.standingsBaseballName = Utils.findRequiredViewAsType(source, R.id.standingsBaseballName, "field 'standingsBaseballName'", TextView.class);
    target.standingsBaseballGP = Utils.findRequiredViewAsType(source, R.id.standingsBaseballGP, "field 'standingsBaseballGP'", TextView.class);
    target.standingsBaseballW = Utils.findRequiredViewAsType(source, R.id.standingsBaseballW, "field 'standingsBaseballW'", TextView.class);
    target.standingsBaseballL = Utils.findRequiredViewAsType(source, R.id.standingsBaseballL, "field 'standingsBaseballL'", TextView.class);
    target.standingsBaseballPCT = Utils.findRequiredViewAsType(source, R.id.standingsBaseballPCT, "field 'standingsBaseballPCT'", TextView.class);
    target.standingsBaseballGB = Utils.findRequiredViewAsType(source, R.id.standingsBaseballGB, "field 'standingsBaseballGB'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    // Optional lookups leave the field null when the layout has no view with that id, so only
    // these two fields can be null after binding.
    target.divider = Utils.findOptionalViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.emptySpace = Utils.findOptionalViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  /**
   * Clears every view field and drops the holder reference, so the holder no longer points at this
   * row's views. A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    StandingsBaseballViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above instead of
    // clearing again.
    this.target = null;

    target.standingsRow = null;
    target.status = null;
    target.standingsBaseballRank = null;
    target.standingsBaseballTeamEmblem = null;
    target.standingsBaseballName = null;
    target.standingsBaseballGP = null;
    target.standingsBaseballW = null;
    target.standingsBaseballL = null;
    target.standingsBaseballPCT = null;
    target.standingsBaseballGB = null;
    target.team = null;
    target.divider = null;
    target.emptySpace = null;
  }
}
