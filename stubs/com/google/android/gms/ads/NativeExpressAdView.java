// Stand-in for Google Mobile Ads' NativeExpressAdView (com.google.android.gms.ads.NativeExpressAdView): a native
// ad slot. No ad network is reached here, so a load fills nothing: the slot stays empty and the load is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
