/*
 * Binds the eight view fields of a MatchReviewMomViewHolder from a row view, and clears them again
 * in unbind. The constructor looks up each view by id inside source and casts it to the field's
 * type. unbind nulls the same fields, so the holder no longer refers to the row's views. unbind
 * runs only once per binding, because it empties target first.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchReviewMomViewHolder_ViewBinding implements Unbinder {
  private MatchReviewMomViewHolder target;

  @UiThread
  public MatchReviewMomViewHolder_ViewBinding(MatchReviewMomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with that id or the
    // view has another type, so a layout missing any of these ids fails at bind time.
    target.momPlayerImage = Utils.findRequiredViewAsType(source, R.id.momPlayerImage, "field 'momPlayerImage'", CircleImageView.class);
    target.momScore = Utils.findRequiredViewAsType(source, R.id.momScore, "field 'momScore'", TextView.class);
    target.momTeamImage = Utils.findRequiredViewAsType(source, R.id.momTeamImage, "field 'momTeamImage'", ImageView.class);
    target.momPlayerName = Utils.findRequiredViewAsType(source, R.id.momPlayerName, "field 'momPlayerName'", TextView.class);
    target.momGoals = Utils.findRequiredViewAsType(source, R.id.momGoals, "field 'momGoals'", TextView.class);
    target.momAssists = Utils.findRequiredViewAsType(source, R.id.momAssists, "field 'momAssists'", TextView.class);
    target.momPlayedMin = Utils.findRequiredViewAsType(source, R.id.momPlayedMin, "field 'momPlayedMin'", TextView.class);
    target.momInfoLayout = Utils.findRequiredViewAsType(source, R.id.momInfoLayout, "field 'momInfoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReviewMomViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.momPlayerImage = null;
    target.momScore = null;
    target.momTeamImage = null;
    target.momPlayerName = null;
    target.momGoals = null;
    target.momAssists = null;
    target.momPlayedMin = null;
    target.momInfoLayout = null;
  }
}
