/*
 * Connects the two text views of a position header row to their layout views by id, and releases
 * them again on unbind. The constructor looks up each view and fails if one is missing or of the
 * wrong type. unbind clears the holder's fields and the stored holder reference.
 */
package co.normetec.swips.details.nonmatch.teamRoster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class TeamRosterFragmentPositionHeaderViewHolder_ViewBinding implements Unbinder {
  private TeamRosterFragmentPositionHeaderViewHolder target;

  @UiThread
  public TeamRosterFragmentPositionHeaderViewHolder_ViewBinding(
      TeamRosterFragmentPositionHeaderViewHolder target, View source) {
    this.target = target;

    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.itemCategory, "field 'itemCategory'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRosterFragmentPositionHeaderViewHolder target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.itemCategory = null;
    target.itemName = null;
  }
}
