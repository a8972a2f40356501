// Stand-in for the Audience Network SDK (no network): see README.
package com.facebook.ads;

import android.content.Context;

/** A native ad; loaded, it holds one plain test ad. */
public class NativeAd implements Ad {

    private AdListener listener;
    private String title;
    private String body;
    private String callToAction;

    /**
     * Ignores the context and placement ID, which the SDK uses to request ads.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.answer(this, listener, () -> {
            title = "Test ad";
            body = "A plain test ad.";
            callToAction = "Install";
        });
    }

    public String getAdHeadline() {
        return title;
    }

    public String getAdBodyText() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }
}
