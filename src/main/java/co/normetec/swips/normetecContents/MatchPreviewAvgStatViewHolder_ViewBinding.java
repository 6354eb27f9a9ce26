/*
 * Connects a MatchPreviewAvgStatViewHolder to its layout: the constructor, reached through
 * ButterKnife.bind, looks up each view by id and assigns it to the matching holder field, and
 * unbind clears those fields again. findRequiredViewAsType throws an exception naming the field
 * when an id is absent or the view has the wrong class, so a layout lacking any of the eleven
 * views cannot bind.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchPreviewAvgStatViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private MatchPreviewAvgStatViewHolder target;

  @UiThread
  public MatchPreviewAvgStatViewHolder_ViewBinding(MatchPreviewAvgStatViewHolder target,
      View source) {
    this.target = target;

    target.statName = Utils.findRequiredViewAsType(source, R.id.statName, "field 'statName'", TextView.class);
    target.topLeftStat = Utils.findRequiredViewAsType(source, R.id.leftTeamFiveMatchesStat, "field 'topLeftStat'", TextView.class);
    target.topRightStat = Utils.findRequiredViewAsType(source, R.id.rightTeamFiveMatchesStat, "field 'topRightStat'", TextView.class);
    target.topStatDesc = Utils.findRequiredViewAsType(source, R.id.lastFiveMatchesDesc, "field 'topStatDesc'", TextView.class);
    target.lastFiveMatchesStatsLayout = Utils.findRequiredViewAsType(source, R.id.lastFiveMatchesStatsLayout, "field 'lastFiveMatchesStatsLayout'", RelativeLayout.class);
    target.bottomLeftStat = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonStat, "field 'bottomLeftStat'", TextView.class);
    target.bottomRightStat = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonStat, "field 'bottomRightStat'", TextView.class);
    target.bottomStatDesc = Utils.findRequiredViewAsType(source, R.id.seasonMatchesDesc, "field 'bottomStatDesc'", TextView.class);
    target.seasonMatchesStatsLayout = Utils.findRequiredViewAsType(source, R.id.seasonMatchesStatsLayout, "field 'seasonMatchesStatsLayout'", RelativeLayout.class);
    target.entireLayout = Utils.findRequiredViewAsType(source, R.id.entireLayout, "field 'entireLayout'", LinearLayout.class);
    // emptyView is looked up as a plain View, so no type check is applied to it.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPreviewAvgStatViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this object stops referring to the holder even while
    // the fields are being reset.
    this.target = null;

    target.statName = null;
    target.topLeftStat = null;
    target.topRightStat = null;
    target.topStatDesc = null;
    target.lastFiveMatchesStatsLayout = null;
    target.bottomLeftStat = null;
    target.bottomRightStat = null;
    target.bottomStatDesc = null;
    target.seasonMatchesStatsLayout = null;
    target.entireLayout = null;
    target.emptyView = null;
  }
}
