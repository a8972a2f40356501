/*
 * When an AdMob unified native ad loads, this inflates the big native ad layout, lets ExitActivity
 * fill it from the ad, and swaps it into the given container.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.widget.LinearLayout;

import best.app.tool.topbollywoodringtone.R;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class ExitNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final ExitActivity activity;
    final LinearLayout layout;

    ExitNativeAdListener(ExitActivity activity_, LinearLayout linearLayout) {
        this.activity = activity_;
        this.layout = linearLayout;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

        // With a null parent, the XML root's layout params are dropped, and addView later gives
        // the view the container's defaults.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.layout_big_native_ad, null);

        activity.populateNativeAdView(ad, adView);

        // Clearing first keeps a single ad view in the container even if a later ad fires this
        // again.
        layout.removeAllViews();
        layout.addView(adView);

    }

}
