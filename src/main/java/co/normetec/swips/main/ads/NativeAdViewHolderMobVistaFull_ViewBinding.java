/*
 * Resolves each annotated view field of the full-layout MobVista ad holder from its row view and
 * clears the fields on unbind. The holder's ButterKnife.bind call creates this object, which holds
 * the holder as its target from construction until unbind.
 */
package co.normetec.swips.main.ads;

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

public class NativeAdViewHolderMobVistaFull_ViewBinding implements Unbinder {
  private NativeAdViewHolderMobVistaFull target;

  @UiThread
  public NativeAdViewHolderMobVistaFull_ViewBinding(NativeAdViewHolderMobVistaFull target,
      View source) {
    this.target = target;

    // All nine lookups are required, so a missing id or a view of another class makes the
    // constructor throw with the quoted field name. adDrawable is an ImageView here rather than
    // the RoundedImageView of the large layout.
    target.marginTop = Utils.findRequiredViewAsType(source, R.id.marginTop, "field 'marginTop'", LinearLayout.class);
    target.adDrawable = Utils.findRequiredViewAsType(source, R.id.adDrawable, "field 'adDrawable'", ImageView.class);
    target.adIcon = Utils.findRequiredViewAsType(source, R.id.adIcon, "field 'adIcon'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.adTitle, "field 'adTitle'", TextView.class);
    target.adDescription = Utils.findRequiredViewAsType(source, R.id.adDescription, "field 'adDescription'", TextView.class);
    target.adGet = Utils.findRequiredViewAsType(source, R.id.adGet, "field 'adGet'", TextView.class);
    target.adBody = Utils.findRequiredViewAsType(source, R.id.adBody, "field 'adBody'", RelativeLayout.class);
    target.adAd = Utils.findRequiredViewAsType(source, R.id.adAd, "field 'adAd'", ImageView.class);
    target.adCoverImage = Utils.findRequiredViewAsType(source, R.id.adCoverImage, "field 'adCoverImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeAdViewHolderMobVistaFull target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views after unbind.
    target.marginTop = null;
    target.adDrawable = null;
    target.adIcon = null;
    target.adTitle = null;
    target.adDescription = null;
    target.adGet = null;
    target.adBody = null;
    target.adAd = null;
    target.adCoverImage = null;
  }
}
