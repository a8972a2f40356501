// Stand-in for the Audience Network SDK (no network): see README.
package com.facebook.ads;

import android.content.Context;

/** An interstitial; the stand-in shows nothing, and showing uses the loaded ad up. */
public class InterstitialAd implements Ad {

    private s_2 listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void a(s_2 listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void o() {
        AdError.answer(this, listener, () -> loaded = true);
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad. */
    public void c() {
        loaded = false;
    }
}
