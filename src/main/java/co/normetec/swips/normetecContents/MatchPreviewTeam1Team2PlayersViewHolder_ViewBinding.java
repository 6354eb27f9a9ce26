/*
 * Binds the four views of a two-team player row into MatchPreviewTeam1Team2PlayersViewHolder and
 * clears them again on unbind. A second unbind throws because the first one nulls the target
 * reference.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchPreviewTeam1Team2PlayersViewHolder_ViewBinding implements Unbinder {
  private MatchPreviewTeam1Team2PlayersViewHolder target;

  @UiThread
  public MatchPreviewTeam1Team2PlayersViewHolder_ViewBinding(
      MatchPreviewTeam1Team2PlayersViewHolder target, View source) {
    this.target = target;

    target.centerVerticalDivider = Utils.findRequiredViewAsType(source, R.id.centerVerticalDivider, "field 'centerVerticalDivider'", ImageView.class);
    target.team1PlayerName = Utils.findRequiredViewAsType(source, R.id.team1PlayerName, "field 'team1PlayerName'", TextView.class);
    target.team2PlayerName = Utils.findRequiredViewAsType(source, R.id.team2PlayerName, "field 'team2PlayerName'", TextView.class);
    // bottomMargin is fetched as a plain View with no class check, matching its View field, so any
    // view class is accepted for that id. The other three views are checked against their declared
    // classes.
    target.bottomMargin = Utils.findRequiredView(source, R.id.bottomMargin, "field 'bottomMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPreviewTeam1Team2PlayersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerVerticalDivider = null;
    target.team1PlayerName = null;
    target.team2PlayerName = null;
    target.bottomMargin = null;
  }
}
