// Stand-in for the Google Mobile Ads SDK (play-services-ads, served nowhere at a usable version, see README):
// the events of a full-screen ad. No ad loads here, so none of them is ever reported.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
