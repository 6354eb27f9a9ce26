/*
 * Wires each @BindView field of a StringValueLeagueLeadersViewHolder to its view in the row and
 * later releases them. The constructor resolves every id and casts the view to the field's
 * declared type. unbind nulls all six fields.
 */
package co.normetec.swips.details.nonmatch.leagueLeaders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StringValueLeagueLeadersViewHolder_ViewBinding implements Unbinder {
  private StringValueLeagueLeadersViewHolder target;

  @UiThread
  public StringValueLeagueLeadersViewHolder_ViewBinding(StringValueLeagueLeadersViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent and names the field in the message, so a
    // layout missing any of these views fails as soon as the binding is constructed.
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.playerImage = Utils.findRequiredViewAsType(source, R.id.playerImage, "field 'playerImage'", CircleImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.playerName, "field 'playerName'", TextView.class);
    target.detailedPlayerInfo = Utils.findRequiredViewAsType(source, R.id.detailedPlayerInfo, "field 'detailedPlayerInfo'", TextView.class);
    target.playerStatNumber = Utils.findRequiredViewAsType(source, R.id.playerStatNumber, "field 'playerStatNumber'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StringValueLeagueLeadersViewHolder target = this.target;
    // unbind may run only once: the target reference is cleared first, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rank = null;
    target.playerImage = null;
    target.playerName = null;
    target.detailedPlayerInfo = null;
    target.playerStatNumber = null;
    target.divider = null;
  }
}
