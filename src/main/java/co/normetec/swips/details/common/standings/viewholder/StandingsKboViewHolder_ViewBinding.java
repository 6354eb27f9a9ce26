/*
 * Connects StandingsKboViewHolder's annotated fields to the views of a row layout and releases
 * them. ButterKnife.bind in the holder's constructor creates this class with the holder and its
 * item view. The constructor finds each id under source and casts it to the field's type, and
 * unbind nulls the same fields exactly once.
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

public class StandingsKboViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private StandingsKboViewHolder target;

  @UiThread
  public StandingsKboViewHolder_ViewBinding(StandingsKboViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted field description in the
    // message, if the id is missing under source.
    target.standingsRow = Utils.findRequiredViewAsType(source, R.id.standingsRow, "field 'standingsRow'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.standingsKboRank = Utils.findRequiredViewAsType(source, R.id.standingsKboRank, "field 'standingsKboRank'", TextView.class);
    target.standingsKboTeamEmblem = Utils.findRequiredViewAsType(source, R.id.standingsKboTeamEmblem, "field 'standingsKboTeamEmblem'", ImageView.class);
    target.standingsKboName = Utils.findRequiredViewAsType(source, R.id.standingsKboName, "field 'standingsKboName'", TextView.class);
    target.standingsKboGP = Utils.findRequiredViewAsType(source, R.id.standingsKboGP, "field 'standingsKboGP'", TextView.class);
    target.standingsKboW = Utils.findRequiredViewAsType(source, R.id.standingsKboW, "field 'standingsKboW'", TextView.class);
    target.standingsKboD = Utils.findRequiredViewAsType(source, R.id.standingsKboD, "field 'standingsKboD'", TextView.class);
    target.standingsKboL = Utils.findRequiredViewAsType(source, R.id.standingsKboL, "field 'standingsKboL'", TextView.class);
    target.standingsKboPct = Utils.findRequiredViewAsType(source, R.id.standingsKboPct, "field 'standingsKboPct'", TextView.class);
    target.standingsKboGB = Utils.findRequiredViewAsType(source, R.id.standingsKboGB, "field 'standingsKboGB'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    // Optional lookups leave the field null when the layout lacks the id, instead of throwing.
    target.divider = Utils.findOptionalViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.emptySpace = Utils.findOptionalViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields, so any later unbind call hits the null check and
    // throws.
    StandingsKboViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen view fields are set to null, including the optional pair, so the holder keeps
    // no references to the layout's views.
    target.standingsRow = null;
    target.status = null;
    target.standingsKboRank = null;
    target.standingsKboTeamEmblem = null;
    target.standingsKboName = null;
    target.standingsKboGP = null;
    target.standingsKboW = null;
    target.standingsKboD = null;
    target.standingsKboL = null;
    target.standingsKboPct = null;
    target.standingsKboGB = null;
    target.team = null;
    target.divider = null;
    target.emptySpace = null;
  }
}
