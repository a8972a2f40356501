// Stand-in for the AdMob SDK (no network): see README.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener = new AdListener();

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Holds no ad, and the SDK's show() is absent.
     */
    public void loadAd(AdRequest request) {
        AdRequest.answer(listener, null);
    }
}
