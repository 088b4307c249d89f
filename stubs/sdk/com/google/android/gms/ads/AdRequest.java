// Stand-in for the Google Mobile Ads SDK (play-services-ads, served nowhere at a usable version, see README):
// an ad request carries nothing, since no ad ever loads.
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
