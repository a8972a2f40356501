/*
 * Delayed task from SplashAdListener.onAdFailedToLoad that opens SecondSplashActivity and finishes
 * the splash screen. Unlike SplashNavigateAndFinishRunnable, it does not call saveTip.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.content.Intent;

class SplashNavigateRunnable implements Runnable {

    final SplashAdListener outer;

     SplashNavigateRunnable(SplashAdListener splashAdListener) {
        super();
        this.outer = splashAdListener;
    }

    public void run() {
        Intent intent = new Intent(this.outer.screen, SecondSplashActivity.class);
        this.outer.screen.startActivity(intent);
        this.outer.screen.finish();
    }
}
