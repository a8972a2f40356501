/*
 * Ad listener bound to an ExitActivity; a failed load is ignored, and the d override only calls
 * the superclass.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import com.google.android.gms.ads.AdListener;

class ExitAdListener extends AdListener {

    final ExitActivity activity;

    ExitAdListener(ExitActivity activity_) {
        this.activity = activity_;
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void d() {
        super.d();
    }
}
