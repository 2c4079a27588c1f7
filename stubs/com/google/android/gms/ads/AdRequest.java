// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which can't be had here.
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
