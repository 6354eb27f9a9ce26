/*
 * Connects StandingsFootballViewHolder's annotated fields to the views of a row layout and
 * releases them again. ButterKnife.bind, called from the holder's constructor, creates this class
 * with the holder and its item view. The constructor looks up each id under source and casts it to
 * the field's type. unbind nulls every field and can succeed only once per instance.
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

public class StandingsFootballViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs; null afterwards marks the bindings as cleared.
   */
  private StandingsFootballViewHolder target;

  @UiThread
  public StandingsFootballViewHolder_ViewBinding(StandingsFootballViewHolder target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException when the id is not found under source, and the
    // quoted field description goes into that message. The field is assigned only when the view
    // exists and has the expected type.
    target.standingsRow = Utils.findRequiredViewAsType(source, R.id.standingsRow, "field 'standingsRow'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.standingsFootballRank = Utils.findRequiredViewAsType(source, R.id.standingsFootballRank, "field 'standingsFootballRank'", TextView.class);
    target.standingsFootballTeamEmblem = Utils.findRequiredViewAsType(source, R.id.standingsFootballTeamEmblem, "field 'standingsFootballTeamEmblem'", ImageView.class);
    target.standingsFootballName = Utils.findRequiredViewAsType(source, R.id.standingsFootballName, "field 'standingsFootballName'", TextView.class);
    target.standingsFootballGP = Utils.findRequiredViewAsType(source, R.id.standingsFootballGP, "field 'standingsFootballGP'", TextView.class);
    target.standingsFootballW = Utils.findRequiredViewAsType(source, R.id.standingsFootballW, "field 'standingsFootballW'", TextView.class);
    target.standingsFootballD = Utils.findRequiredViewAsType(source, R.id.standingsFootballD, "field 'standingsFootballD'", TextView.class);
    target.standingsFootballL = Utils.findRequiredViewAsType(source, R.id.standingsFootballL, "field 'standingsFootballL'", TextView.class);
    target.standingsFootballGF = Utils.findRequiredViewAsType(source, R.id.standingsFootballGF, "field 'standingsFootballGF'", TextView.class);
    target.standingsFootballGA = Utils.findRequiredViewAsType(source, R.id.standingsFootballGA, "field 'standingsFootballGA'", TextView.class);
    target.standingsFootballP = Utils.findRequiredViewAsType(source, R.id.standingsFootballP, "field 'standingsFootballP'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    // Optional lookups return null instead of throwing, which is why divider and emptySpace are
    // the only fields that can end up null.
    target.divider = Utils.findOptionalViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.emptySpace = Utils.findOptionalViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields are nulled, so
    // a second call sees null and throws rather than running twice.
    StandingsFootballViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's references to every bound view are dropped, including the optional ones; the
    // holder object itself remains usable only for code that no longer touches these fields.
    target.standingsRow = null;
    target.status = null;
    target.standingsFootballRank = null;
    target.standingsFootballTeamEmblem = null;
    target.standingsFootballName = null;
    target.standingsFootballGP = null;
    target.standingsFootballW = null;
    target.standingsFootballD = null;
    target.standingsFootballL = null;
    target.standingsFootballGF = null;
    target.standingsFootballGA = null;
    target.standingsFootballP = null;
    target.team = null;
    target.divider = null;
    target.emptySpace = null;
  }
}
