/*
 * Connects the holder's view fields to the views of its row layout and later releases them. The
 * constructor looks up each id in the source view and stores the cast result in the matching field
 * of the target. unbind drops the stored target and then sets every field back to null. Each field
 * set here must match a @BindView field in the holder, and unbind may run only once per binding.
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

public class MatchSummaryFootballReviewCardRecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MatchSummaryFootballReviewCardRecyclerViewHolder target;

  /**
   * Runs on the main thread, as the annotation marks. ButterKnife.bind in the holder's constructor
   * locates and creates this class by its name.
   */
  @UiThread
  public MatchSummaryFootballReviewCardRecyclerViewHolder_ViewBinding(MatchSummaryFootballReviewCardRecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or the view has another type. The description string is used only for
    // that message.
    target.centerLineTop = Utils.findRequiredViewAsType(source, R.id.center_line_top, "field 'centerLineTop'", ImageView.class);
    target.centerLineMiddle = Utils.findRequiredViewAsType(source, R.id.center_line_middle, "field 'centerLineMiddle'", ImageView.class);
    target.centerLineBottom = Utils.findRequiredViewAsType(source, R.id.center_line_bottom, "field 'centerLineBottom'", ImageView.class);
    target.centerLineCircularBottom = Utils.findRequiredViewAsType(source, R.id.center_line_circular_bottom, "field 'centerLineCircularBottom'", ImageView.class);
    target.goalImage = Utils.findRequiredViewAsType(source, R.id.goalImage, "field 'goalImage'", ImageView.class);
    target.leftTeamGoalMin = Utils.findRequiredViewAsType(source, R.id.leftTeamGoalMin, "field 'leftTeamGoalMin'", TextView.class);
    target.leftTeamScorer = Utils.findRequiredViewAsType(source, R.id.leftTeamScorer, "field 'leftTeamScorer'", TextView.class);
    target.leftTeamAssist = Utils.findRequiredViewAsType(source, R.id.leftTeamAssist, "field 'leftTeamAssist'", TextView.class);
    target.rightTeamGoalMin = Utils.findRequiredViewAsType(source, R.id.rightTeamGoalMin, "field 'rightTeamGoalMin'", TextView.class);
    target.rightTeamScorer = Utils.findRequiredViewAsType(source, R.id.rightTeamScorer, "field 'rightTeamScorer'", TextView.class);
    target.rightTeamAssist = Utils.findRequiredViewAsType(source, R.id.rightTeamAssist, "field 'rightTeamAssist'", TextView.class);
    target.leftTeamGoalExtraMin = Utils.findRequiredViewAsType(source, R.id.leftTeamGoalExtraMin, "field 'leftTeamGoalExtraMin'", TextView.class);
    target.leftTeamGoalMinLayout = Utils.findRequiredViewAsType(source, R.id.leftTeamGoalMinLayout, "field 'leftTeamGoalMinLayout'", LinearLayout.class);
    target.rightTeamGoalExtraMin = Utils.findRequiredViewAsType(source, R.id.rightTeamGoalExtraMin, "field 'rightTeamGoalExtraMin'", TextView.class);
    target.rightTeamGoalMinLayout = Utils.findRequiredViewAsType(source, R.id.rightTeamGoalMinLayout, "field 'rightTeamGoalMinLayout'", LinearLayout.class);
    target.leftTeamAssistLayout = Utils.findRequiredViewAsType(source, R.id.leftTeamAssistLayout, "field 'leftTeamAssistLayout'", LinearLayout.class);
    target.rightTeamAssistLayout = Utils.findRequiredViewAsType(source, R.id.rightTeamAssistLayout, "field 'rightTeamAssistLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSummaryFootballReviewCardRecyclerViewHolder target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the null check above catches every repeated call.
    this.target = null;

    // Nulling the fields drops the holder's references to its views. Any later setTypeface or
    // bindData call on this holder then fails with a NullPointerException.
    target.centerLineTop = null;
    target.centerLineMiddle = null;
    target.centerLineBottom = null;
    target.centerLineCircularBottom = null;
    target.goalImage = null;
    target.leftTeamGoalMin = null;
    target.leftTeamScorer = null;
    target.leftTeamAssist = null;
    target.rightTeamGoalMin = null;
    target.rightTeamScorer = null;
    target.rightTeamAssist = null;
    target.leftTeamGoalExtraMin = null;
    target.leftTeamGoalMinLayout = null;
    target.rightTeamGoalExtraMin = null;
    target.rightTeamGoalMinLayout = null;
    target.leftTeamAssistLayout = null;
    target.rightTeamAssistLayout = null;
  }
}
