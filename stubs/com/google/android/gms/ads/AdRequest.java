// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest): a request for an ad.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
