/*
 * Connects a MatchPreviewKeyPlayerImgViewHolder to the views in its layout. The constructor looks
 * up each required view by id in source and writes it into the holder's fields. unbind later sets
 * those fields back to null. The holder's field names and the ids used here must stay in step with
 * the holder's @BindView annotations.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchPreviewKeyPlayerImgViewHolder_ViewBinding implements Unbinder {
  private MatchPreviewKeyPlayerImgViewHolder target;

  @UiThread
  public MatchPreviewKeyPlayerImgViewHolder_ViewBinding(MatchPreviewKeyPlayerImgViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted string names the field in that error.
    target.leftKPName = Utils.findRequiredViewAsType(source, R.id.leftKPName, "field 'leftKPName'", TextView.class);
    target.rightKPName = Utils.findRequiredViewAsType(source, R.id.rightKPName, "field 'rightKPName'", TextView.class);
    target.leftKPTeamName = Utils.findRequiredViewAsType(source, R.id.leftKPTeamName, "field 'leftKPTeamName'", TextView.class);
    target.rightKPTeamName = Utils.findRequiredViewAsType(source, R.id.rightKPTeamName, "field 'rightKPTeamName'", TextView.class);
    target.leftKPImg = Utils.findRequiredViewAsType(source, R.id.leftKPImg, "field 'leftKPImg'", CircleImageView.class);
    target.rightKPImg = Utils.findRequiredViewAsType(source, R.id.rightKPImg, "field 'rightKPImg'", CircleImageView.class);
    target.lastFiveMatches = Utils.findRequiredViewAsType(source, R.id.lastFiveMatches, "field 'lastFiveMatches'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPreviewKeyPlayerImgViewHolder target = this.target;
    // A second call fails here. target is cleared before the fields, so unbind runs at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the holder's references to the row's views.
    target.leftKPName = null;
    target.rightKPName = null;
    target.leftKPTeamName = null;
    target.rightKPTeamName = null;
    target.leftKPImg = null;
    target.rightKPImg = null;
    target.lastFiveMatches = null;
  }
}
