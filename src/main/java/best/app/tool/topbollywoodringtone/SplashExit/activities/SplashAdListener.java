/*
 * AdMob listener for SplashScreen that moves on to SecondSplashActivity three seconds after either
 * a load failure or the d callback. The d path also calls saveTip before finishing. The a, c and e
 * overrides only call the superclass.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {

    final SplashScreen screen;

    SplashAdListener(SplashScreen splashScreen) {
        super();
        this.screen = splashScreen;
    }


    public void a() {
        super.a();

    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // The 3000 ms delay keeps the splash visible for a while before navigating; saveTip is
        // skipped on this path.
        new Handler().postDelayed(new SplashNavigateRunnable(this), 3000L);
    }


    public void c() {
        super.c();
    }

    public void d() {
        super.d();
        new Handler().postDelayed(new SplashNavigateAndFinishRunnable(this), 3000L);
    }

    public void e() {
        super.e();
    }
}
