// Stand-in for the Audience Network SDK (no network): see README.
package com.facebook.ads;

import android.content.Context;

/** An interstitial; the stand-in shows nothing, and showing uses the loaded ad up. */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Ignores the context and placement ID, which the SDK uses to request ads.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.answer(this, listener, () -> loaded = true);
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
