/*
 * Connects each view field of DetailedActivityLeagueTeamProfileViewHolder to its view in the item
 * layout, and clears those fields again. The constructor looks up every id under source. Required
 * lookups fail when the view is missing or has another type. The three optional lookups (subImage,
 * sportText, countryText) may leave null. unbind detaches the holder first and then nulls every
 * field.
 */
package co.normetec.swips.details.nonmatch.info;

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

public class DetailedActivityLeagueTeamProfileViewHolder_ViewBinding implements Unbinder {
  private DetailedActivityLeagueTeamProfileViewHolder target;

  @UiThread
  public DetailedActivityLeagueTeamProfileViewHolder_ViewBinding(DetailedActivityLeagueTeamProfileViewHolder target,
      View source) {
    // The target is kept so that unbind can clear the same holder later.
    this.target = target;

    target.infoBackground = Utils.findRequiredViewAsType(source, R.id.infoBackground, "field 'infoBackground'", ImageView.class);
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.mainImage, "field 'mainImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.origName = Utils.findRequiredViewAsType(source, R.id.origName, "field 'origName'", TextView.class);
    // This lookup is optional, so a layout without subImage yields null instead of failing. This
    // matches the holder's null checks.
    target.subImage = Utils.findOptionalViewAsType(source, R.id.subImage, "field 'subImage'", ImageView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.subText, "field 'subText'", TextView.class);
    target.sportImage = Utils.findRequiredViewAsType(source, R.id.sportImage, "field 'sportImage'", ImageView.class);
    target.sportText = Utils.findOptionalViewAsType(source, R.id.sportText, "field 'sportText'", TextView.class);
    target.countryImage = Utils.findRequiredViewAsType(source, R.id.countryImage, "field 'countryImage'", ImageView.class);
    target.countryText = Utils.findOptionalViewAsType(source, R.id.countryText, "field 'countryText'", TextView.class);
    target.fanpageLayout = Utils.findRequiredViewAsType(source, R.id.fanpageLayout, "field 'fanpageLayout'", RelativeLayout.class);
    target.fanpageText = Utils.findRequiredViewAsType(source, R.id.fanpageText, "field 'fanpageText'", TextView.class);
    target.fanpageButtonLayout = Utils.findRequiredViewAsType(source, R.id.fanpageButtonLayout, "field 'fanpageButtonLayout'", LinearLayout.class);
    target.fanpageButtonText = Utils.findRequiredViewAsType(source, R.id.fanpageButtonText, "field 'fanpageButtonText'", TextView.class);
    target.profile_top_layout = Utils.findRequiredViewAsType(source, R.id.profile_top_layout, "field 'profile_top_layout'", RelativeLayout.class);
    target.fanpageBackground = Utils.findRequiredViewAsType(source, R.id.fanpageBackground, "field 'fanpageBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedActivityLeagueTeamProfileViewHolder target = this.target;
    // Clearing target before nulling the fields means a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the views. Afterwards any use of them
    // in bindData or setTypeface would throw NullPointerException.
    target.infoBackground = null;
    target.mainImage = null;
    target.name = null;
    target.origName = null;
    target.subImage = null;
    target.subText = null;
    target.sportImage = null;
    target.sportText = null;
    target.countryImage = null;
    target.countryText = null;
    target.fanpageLayout = null;
    target.fanpageText = null;
    target.fanpageButtonLayout = null;
    target.fanpageButtonText = null;
    target.profile_top_layout = null;
    target.fanpageBackground = null;
  }
}
