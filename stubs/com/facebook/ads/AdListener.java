// Stand-in for the Audience Network SDK (no network): see README.
package com.facebook.ads;

/**
 * Lacks the SDK's onAdClicked and onLoggingImpression.
 */
public interface AdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);
}
