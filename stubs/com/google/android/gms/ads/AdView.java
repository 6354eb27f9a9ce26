// Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads.AdView): a banner slot. No ad network is
// reached here, so a load fills nothing: the slot stays empty and the load is logged as failed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "no ad for " + adUnitId + " (" + adSize + "): stand-in loads none");
    }

    public void destroy() {
        removeAllViews();
    }
}
