/*
 * Facebook native-ad listener for the hub screen. When the ad loads, it fills the given holder
 * with three TextViews taken from the NativeAd it was built with. Errors leave the holder
 * unchanged.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

class ThirdNativeAdListener implements AdListener {

    final ThirdSplashActivity activity;
    final LinearLayout layout;
    final NativeAd nativeAd;

    ThirdNativeAdListener(ThirdSplashActivity activity_, LinearLayout linearLayout, NativeAd nativeAd_) {
        this.activity = activity_;
        this.layout = linearLayout;
        this.nativeAd = nativeAd_;
    }

    // Replaces what the holder showed.
    @Override
    public void onAdLoaded(Ad ad) {
        layout.removeAllViews();
        // The order is fixed as headline, body, then call to action, so the holder ends with
        // exactly three children and the headline first.
        for (String text : new String[] {nativeAd.getAdHeadline(), nativeAd.getAdBodyText(), nativeAd.getAdCallToAction()}) {
            TextView view = new TextView(activity);
            view.setText(text);
            layout.addView(view);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }
}
