// Stand-in for the Google Mobile Ads SDK (play-services-ads, served nowhere at a usable version, see README):
// the banner view. It inflates from XML like any FrameLayout; no ad ever loads, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is served here: the request is dropped and the view shows nothing. */
    public void loadAd(AdRequest request) {
    }
}
