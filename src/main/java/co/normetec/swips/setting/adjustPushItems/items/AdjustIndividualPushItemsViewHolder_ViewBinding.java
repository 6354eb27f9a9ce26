/*
 * Connects the view holder's four view fields to views found by id in the row layout, and clears
 * them again on unbind.
 */
package co.normetec.swips.setting.adjustPushItems.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;

public class AdjustIndividualPushItemsViewHolder_ViewBinding implements Unbinder {
  private AdjustIndividualPushItemsViewHolder target;

  @UiThread
  public AdjustIndividualPushItemsViewHolder_ViewBinding(AdjustIndividualPushItemsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout mismatch fails here at construction rather than on first use.
    target.typeB1SliderText = Utils.findRequiredViewAsType(source, R.id.typeB1SliderText, "field 'typeB1SliderText'", AutoResizeTextView.class);
    target.typeB1SliderSlider = Utils.findRequiredViewAsType(source, R.id.typeB1SliderSlider, "field 'typeB1SliderSlider'", ImageView.class);
    target.typeB1SliderLayout = Utils.findRequiredViewAsType(source, R.id.typeB1SliderLayout, "field 'typeB1SliderLayout'", RelativeLayout.class);
    target.dividingBottomLine = Utils.findRequiredViewAsType(source, R.id.dividingBottomLine, "field 'dividingBottomLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustIndividualPushItemsViewHolder target = this.target;
    // A second unbind throws instead of passing silently; target is cleared before the fields, so
    // any later call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeB1SliderText = null;
    target.typeB1SliderSlider = null;
    target.typeB1SliderLayout = null;
    target.dividingBottomLine = null;
  }
}
