// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads.AdSize): the size of an ad slot in dp.
package com.google.android.gms.ads;

public final class AdSize {
    /** Full width, height after the screen; -1 and -2 say so as in the real SDK. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
