/*
 * Wires the four header views of a DetailedActivityNationalTeamInfoViewHolder. The constructor
 * looks up each id in source and assigns the view to the holder's field, and unbind clears them
 * again. The grid cell views are not set here.
 */
package co.normetec.swips.details.nonmatch.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class DetailedActivityNationalTeamInfoViewHolder_ViewBinding implements Unbinder {
  private DetailedActivityNationalTeamInfoViewHolder target;

  @UiThread
  public DetailedActivityNationalTeamInfoViewHolder_ViewBinding(
      DetailedActivityNationalTeamInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time.
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", LinearLayout.class);
    target.leagueLogo = Utils.findRequiredViewAsType(source, R.id.leagueLogo, "field 'leagueLogo'", ImageView.class);
    target.leagueTopInfo = Utils.findRequiredViewAsType(source, R.id.leagueTopInfo, "field 'leagueTopInfo'", TextView.class);
    target.leagueBottomInfo = Utils.findRequiredViewAsType(source, R.id.leagueBottomInfo, "field 'leagueBottomInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedActivityNationalTeamInfoViewHolder target = this.target;
    // A second unbind throws instead of passing silently; clearing target first is what makes that
    // check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeLayout = null;
    target.leagueLogo = null;
    target.leagueTopInfo = null;
    target.leagueBottomInfo = null;
  }
}
