/*
 * Fills the title holder's three view fields from the row layout by id, and on unbind nulls them
 * and its own target; a second unbind throws IllegalStateException because target is then null.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class CTitleViewHolder_ViewBinding implements Unbinder {
  private CTitleViewHolder target;

  @UiThread
  public CTitleViewHolder_ViewBinding(CTitleViewHolder target, View source) {
    this.target = target;

    // These lookups throw when an id is absent from the inflated layout.
    target.typeCTitleText = Utils.findRequiredViewAsType(source, R.id.typeCTitleText, "field 'typeCTitleText'", TextView.class);
    target.typeCTitleUnderline = Utils.findRequiredViewAsType(source, R.id.typeCTitleUnderline, "field 'typeCTitleUnderline'", ImageView.class);
    target.typeCTitleLayout = Utils.findRequiredViewAsType(source, R.id.typeCTitleLayout, "field 'typeCTitleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the null check above.
    this.target = null;

    target.typeCTitleText = null;
    target.typeCTitleUnderline = null;
    target.typeCTitleLayout = null;
  }
}
