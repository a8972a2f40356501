// Stand-in for the AdMob SDK (no network): see README.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame that a native ad layout inflates. */
public class UnifiedNativeAdView extends FrameLayout {

    /**
     * Lacks the SDK's setNativeAd and asset-view setters.
     */
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
