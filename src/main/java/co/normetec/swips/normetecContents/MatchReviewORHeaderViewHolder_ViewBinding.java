/*
 * Sets the five view fields of a MatchReviewORHeaderViewHolder from a row by id, and nulls them
 * again in unbind, which may run only once.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchReviewORHeaderViewHolder_ViewBinding implements Unbinder {
  private MatchReviewORHeaderViewHolder target;

  @UiThread
  public MatchReviewORHeaderViewHolder_ViewBinding(MatchReviewORHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view has a
    // different type.
    target.lineupText = Utils.findRequiredViewAsType(source, R.id.lineupText, "field 'lineupText'", TextView.class);
    target.lineupLeftTeamButton = Utils.findRequiredViewAsType(source, R.id.lineupLeftTeamButton, "field 'lineupLeftTeamButton'", RadioButton.class);
    target.lineupRightTeamButton = Utils.findRequiredViewAsType(source, R.id.lineupRightTeamButton, "field 'lineupRightTeamButton'", RadioButton.class);
    target.lineupImage = Utils.findRequiredViewAsType(source, R.id.lineupImage, "field 'lineupImage'", ImageView.class);
    // The divider field is read from the matchReviewDivider id, not from an id named after the
    // field.
    target.divider = Utils.findRequiredViewAsType(source, R.id.matchReviewDivider, "field 'divider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReviewORHeaderViewHolder target = this.target;
    // Because target is set to null just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineupText = null;
    target.lineupLeftTeamButton = null;
    target.lineupRightTeamButton = null;
    target.lineupImage = null;
    target.divider = null;
  }
}
