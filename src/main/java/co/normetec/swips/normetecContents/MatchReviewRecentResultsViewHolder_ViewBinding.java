/*
 * Connects the four team views of a MatchReviewRecentResultsViewHolder to its layout. The
 * constructor looks each view up in source by id and assigns it to the holder's field, and unbind
 * later sets those fields back to null. The constructor runs on the UI thread, and unbind can
 * succeed only once.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchReviewRecentResultsViewHolder_ViewBinding implements Unbinder {
  private MatchReviewRecentResultsViewHolder target;

  @UiThread
  public MatchReviewRecentResultsViewHolder_ViewBinding(MatchReviewRecentResultsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or its view is not the given
    // class, naming the field in the message.
    target.rrLeftTeamImage = Utils.findRequiredViewAsType(source, R.id.rrLeftTeamImage, "field 'rrLeftTeamImage'", ImageView.class);
    target.rrRightTeamImage = Utils.findRequiredViewAsType(source, R.id.rrRightTeamImage, "field 'rrRightTeamImage'", ImageView.class);
    target.rrRightTeam = Utils.findRequiredViewAsType(source, R.id.rrRightTeam, "field 'rrRightTeam'", LinearLayout.class);
    target.rrLeftTeam = Utils.findRequiredViewAsType(source, R.id.rrLeftTeam, "field 'rrLeftTeam'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReviewRecentResultsViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rrLeftTeamImage = null;
    target.rrRightTeamImage = null;
    target.rrRightTeam = null;
    target.rrLeftTeam = null;
  }
}
