/*
 * Connects a ReviewViewHolder to its row layout through Butter Knife. The constructor finds
 * fifteen views in the source view by id and assigns each to the holder field of the same name.
 * unbind sets those fields back to null and marks the binding as cleared, so it may be called just
 * once.
 */
package co.normetec.swips.main.feeds;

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

import com.makeramen.roundedimageview.RoundedImageView;

public class ReviewViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is non-null until unbind runs, and that null is how a repeated
   * unbind is detected.
   */
  private ReviewViewHolder target;

  /**
   * Runs on the main thread. Each lookup throws if the id is absent from source or the view has
   * another class, and the quoted field name is used in the error. Every listed id, including
   * timePassed, must therefore exist in the inflated layout.
   */
  @UiThread
  public ReviewViewHolder_ViewBinding(ReviewViewHolder target, View source) {
    this.target = target;

    target.marginTop = Utils.findRequiredViewAsType(source, R.id.marginTop, "field 'marginTop'", LinearLayout.class);
    target.reviewImage = Utils.findRequiredViewAsType(source, R.id.reviewImage, "field 'reviewImage'", RoundedImageView.class);
    target.reviewCardWithImage = Utils.findRequiredViewAsType(source, R.id.reviewCardWithImage, "field 'reviewCardWithImage'", ImageView.class);
    target.reviewIcon = Utils.findRequiredViewAsType(source, R.id.reviewIcon, "field 'reviewIcon'", ImageView.class);
    target.reviewSource = Utils.findRequiredViewAsType(source, R.id.reviewSource, "field 'reviewSource'", TextView.class);
    target.timePassed = Utils.findRequiredViewAsType(source, R.id.timePassed, "field 'timePassed'", TextView.class);
    target.reviewTopLayout = Utils.findRequiredViewAsType(source, R.id.reviewTopLayout, "field 'reviewTopLayout'", LinearLayout.class);
    target.topTeamImage = Utils.findRequiredViewAsType(source, R.id.topTeamImage, "field 'topTeamImage'", ImageView.class);
    target.topTeamText = Utils.findRequiredViewAsType(source, R.id.topTeamText, "field 'topTeamText'", TextView.class);
    target.topTeamLayout = Utils.findRequiredViewAsType(source, R.id.topTeamLayout, "field 'topTeamLayout'", LinearLayout.class);
    target.bottomTeamImage = Utils.findRequiredViewAsType(source, R.id.bottomTeamImage, "field 'bottomTeamImage'", ImageView.class);
    target.bottomTeamText = Utils.findRequiredViewAsType(source, R.id.bottomTeamText, "field 'bottomTeamText'", TextView.class);
    target.bottomTeamLayout = Utils.findRequiredViewAsType(source, R.id.bottomTeamLayout, "field 'bottomTeamLayout'", LinearLayout.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.reviewLayout, "field 'reviewLayout'", RelativeLayout.class);
  }

  /**
   * Overriding subclasses must call super so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the fields means a second call throws instead of passing
    // silently.
    ReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no reference to the row's views, and any read of these fields
    // returns null.
    target.marginTop = null;
    target.reviewImage = null;
    target.reviewCardWithImage = null;
    target.reviewIcon = null;
    target.reviewSource = null;
    target.timePassed = null;
    target.reviewTopLayout = null;
    target.topTeamImage = null;
    target.topTeamText = null;
    target.topTeamLayout = null;
    target.bottomTeamImage = null;
    target.bottomTeamText = null;
    target.bottomTeamLayout = null;
    target.review = null;
    target.reviewLayout = null;
  }
}
