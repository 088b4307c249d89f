// Stand-in for the Google Mobile Ads SDK (play-services-ads, served nowhere at a usable version, see README):
// there is no ad service to start, so initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
