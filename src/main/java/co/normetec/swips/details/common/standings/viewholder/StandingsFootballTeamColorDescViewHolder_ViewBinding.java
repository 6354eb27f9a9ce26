/*
 * Connects a StandingsFootballTeamColorDescViewHolder to its three child views. ButterKnife.bind
 * in the holder's constructor creates this binding. All three lookups are required, including the
 * spacer, which is optional in the standings rows. unbind clears the fields again.
 */
package co.normetec.swips.details.common.standings.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class StandingsFootballTeamColorDescViewHolder_ViewBinding implements Unbinder {
  private StandingsFootballTeamColorDescViewHolder target;

  @UiThread
  public StandingsFootballTeamColorDescViewHolder_ViewBinding(
      StandingsFootballTeamColorDescViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws IllegalStateException naming the field, as soon as
    // the holder is built.
    target.teamColorDesc = Utils.findRequiredViewAsType(source, R.id.teamColorDesc, "field 'teamColorDesc'", TextView.class);
    target.teamColorDot = Utils.findRequiredViewAsType(source, R.id.teamColorDot, "field 'teamColorDot'", ImageView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  /**
   * Nulls the three view fields and releases the holder; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    StandingsFootballTeamColorDescViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamColorDesc = null;
    target.teamColorDot = null;
    target.emptySpace = null;
  }
}
