/*
 * Fills the notice holder's two view fields from the row view, and clears them again on unbind.
 */
package co.normetec.swips.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class EditFeedNoticeViewHolder_ViewBinding implements Unbinder {
  private EditFeedNoticeViewHolder target;

  @UiThread
  public EditFeedNoticeViewHolder_ViewBinding(EditFeedNoticeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in the message.
    target.feedOrderChangeSymbol = Utils.findRequiredViewAsType(source, R.id.feedOrderChangeSymbol, "field 'feedOrderChangeSymbol'", ImageView.class);
    target.feedOrderChangeExplanation = Utils.findRequiredViewAsType(source, R.id.feedOrderChangeExplanation, "field 'feedOrderChangeExplanation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFeedNoticeViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedOrderChangeSymbol = null;
    target.feedOrderChangeExplanation = null;
  }
}
