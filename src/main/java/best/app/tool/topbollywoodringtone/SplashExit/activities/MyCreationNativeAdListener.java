/*
 * When an AdMob unified native ad loads, this inflates the creation variant of the big native ad
 * layout, lets MyCreationActivity fill it, and swaps it into the given container.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.widget.LinearLayout;

import best.app.tool.topbollywoodringtone.R;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class MyCreationNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final MyCreationActivity activity;
    final LinearLayout layout;

    MyCreationNativeAdListener(MyCreationActivity activity_, LinearLayout linearLayout) {
        this.activity = activity_;
        this.layout = linearLayout;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

        // With a null parent, the XML root's layout params are dropped; addView later applies the
        // container's defaults.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.layout_big_native_ad_creation, null);

        activity.populateNativeAdView(ad, adView);

        // Clearing first keeps only one ad view in the container if a later ad arrives.
        layout.removeAllViews();
        layout.addView(adView);

    }

}
