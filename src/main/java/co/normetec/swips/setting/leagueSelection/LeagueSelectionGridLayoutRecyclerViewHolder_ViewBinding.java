/*
 * Connects the holder's view fields to the inflated item layout for ButterKnife. The constructor,
 * reached through ButterKnife.bind in the holder's constructor, looks up each required id in the
 * source view and assigns it with the expected type. unbind clears the same eight fields so that
 * the holder no longer references the views.
 */
package co.normetec.swips.setting.leagueSelection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class LeagueSelectionGridLayoutRecyclerViewHolder_ViewBinding implements Unbinder {
  private LeagueSelectionGridLayoutRecyclerViewHolder target;

  /**
   * If an id is missing or a view has the wrong type, findRequiredViewAsType throws, and the
   * message names the field.
   */
  @UiThread
  public LeagueSelectionGridLayoutRecyclerViewHolder_ViewBinding(
      LeagueSelectionGridLayoutRecyclerViewHolder target, View source) {
    this.target = target;

    target.checkDetailedActivity = Utils.findRequiredViewAsType(source, R.id.checkDetailedActivity, "field 'checkDetailedActivity'", ImageView.class);
    target.leagueLogoDetailedActivity = Utils.findRequiredViewAsType(source, R.id.leagueLogoDetailedActivity, "field 'leagueLogoDetailedActivity'", ImageView.class);
    target.countryFlagDetailedActivity = Utils.findRequiredViewAsType(source, R.id.countryFlagDetailedActivity, "field 'countryFlagDetailedActivity'", ImageView.class);
    target.leagueNameDetailedActivity = Utils.findRequiredViewAsType(source, R.id.leagueNameDetailedActivity, "field 'leagueNameDetailedActivity'", TextView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
    target.line1Up = Utils.findRequiredViewAsType(source, R.id.line1Up, "field 'line1Up'", ImageView.class);
    target.line2Down = Utils.findRequiredViewAsType(source, R.id.line2Down, "field 'line2Down'", ImageView.class);
    target.nationalTeamsLeagueNoti = Utils.findRequiredViewAsType(source, R.id.nationalTeamsLeagueNoti, "field 'nationalTeamsLeagueNoti'", TextView.class);
  }

  /**
   * target is nulled before the fields are cleared, so a second call finds null and throws
   * IllegalStateException instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeagueSelectionGridLayoutRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkDetailedActivity = null;
    target.leagueLogoDetailedActivity = null;
    target.countryFlagDetailedActivity = null;
    target.leagueNameDetailedActivity = null;
    target.emptySpace = null;
    target.line1Up = null;
    target.line2Down = null;
    target.nationalTeamsLeagueNoti = null;
  }
}
