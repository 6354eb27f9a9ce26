/*
 * Connects a MatchLineupListViewHolder to the views of one lineup row. The constructor finds each
 * view by its resource id inside the given source view and stores it in the matching holder field.
 * Later, unbind sets those same fields back to null. Unbind may run only once, because it clears
 * the target field that the binding keeps until then.
 */
package co.normetec.swips.details.match.lineup;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchLineupListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose view fields this binding fills; it becomes null once unbind has run, which is
   * how a second unbind call is detected.
   */
  private MatchLineupListViewHolder target;

  @UiThread
  public MatchLineupListViewHolder_ViewBinding(MatchLineupListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the found view is not of the given
    // class, and the quoted field name is used in that error message.
    target.playerPortrait = Utils.findRequiredViewAsType(source, R.id.playerPortrait, "field 'playerPortrait'", CircleImageView.class);
    target.playerPosition = Utils.findRequiredViewAsType(source, R.id.playerPosition, "field 'playerPosition'", TextView.class);
    target.playerSubstitutionImage = Utils.findRequiredViewAsType(source, R.id.playerSubstitutionImage, "field 'playerSubstitutionImage'", ImageView.class);
    target.playerSubstitutionText = Utils.findRequiredViewAsType(source, R.id.playerSubstitutionText, "field 'playerSubstitutionText'", TextView.class);
    target.playerSubstitutionLayout = Utils.findRequiredViewAsType(source, R.id.playerSubstitutionLayout, "field 'playerSubstitutionLayout'", LinearLayout.class);
    target.playerCards = Utils.findRequiredViewAsType(source, R.id.playerCards, "field 'playerCards'", ImageView.class);
    target.playerGoalImage = Utils.findRequiredViewAsType(source, R.id.playerGoalImage, "field 'playerGoalImage'", ImageView.class);
    target.playerGoalText = Utils.findRequiredViewAsType(source, R.id.playerGoalText, "field 'playerGoalText'", TextView.class);
    target.playerGoalLayout = Utils.findRequiredViewAsType(source, R.id.playerGoalLayout, "field 'playerGoalLayout'", LinearLayout.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.playerName, "field 'playerName'", TextView.class);
    target.playerLayout = Utils.findRequiredViewAsType(source, R.id.playerLayout, "field 'playerLayout'", RelativeLayout.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchLineupListViewHolder target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind call throws here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so they are no longer
    // reachable through the holder.
    target.playerPortrait = null;
    target.playerPosition = null;
    target.playerSubstitutionImage = null;
    target.playerSubstitutionText = null;
    target.playerSubstitutionLayout = null;
    target.playerCards = null;
    target.playerGoalImage = null;
    target.playerGoalText = null;
    target.playerGoalLayout = null;
    target.playerName = null;
    target.playerLayout = null;
    target.divider = null;
    target.emptySpace = null;
  }
}
