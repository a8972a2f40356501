// Stand-in for the Audience Network SDK (no network): see README.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {

    /** Set by a test: every later load fails with no fill. */
    public static boolean noFill;

    private final int code;
    private final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /** Answers a load on the main thread after the caller returns: loaded, or no fill. */
    static void answer(final Ad ad, final AdListener listener, final Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                // No fill is the only failure here, while the SDK also reports network and
                // internal errors.
                listener.onError(ad, new AdError(1001, "No fill"));
            } else {
                loaded.run();
                listener.onAdLoaded(ad);
            }
        });
    }
}
