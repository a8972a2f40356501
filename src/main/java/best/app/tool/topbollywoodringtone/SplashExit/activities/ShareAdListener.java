/*
 * AdMob listener for ShareActivity that only logs the error code when an ad fails to load; other
 * events keep the AdListener defaults.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class ShareAdListener extends AdListener {

    final ShareActivity activity;

    ShareAdListener(ShareActivity activity_) {
        this.activity = activity_;
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);

    }


}
