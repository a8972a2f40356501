// Stand-in for the AdMob SDK (no network): see README.
package com.google.android.gms.ads;

/** Callbacks of an ad load; d() means loaded. */
public class AdListener {

    /**
     * Lacks the SDK's onAdLoaded.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
