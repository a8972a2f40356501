// Stand-in for the AdMob SDK (no network): see README.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdRequest {

    /** The error code of a request that no ad fills. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Set by a test: every later load fails with ERROR_CODE_NO_FILL. */
    public static boolean noFill;

    /**
     * Answers a load on the main thread after the caller returns: loaded, with one plain test ad
     * for a native listener, or no fill.
     */
    static void answer(final AdListener listener, final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            } else {
                if (nativeListener != null) {
                    nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test ad", "A plain test ad.", "Install"));
                }
                listener.d();
            }
        });
    }

    public static class Builder {
        /**
         * Takes no options here, unlike the SDK's builder, which takes keywords and test devices.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
