/*
 * Binds the view fields of NativeAdViewHolderMobVista from its row view and clears them on unbind,
 * following the same pattern as the large and full ad bindings. Unlike them, it binds adAd as a
 * TextView and adds one optional field.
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

public class NativeAdViewHolderMobVista_ViewBinding implements Unbinder {
  private NativeAdViewHolderMobVista target;

  @UiThread
  public NativeAdViewHolderMobVista_ViewBinding(NativeAdViewHolderMobVista target, View source) {
    this.target = target;

    // These eight lookups are required and throw with the quoted field name when an id is missing
    // or its view has another class.
    target.adCoverImage = Utils.findRequiredViewAsType(source, R.id.adCoverImage, "field 'adCoverImage'", ImageView.class);
    target.marginTop = Utils.findRequiredViewAsType(source, R.id.marginTop, "field 'marginTop'", LinearLayout.class);
    target.adAd = Utils.findRequiredViewAsType(source, R.id.adAd, "field 'adAd'", TextView.class);
    target.adGet = Utils.findRequiredViewAsType(source, R.id.adGet, "field 'adGet'", TextView.class);
    target.adBody = Utils.findRequiredViewAsType(source, R.id.adBody, "field 'adBody'", RelativeLayout.class);
    target.adDrawable = Utils.findRequiredViewAsType(source, R.id.adDrawable, "field 'adDrawable'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.adTitle, "field 'adTitle'", TextView.class);
    target.adDescription = Utils.findRequiredViewAsType(source, R.id.adDescription, "field 'adDescription'", TextView.class);
    // Optional lookup: when the layout has no separateLastLeagueMatchIndicator view, the field is
    // set to null instead of failing, so code using it must allow for null. The field name differs
    // from the id.
    target.lastLeagueMatchIndicator = Utils.findOptionalViewAsType(source, R.id.separateLastLeagueMatchIndicator, "field 'lastLeagueMatchIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeAdViewHolderMobVista target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated unbind throws above.
    this.target = null;

    target.adCoverImage = null;
    target.marginTop = null;
    target.adAd = null;
    target.adGet = null;
    target.adBody = null;
    target.adDrawable = null;
    target.adTitle = null;
    target.adDescription = null;
    target.lastLeagueMatchIndicator = null;
  }
}
