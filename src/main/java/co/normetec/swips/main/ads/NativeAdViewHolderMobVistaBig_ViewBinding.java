/*
 * Connects each annotated view field of the large MobVista ad holder to its view in the row
 * layout, and clears those fields again on unbind. ButterKnife.bind in the holder's constructor
 * creates this binding. The binding keeps the holder as its target until unbind, which may run
 * only once.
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

import com.makeramen.roundedimageview.RoundedImageView;

public class NativeAdViewHolderMobVistaBig_ViewBinding implements Unbinder {
  private NativeAdViewHolderMobVistaBig target;

  @UiThread
  public NativeAdViewHolderMobVistaBig_ViewBinding(NativeAdViewHolderMobVistaBig target,
      View source) {
    // Kept so that unbind can reach the same holder's fields later.
    this.target = target;

    // Each lookup is required: if an id is absent from source or its view is not of the given
    // class, the call throws with the quoted field name in its message. The layout must therefore
    // contain all ten ids.
    target.marginTop = Utils.findRequiredViewAsType(source, R.id.marginTop, "field 'marginTop'", LinearLayout.class);
    target.adDrawable = Utils.findRequiredViewAsType(source, R.id.adDrawable, "field 'adDrawable'", RoundedImageView.class);
    target.adIcon = Utils.findRequiredViewAsType(source, R.id.adIcon, "field 'adIcon'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.adTitle, "field 'adTitle'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.adGet = Utils.findRequiredViewAsType(source, R.id.adGet, "field 'adGet'", TextView.class);
    target.adBody = Utils.findRequiredViewAsType(source, R.id.adBody, "field 'adBody'", RelativeLayout.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", LinearLayout.class);
    target.adAd = Utils.findRequiredViewAsType(source, R.id.adAd, "field 'adAd'", ImageView.class);
    target.adCoverImage = Utils.findRequiredViewAsType(source, R.id.adCoverImage, "field 'adCoverImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeAdViewHolderMobVistaBig target = this.target;
    // Nulling target before the fields makes a second unbind throw here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marginTop = null;
    target.adDrawable = null;
    target.adIcon = null;
    target.adTitle = null;
    target.divider = null;
    target.adGet = null;
    target.adBody = null;
    target.adLayout = null;
    target.adAd = null;
    target.adCoverImage = null;
  }
}
