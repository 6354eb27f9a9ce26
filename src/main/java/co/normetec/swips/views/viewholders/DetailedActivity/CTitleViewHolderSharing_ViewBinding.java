/*
 * Connects the sharing title holder to its layout: the constructor looks up seven views by id and
 * writes each into the matching holder field, and unbind nulls all seven and drops the target so
 * the holder no longer keeps the views. The holder's fields stay null until this constructor runs,
 * and unbind can succeed only once.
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

public class CTitleViewHolderSharing_ViewBinding implements Unbinder {
  private CTitleViewHolderSharing target;

  @UiThread
  public CTitleViewHolderSharing_ViewBinding(CTitleViewHolderSharing target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is not of the
    // requested type, so a layout missing a share button or a divider fails at bind time rather
    // than at click time.
    target.typeCTitleText = Utils.findRequiredViewAsType(source, R.id.typeCTitleText, "field 'typeCTitleText'", TextView.class);
    target.typeCTitleUnderline = Utils.findRequiredViewAsType(source, R.id.typeCTitleUnderline, "field 'typeCTitleUnderline'", ImageView.class);
    target.typeCTitleLayout = Utils.findRequiredViewAsType(source, R.id.typeCTitleLayout, "field 'typeCTitleLayout'", LinearLayout.class);
    target.fbShareButton = Utils.findRequiredViewAsType(source, R.id.fbShareButton, "field 'fbShareButton'", ImageView.class);
    target.regShareButton = Utils.findRequiredViewAsType(source, R.id.regShareButton, "field 'regShareButton'", ImageView.class);
    target.shareDividerLeft = Utils.findRequiredViewAsType(source, R.id.shareDividerLeft, "field 'shareDividerLeft'", ImageView.class);
    target.shareDividerRight = Utils.findRequiredViewAsType(source, R.id.shareDividerRight, "field 'shareDividerRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CTitleViewHolderSharing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeCTitleText = null;
    target.typeCTitleUnderline = null;
    target.typeCTitleLayout = null;
    target.fbShareButton = null;
    target.regShareButton = null;
    target.shareDividerLeft = null;
    target.shareDividerRight = null;
  }
}
