/*
 * Connects each view field of the player profile holder to its view in the source hierarchy and
 * can later clear them. Fields without @Nullable use required lookups; countryFlag, countryText,
 * sportImage, sportText and playerNum use optional ones. unbind may run only once: it drops the
 * target and nulls every field, and a second call throws IllegalStateException.
 */
package co.normetec.swips.details.nonmatch.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailedActivityPlayerProfileViewHolder_ViewBinding implements Unbinder {
  private DetailedActivityPlayerProfileViewHolder target;

  @UiThread
  public DetailedActivityPlayerProfileViewHolder_ViewBinding(
      DetailedActivityPlayerProfileViewHolder target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has another type; the quoted string
    // names the field in that error.
    target.playerImage = Utils.findRequiredViewAsType(source, R.id.playerImage, "field 'playerImage'", CircleImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.playerName, "field 'playerName'", TextView.class);
    target.playerOrigName = Utils.findRequiredViewAsType(source, R.id.playerOrigName, "field 'playerOrigName'", TextView.class);
    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.teamLogo, "field 'teamLogo'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.playerPosition = Utils.findRequiredViewAsType(source, R.id.playerPosition, "field 'playerPosition'", TextView.class);
    // An optional lookup assigns null when the id is absent, which matches the holder's null
    // checks before using these views.
    target.countryFlag = Utils.findOptionalViewAsType(source, R.id.countryImage, "field 'countryFlag'", ImageView.class);
    target.countryText = Utils.findOptionalViewAsType(source, R.id.countryText, "field 'countryText'", TextView.class);
    target.sportImage = Utils.findOptionalViewAsType(source, R.id.sportImage, "field 'sportImage'", ImageView.class);
    target.sportText = Utils.findOptionalViewAsType(source, R.id.sportText, "field 'sportText'", TextView.class);
    target.playerBackground = Utils.findRequiredViewAsType(source, R.id.playerBackground, "field 'playerBackground'", ImageView.class);
    target.playerNum = Utils.findOptionalViewAsType(source, R.id.playerNum, "field 'playerNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedActivityPlayerProfileViewHolder target = this.target;
    // Clearing target before the fields is what lets this check detect a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerImage = null;
    target.imageLayout = null;
    target.playerName = null;
    target.playerOrigName = null;
    target.teamLogo = null;
    target.teamName = null;
    target.playerPosition = null;
    target.countryFlag = null;
    target.countryText = null;
    target.sportImage = null;
    target.sportText = null;
    target.playerBackground = null;
    target.playerNum = null;
  }
}
