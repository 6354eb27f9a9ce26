/*
 * Binds MatchReviewHeaderViewHolder's divider, image and text fields to their views by id under
 * the source view with ButterKnife. A missing id or a view of the wrong class throws an exception
 * naming the field. unbind nulls the three fields.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchReviewHeaderViewHolder_ViewBinding implements Unbinder {
  private MatchReviewHeaderViewHolder target;

  @UiThread
  public MatchReviewHeaderViewHolder_ViewBinding(MatchReviewHeaderViewHolder target, View source) {
    this.target = target;

    target.matchReviewDivider = Utils.findRequiredViewAsType(source, R.id.matchReviewDivider, "field 'matchReviewDivider'", ImageView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.headerImage, "field 'headerImage'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReviewHeaderViewHolder target = this.target;
    // Binding objects are single-use: calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchReviewDivider = null;
    target.headerImage = null;
    target.headerText = null;
  }
}
