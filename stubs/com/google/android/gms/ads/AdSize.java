// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which can't be had here.
package com.google.android.gms.ads;

public final class AdSize {
    /** A banner as wide as the screen. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
