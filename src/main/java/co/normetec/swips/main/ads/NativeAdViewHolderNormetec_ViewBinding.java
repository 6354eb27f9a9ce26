/*
 * Binds NativeAdViewHolderNormetec's image view and optional separator indicator from a row view,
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

public class NativeAdViewHolderNormetec_ViewBinding implements Unbinder {
  private NativeAdViewHolderNormetec target;

  @UiThread
  public NativeAdViewHolderNormetec_ViewBinding(NativeAdViewHolderNormetec target, View source) {
    this.target = target;

    // A required lookup, so binding fails if the row layout lacks the ad image.
    target.adDrawable = Utils.findRequiredViewAsType(source, R.id.adDrawable, "field 'adDrawable'", ImageView.class);
    // Null when the layout has no indicator, which matches the holder's null check before it uses
    // the indicator.
    target.lastLeagueMatchIndicator = Utils.findOptionalViewAsType(source, R.id.separateLastLeagueMatchIndicator, "field 'lastLeagueMatchIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeAdViewHolderNormetec target = this.target;
    // A repeated unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adDrawable = null;
    target.lastLeagueMatchIndicator = null;
  }
}
