/*
 * Binds the seven row views of MatchLineupListInjuryViewHolder by resource id and clears them on
 * unbind, implementing ButterKnife's Unbinder.
 */
package co.normetec.swips.details.match.lineup;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchLineupListInjuryViewHolder_ViewBinding implements Unbinder {
  private MatchLineupListInjuryViewHolder target;

  @UiThread
  public MatchLineupListInjuryViewHolder_ViewBinding(MatchLineupListInjuryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class, so the row layout
    // must provide all seven views with these types, including playerInjuryIcon.
    target.playerPortrait = Utils.findRequiredViewAsType(source, R.id.playerPortrait, "field 'playerPortrait'", CircleImageView.class);
    target.playerPosition = Utils.findRequiredViewAsType(source, R.id.playerPosition, "field 'playerPosition'", TextView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.playerName, "field 'playerName'", TextView.class);
    target.playerInjuryIcon = Utils.findRequiredViewAsType(source, R.id.playerInjuryIcon, "field 'playerInjuryIcon'", ImageView.class);
    target.playerLayout = Utils.findRequiredViewAsType(source, R.id.playerLayout, "field 'playerLayout'", RelativeLayout.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchLineupListInjuryViewHolder target = this.target;
    // Throws on a second call. Otherwise the target is detached first and then every field is
    // nulled, so the holder stops referencing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerPortrait = null;
    target.playerPosition = null;
    target.playerName = null;
    target.playerInjuryIcon = null;
    target.playerLayout = null;
    target.divider = null;
    target.emptySpace = null;
  }
}
