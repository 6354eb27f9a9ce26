/*
 * Connects a MatchPreviewRankViewHolder to its layout. The constructor finds each required view by
 * id in source and assigns it to the matching holder field. unbind sets all of those fields to
 * null. The ids and types here have to match the holder's @BindView declarations, or binding fails
 * at runtime.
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

public class MatchPreviewRankViewHolder_ViewBinding implements Unbinder {
  private MatchPreviewRankViewHolder target;

  @UiThread
  public MatchPreviewRankViewHolder_ViewBinding(MatchPreviewRankViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, and the
    // string names the field in the error.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.headerImage, "field 'headerImage'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", TextView.class);
    target.rankCenterLayout = Utils.findRequiredViewAsType(source, R.id.rankCenterLayout, "field 'rankCenterLayout'", LinearLayout.class);
    target.leftTeamRank = Utils.findRequiredViewAsType(source, R.id.leftTeamRank, "field 'leftTeamRank'", TextView.class);
    target.leftTeamRankIndicator = Utils.findRequiredViewAsType(source, R.id.leftTeamRankIndicator, "field 'leftTeamRankIndicator'", ImageView.class);
    target.rightTeamRank = Utils.findRequiredViewAsType(source, R.id.rightTeamRank, "field 'rightTeamRank'", TextView.class);
    target.rightTeamRankIndicator = Utils.findRequiredViewAsType(source, R.id.rightTeamRankIndicator, "field 'rightTeamRankIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPreviewRankViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's hold on views from a row that is no longer used.
    target.headerImage = null;
    target.headerText = null;
    target.rankCenterLayout = null;
    target.leftTeamRank = null;
    target.leftTeamRankIndicator = null;
    target.rightTeamRank = null;
    target.rightTeamRankIndicator = null;
  }
}
