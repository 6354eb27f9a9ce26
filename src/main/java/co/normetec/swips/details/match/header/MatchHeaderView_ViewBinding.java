/*
 * Fills MatchHeaderView's widget fields by looking up each id in a source view and casting the
 * result to the field's type, then clears them on unbind. Most lookups are required:
 * Utils.findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
 * or the view has another type, so a layout that drops an id fails as soon as it is bound. The
 * three review-indicator lookups are optional and leave their field null when absent. A binding is
 * single-use: unbind clears target first, and a second unbind throws.
 */
package co.normetec.swips.details.match.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchHeaderView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MatchHeaderView target;

  /**
   * Marked for the UI thread because it reads and stores views.
   */
  @UiThread
  public MatchHeaderView_ViewBinding(MatchHeaderView target) {
    // Uses the header itself as the tree to search, for when the target is also its own root view.
    this(target, target);
  }

  @UiThread
  public MatchHeaderView_ViewBinding(MatchHeaderView target, View source) {
    // Kept so unbind knows which object's fields to clear.
    this.target = target;

    // The quoted string is used only in the error message when the lookup fails.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.leftTeamImage = Utils.findRequiredViewAsType(source, R.id.leftTeamImage, "field 'leftTeamImage'", ImageView.class);
    target.leftTeamName = Utils.findRequiredViewAsType(source, R.id.leftTeamName, "field 'leftTeamName'", TextView.class);
    target.leftTeamLayout = Utils.findRequiredViewAsType(source, R.id.leftTeamLayout, "field 'leftTeamLayout'", RelativeLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rightTeamImage = Utils.findRequiredViewAsType(source, R.id.rightTeamImage, "field 'rightTeamImage'", ImageView.class);
    target.rightTeamName = Utils.findRequiredViewAsType(source, R.id.rightTeamName, "field 'rightTeamName'", TextView.class);
    target.rightTeamLayout = Utils.findRequiredViewAsType(source, R.id.rightTeamLayout, "field 'rightTeamLayout'", RelativeLayout.class);
    target.timeLayoutTopEmptySpace = Utils.findRequiredViewAsType(source, R.id.timeLayoutTopEmptySpace, "field 'timeLayoutTopEmptySpace'", LinearLayout.class);
    target.greyCircleBackground = Utils.findRequiredViewAsType(source, R.id.greyCircleBackground, "field 'greyCircleBackground'", ImageView.class);
    target.centerCircle = Utils.findRequiredViewAsType(source, R.id.centerCircle, "field 'centerCircle'", ProgressBar.class);
    target.lightCircle = Utils.findRequiredViewAsType(source, R.id.lightCircle, "field 'lightCircle'", RelativeLayout.class);
    target.gameStatus = Utils.findRequiredViewAsType(source, R.id.gameStatus, "field 'gameStatus'", TextView.class);
    target.bsTopOrBot = Utils.findRequiredViewAsType(source, R.id.bsTopOrBot, "field 'bsTopOrBot'", ImageView.class);
    target.centerCircleRelatedLayout = Utils.findRequiredViewAsType(source, R.id.centerCircleRelatedLayout, "field 'centerCircleRelatedLayout'", RelativeLayout.class);
    target.bsTimeTextView = Utils.findRequiredViewAsType(source, R.id.bsTimeTextView, "field 'bsTimeTextView'", TextView.class);
    target.centerTeamScoreDivider = Utils.findRequiredViewAsType(source, R.id.centerTeamScoreDivider, "field 'centerTeamScoreDivider'", LinearLayout.class);
    target.leftTeamScore = Utils.findRequiredViewAsType(source, R.id.leftTeamScore, "field 'leftTeamScore'", TextView.class);
    target.rightTeamScore = Utils.findRequiredViewAsType(source, R.id.rightTeamScore, "field 'rightTeamScore'", TextView.class);
    target.teamScoreLayout = Utils.findRequiredViewAsType(source, R.id.teamScoreLayout, "field 'teamScoreLayout'", RelativeLayout.class);
    target.penaltyScoreView = Utils.findRequiredViewAsType(source, R.id.penaltyScoreView, "field 'penaltyScoreView'", TextView.class);
    target.penaltyWinnerLeft = Utils.findRequiredViewAsType(source, R.id.penaltyWinnerLeft, "field 'penaltyWinnerLeft'", TextView.class);
    target.penaltyWinnerRight = Utils.findRequiredViewAsType(source, R.id.penaltyWinnerRight, "field 'penaltyWinnerRight'", TextView.class);
    target.penaltyScoreViewLayout = Utils.findRequiredViewAsType(source, R.id.penaltyScoreViewLayout, "field 'penaltyScoreViewLayout'", RelativeLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.scheduleItem = Utils.findRequiredViewAsType(source, R.id.scheduleItem, "field 'scheduleItem'", RelativeLayout.class);
    // Required even though MatchHeaderView has no getter for it, so a layout without this id still
    // fails to bind.
    target.everythingExceptGameStatus = Utils.findRequiredViewAsType(source, R.id.everythingExceptGameStatus, "field 'everythingExceptGameStatus'", RelativeLayout.class);
    // Returns null when the id is absent, but a view that is found with the wrong type still
    // throws.
    target.reviewIndicator = Utils.findOptionalViewAsType(source, R.id.reviewIndicator, "field 'reviewIndicator'", LinearLayout.class);
    target.reviewIndicatorText = Utils.findOptionalViewAsType(source, R.id.reviewIndicatorText, "field 'reviewIndicatorText'", TextView.class);
    target.reviewIndicatorIcon = Utils.findOptionalViewAsType(source, R.id.reviewIndicatorIcon, "field 'reviewIndicatorIcon'", ImageView.class);
  }

  /**
   * CallSuper means any subclass overriding unbind must call this version so the fields here are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the widget fields are reset.
    MatchHeaderView target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the header's child views be released; the header's getters
    // return null from here on.
    target.left = null;
    target.leftTeamImage = null;
    target.leftTeamName = null;
    target.leftTeamLayout = null;
    target.right = null;
    target.rightTeamImage = null;
    target.rightTeamName = null;
    target.rightTeamLayout = null;
    target.timeLayoutTopEmptySpace = null;
    target.greyCircleBackground = null;
    target.centerCircle = null;
    target.lightCircle = null;
    target.gameStatus = null;
    target.bsTopOrBot = null;
    target.centerCircleRelatedLayout = null;
    target.bsTimeTextView = null;
    target.centerTeamScoreDivider = null;
    target.leftTeamScore = null;
    target.rightTeamScore = null;
    target.teamScoreLayout = null;
    target.penaltyScoreView = null;
    target.penaltyWinnerLeft = null;
    target.penaltyWinnerRight = null;
    target.penaltyScoreViewLayout = null;
    target.timeLayout = null;
    target.date = null;
    target.scheduleItem = null;
    target.everythingExceptGameStatus = null;
    // The optional fields are cleared too, even when they were already null.
    target.reviewIndicator = null;
    target.reviewIndicatorText = null;
    target.reviewIndicatorIcon = null;
  }
}
