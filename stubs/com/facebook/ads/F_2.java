// Stand-in for the Audience Network SDK (no network): see README.
package com.facebook.ads;

import android.content.Context;

/** A native ad; loaded, it holds one plain test ad. */
public class F_2 implements Ad {

    private AdListener listener;
    private String title;
    private String body;
    private String callToAction;

    public F_2(Context context, String placementId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void o() {
        AdError.answer(this, listener, () -> {
            title = "Test ad";
            body = "A plain test ad.";
            callToAction = "Install";
        });
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBodyText() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }
}
