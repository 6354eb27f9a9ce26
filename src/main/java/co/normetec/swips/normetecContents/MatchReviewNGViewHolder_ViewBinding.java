/*
 * Binds the fifteen view fields of MatchReviewNGViewHolder to views found in a row by id, and
 * releases them in unbind. The constructor sets each field from source, cast to the field's
 * declared type, so bindData and setTypeface can use the fields directly. unbind nulls the same
 * fields after clearing target, so it works once per binding and the holder no longer holds the
 * row's views.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchReviewNGViewHolder_ViewBinding implements Unbinder {
  private MatchReviewNGViewHolder target;

  @UiThread
  public MatchReviewNGViewHolder_ViewBinding(MatchReviewNGViewHolder target, View source) {
    // target is stored first so that unbind can later reach the holder; it is the only state this
    // object keeps.
    this.target = target;

    // Each lookup throws, with a message naming the field, when source has no view with that id or
    // the view is not of the given class, so all fifteen ids must exist in the row layout with
    // matching types.
    target.ngLeftTeamMatchLeague = Utils.findRequiredViewAsType(source, R.id.ngLeftTeamMatchLeague, "field 'ngLeftTeamMatchLeague'", TextView.class);
    target.ngLeftTeamMatchDate = Utils.findRequiredViewAsType(source, R.id.ngLeftTeamMatchDate, "field 'ngLeftTeamMatchDate'", TextView.class);
    target.ngLeftTeamMatchHomeTeamImage = Utils.findRequiredViewAsType(source, R.id.ngLeftTeamMatchHomeTeamImage, "field 'ngLeftTeamMatchHomeTeamImage'", ImageView.class);
    target.ngLeftTeamMatchHomeTeamName = Utils.findRequiredViewAsType(source, R.id.ngLeftTeamMatchHomeTeamName, "field 'ngLeftTeamMatchHomeTeamName'", TextView.class);
    target.ngLeftTeamMatchAwayTeamImage = Utils.findRequiredViewAsType(source, R.id.ngLeftTeamMatchAwayTeamImage, "field 'ngLeftTeamMatchAwayTeamImage'", ImageView.class);
    target.ngLeftTeamMatchAwayTeamName = Utils.findRequiredViewAsType(source, R.id.ngLeftTeamMatchAwayTeamName, "field 'ngLeftTeamMatchAwayTeamName'", TextView.class);
    // The two cards are bound as CardViews because bindData shows or hides each side as a whole
    // through them.
    target.ngLeftTeamCard = Utils.findRequiredViewAsType(source, R.id.ngLeftTeamCard, "field 'ngLeftTeamCard'", CardView.class);
    target.ngRightTeamMatchLeague = Utils.findRequiredViewAsType(source, R.id.ngRightTeamMatchLeague, "field 'ngRightTeamMatchLeague'", TextView.class);
    target.ngRightTeamMatchDate = Utils.findRequiredViewAsType(source, R.id.ngRightTeamMatchDate, "field 'ngRightTeamMatchDate'", TextView.class);
    target.ngRightTeamMatchHomeTeamImage = Utils.findRequiredViewAsType(source, R.id.ngRightTeamMatchHomeTeamImage, "field 'ngRightTeamMatchHomeTeamImage'", ImageView.class);
    target.ngRightTeamMatchHomeTeamName = Utils.findRequiredViewAsType(source, R.id.ngRightTeamMatchHomeTeamName, "field 'ngRightTeamMatchHomeTeamName'", TextView.class);
    target.ngRightTeamMatchAwayTeamImage = Utils.findRequiredViewAsType(source, R.id.ngRightTeamMatchAwayTeamImage, "field 'ngRightTeamMatchAwayTeamImage'", ImageView.class);
    target.ngRightTeamMatchAwayTeamName = Utils.findRequiredViewAsType(source, R.id.ngRightTeamMatchAwayTeamName, "field 'ngRightTeamMatchAwayTeamName'", TextView.class);
    target.ngRightTeamCard = Utils.findRequiredViewAsType(source, R.id.ngRightTeamCard, "field 'ngRightTeamCard'", CardView.class);
    target.ngLayout = Utils.findRequiredViewAsType(source, R.id.ngLayout, "field 'ngLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReviewNGViewHolder target = this.target;
    // A second call sees null here and throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the order they were bound; the order has no effect, since each
    // assignment stands alone.
    target.ngLeftTeamMatchLeague = null;
    target.ngLeftTeamMatchDate = null;
    target.ngLeftTeamMatchHomeTeamImage = null;
    target.ngLeftTeamMatchHomeTeamName = null;
    target.ngLeftTeamMatchAwayTeamImage = null;
    target.ngLeftTeamMatchAwayTeamName = null;
    target.ngLeftTeamCard = null;
    target.ngRightTeamMatchLeague = null;
    target.ngRightTeamMatchDate = null;
    target.ngRightTeamMatchHomeTeamImage = null;
    target.ngRightTeamMatchHomeTeamName = null;
    target.ngRightTeamMatchAwayTeamImage = null;
    target.ngRightTeamMatchAwayTeamName = null;
    target.ngRightTeamCard = null;
    target.ngLayout = null;
  }
}
