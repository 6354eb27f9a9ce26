/*
 * Looks up the title text view by id for the base title holder, throwing if the layout lacks it.
 * On unbind it nulls both that field and its stored target, so a repeated unbind is rejected with
 * IllegalStateException.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class DetailedActivityBaseTitleViewHolder_ViewBinding implements Unbinder {
  private DetailedActivityBaseTitleViewHolder target;

  @UiThread
  public DetailedActivityBaseTitleViewHolder_ViewBinding(DetailedActivityBaseTitleViewHolder target,
      View source) {
    this.target = target;

    target.typeCTitleText = Utils.findRequiredViewAsType(source, R.id.typeCTitleText, "field 'typeCTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedActivityBaseTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeCTitleText = null;
  }
}
