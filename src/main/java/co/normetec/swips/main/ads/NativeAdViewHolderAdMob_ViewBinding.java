/*
 * Binds NativeAdViewHolderAdMob's ad view and its optional separator indicator from a row view,
 * and clears both references on unbind.
 */
package co.normetec.swips.main.ads;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import com.google.android.gms.ads.NativeExpressAdView;

public class NativeAdViewHolderAdMob_ViewBinding implements Unbinder {
  private NativeAdViewHolderAdMob target;

  @UiThread
  public NativeAdViewHolderAdMob_ViewBinding(NativeAdViewHolderAdMob target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id fails during binding.
    target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'nativeExpressAdView'", NativeExpressAdView.class);
    // An optional lookup, which yields null when the layout has no indicator, matching the
    // holder's null checks.
    target.lastLeagueMatchIndicator = Utils.findOptionalViewAsType(source, R.id.separateLastLeagueMatchIndicator, "field 'lastLeagueMatchIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeAdViewHolderAdMob target = this.target;
    // Guards against a second unbind, which would otherwise pass silently over a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeExpressAdView = null;
    target.lastLeagueMatchIndicator = null;
  }
}
