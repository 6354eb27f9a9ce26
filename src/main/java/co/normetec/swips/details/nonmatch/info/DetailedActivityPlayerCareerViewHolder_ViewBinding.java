/*
 * Binds the three career-row views of a DetailedActivityPlayerCareerViewHolder by id and clears
 * them on unbind, in the same way as the national team binding.
 */
package co.normetec.swips.details.nonmatch.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class DetailedActivityPlayerCareerViewHolder_ViewBinding implements Unbinder {
  private DetailedActivityPlayerCareerViewHolder target;

  @UiThread
  public DetailedActivityPlayerCareerViewHolder_ViewBinding(
      DetailedActivityPlayerCareerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if source lacks the id or the view there has another type.
    target.playedDates = Utils.findRequiredViewAsType(source, R.id.playedDates, "field 'playedDates'", TextView.class);
    target.playedTeamImage = Utils.findRequiredViewAsType(source, R.id.playedTeamImage, "field 'playedTeamImage'", ImageView.class);
    target.playedTeamName = Utils.findRequiredViewAsType(source, R.id.playedTeamName, "field 'playedTeamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedActivityPlayerCareerViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null right after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playedDates = null;
    target.playedTeamImage = null;
    target.playedTeamName = null;
  }
}
