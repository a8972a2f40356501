// Stand-in for the Audience Network SDK (no network): see README.
package com.facebook.ads;

/** The interstitial's listener; the stand-in calls only the AdListener members. */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    /**
     * The SDK declares these two on AdListener.
     */
    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
