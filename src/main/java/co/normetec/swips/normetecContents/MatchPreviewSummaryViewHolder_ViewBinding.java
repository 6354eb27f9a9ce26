/*
 * Wires the thirteen views of a match preview summary row into the fields of a
 * MatchPreviewSummaryViewHolder and later releases them. The constructor looks up each view by its
 * resource id under the source view and writes it straight into the holder's package-visible
 * field. unbind then clears the same fields so the holder stops referencing those views. The
 * constructor must run before unbind, and unbind may run only once per binding instance.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchPreviewSummaryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  private MatchPreviewSummaryViewHolder target;

  @UiThread
  public MatchPreviewSummaryViewHolder_ViewBinding(MatchPreviewSummaryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of a different class makes ButterKnife's
    // Utils throw, and the quoted field text names the field in that error. So the layout must
    // contain every id below with the matching view class.
    target.tsLeagueOverLay = Utils.findRequiredViewAsType(source, R.id.tsLeagueOverLay, "field 'tsLeagueOverLay'", ImageView.class);
    target.tsLeagueLogo = Utils.findRequiredViewAsType(source, R.id.tsLeagueLogo, "field 'tsLeagueLogo'", ImageView.class);
    target.tsLeagueName = Utils.findRequiredViewAsType(source, R.id.tsLeagueName, "field 'tsLeagueName'", TextView.class);
    target.tsRoundInfo = Utils.findRequiredViewAsType(source, R.id.tsRoundInfo, "field 'tsRoundInfo'", TextView.class);
    target.tsMatchDate = Utils.findRequiredViewAsType(source, R.id.tsMatchDate, "field 'tsMatchDate'", TextView.class);
    target.tsMatchTime = Utils.findRequiredViewAsType(source, R.id.tsMatchTime, "field 'tsMatchTime'", TextView.class);
    target.tsLeagueLayout = Utils.findRequiredViewAsType(source, R.id.tsLeagueLayout, "field 'tsLeagueLayout'", LinearLayout.class);
    target.tsLeftTeamImage = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamImage, "field 'tsLeftTeamImage'", ImageView.class);
    target.tsLeftTeamName = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamName, "field 'tsLeftTeamName'", TextView.class);
    target.tsLeftTeamLayout = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamLayout, "field 'tsLeftTeamLayout'", LinearLayout.class);
    target.tsRightTeamImage = Utils.findRequiredViewAsType(source, R.id.tsRightTeamImage, "field 'tsRightTeamImage'", ImageView.class);
    target.tsRightTeamName = Utils.findRequiredViewAsType(source, R.id.tsRightTeamName, "field 'tsRightTeamName'", TextView.class);
    target.tsRightTeamLayout = Utils.findRequiredViewAsType(source, R.id.tsRightTeamLayout, "field 'tsRightTeamLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the field be nulled before the holder's fields are cleared, so
    // a second unbind call sees null and throws instead of repeating the work.
    MatchPreviewSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tsLeagueOverLay = null;
    target.tsLeagueLogo = null;
    target.tsLeagueName = null;
    target.tsRoundInfo = null;
    target.tsMatchDate = null;
    target.tsMatchTime = null;
    target.tsLeagueLayout = null;
    target.tsLeftTeamImage = null;
    target.tsLeftTeamName = null;
    target.tsLeftTeamLayout = null;
    target.tsRightTeamImage = null;
    target.tsRightTeamName = null;
    target.tsRightTeamLayout = null;
  }
}
