/*
 * Facebook Audience Network interstitial listener for MyCreationActivity. When the ad loads, it
 * hides the loading dialog and shows the ad. On an error, it logs the code and message and, two
 * seconds later, dismisses the dialog through MyCreationRetryRunnable. Display, dismissal, click
 * and impression events are ignored.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MyCreationFacebookAdListener implements InterstitialAdListener {

    final MyCreationActivity activity;

    MyCreationFacebookAdListener(MyCreationActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (activity.facebookInterstitial != null) {
            // Both checks guard against the interstitial field being null or not ready when this
            // callback arrives, so show is only called on a loaded ad.
            if (activity.facebookInterstitial.isAdLoaded()) {
                activity.loadingDialog.dismiss();
                activity.facebookInterstitial.show();
            }
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.i("hr", "onError:n "+adError.getErrorCode()+" "+adError.getErrorMessage() );
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // looper thread such as the main one for the 2000 ms delay to work.
        new Handler().postDelayed(new MyCreationRetryRunnable(this), 2000L);
    }
}
