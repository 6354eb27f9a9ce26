/*
 * Connects each view field of a MatchReviewSummaryViewHolder to its layout and later releases it.
 * The constructor looks up twenty-one views in source by id, checks that each is the stated class,
 * and assigns it to the holder. unbind clears the holder reference and then each of those fields.
 * Binding runs on the UI thread, and a holder can be unbound only once.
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

public class MatchReviewSummaryViewHolder_ViewBinding implements Unbinder {
  /**
   * This is set only between construction and unbind; afterwards null marks the bindings as
   * cleared.
   */
  private MatchReviewSummaryViewHolder target;

  @UiThread
  public MatchReviewSummaryViewHolder_ViewBinding(MatchReviewSummaryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not the given class, with
    // the quoted field name in the message, so a layout lacking any of these ids fails at bind
    // time rather than in bindData.
    target.tsLeagueLogo = Utils.findRequiredViewAsType(source, R.id.tsLeagueLogo, "field 'tsLeagueLogo'", ImageView.class);
    target.tsLeagueName = Utils.findRequiredViewAsType(source, R.id.tsLeagueName, "field 'tsLeagueName'", TextView.class);
    target.tsLeagueLayout = Utils.findRequiredViewAsType(source, R.id.tsLeagueLayout, "field 'tsLeagueLayout'", LinearLayout.class);
    target.tsRoundInfo = Utils.findRequiredViewAsType(source, R.id.tsRoundInfo, "field 'tsRoundInfo'", TextView.class);
    target.tsLeftTeamScore = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamScore, "field 'tsLeftTeamScore'", TextView.class);
    target.tsMatchStatus = Utils.findRequiredViewAsType(source, R.id.tsMatchStatus, "field 'tsMatchStatus'", ImageView.class);
    target.tsRightTeamScore = Utils.findRequiredViewAsType(source, R.id.tsRightTeamScore, "field 'tsRightTeamScore'", TextView.class);
    target.tsMatchStatusAndScore = Utils.findRequiredViewAsType(source, R.id.tsMatchStatusAndScore, "field 'tsMatchStatusAndScore'", LinearLayout.class);
    target.tsMatchDate = Utils.findRequiredViewAsType(source, R.id.tsMatchDate, "field 'tsMatchDate'", TextView.class);
    target.tsMatchScoreAndTimeLayout = Utils.findRequiredViewAsType(source, R.id.tsMatchScoreAndTimeLayout, "field 'tsMatchScoreAndTimeLayout'", LinearLayout.class);
    target.tsLeftTeamImage = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamImage, "field 'tsLeftTeamImage'", ImageView.class);
    target.tsLeftTeamName = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamName, "field 'tsLeftTeamName'", TextView.class);
    target.tsLeftTeamIndicator = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamIndicator, "field 'tsLeftTeamIndicator'", ImageView.class);
    target.tsLeftTeamRank = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamRank, "field 'tsLeftTeamRank'", TextView.class);
    target.tsLeftTeamLayout = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamLayout, "field 'tsLeftTeamLayout'", LinearLayout.class);
    target.tsRightTeamImage = Utils.findRequiredViewAsType(source, R.id.tsRightTeamImage, "field 'tsRightTeamImage'", ImageView.class);
    target.tsRightTeamName = Utils.findRequiredViewAsType(source, R.id.tsRightTeamName, "field 'tsRightTeamName'", TextView.class);
    target.tsRightTeamIndicator = Utils.findRequiredViewAsType(source, R.id.tsRightTeamIndicator, "field 'tsRightTeamIndicator'", ImageView.class);
    target.tsRightTeamRank = Utils.findRequiredViewAsType(source, R.id.tsRightTeamRank, "field 'tsRightTeamRank'", TextView.class);
    target.tsRightTeamLayout = Utils.findRequiredViewAsType(source, R.id.tsRightTeamLayout, "field 'tsRightTeamLayout'", LinearLayout.class);
    // The layout id is spelled tsLeagueOverLay with a capital L while the field is
    // tsLeagueOverlay, so renaming either one means keeping this pair and the @BindView annotation
    // in step.
    target.tsLeagueOverlay = Utils.findRequiredViewAsType(source, R.id.tsLeagueOverLay, "field 'tsLeagueOverlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReviewSummaryViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so this list has to match
    // the fields assigned in the constructor.
    target.tsLeagueLogo = null;
    target.tsLeagueName = null;
    target.tsLeagueLayout = null;
    target.tsRoundInfo = null;
    target.tsLeftTeamScore = null;
    target.tsMatchStatus = null;
    target.tsRightTeamScore = null;
    target.tsMatchStatusAndScore = null;
    target.tsMatchDate = null;
    target.tsMatchScoreAndTimeLayout = null;
    target.tsLeftTeamImage = null;
    target.tsLeftTeamName = null;
    target.tsLeftTeamIndicator = null;
    target.tsLeftTeamRank = null;
    target.tsLeftTeamLayout = null;
    target.tsRightTeamImage = null;
    target.tsRightTeamName = null;
    target.tsRightTeamIndicator = null;
    target.tsRightTeamRank = null;
    target.tsRightTeamLayout = null;
    target.tsLeagueOverlay = null;
  }
}
