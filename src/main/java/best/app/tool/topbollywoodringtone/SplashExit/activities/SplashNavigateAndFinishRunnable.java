/*
 * Delayed task from SplashAdListener.d that opens SecondSplashActivity, calls
 * SplashScreen.saveTip, and finishes the splash. Starting the next screen before finish replaces
 * the splash in the back stack rather than leaving the task empty.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.content.Intent;

class SplashNavigateAndFinishRunnable implements Runnable {

    final SplashAdListener outer;

    SplashNavigateAndFinishRunnable(SplashAdListener splashAdListener) {
        super();
        this.outer = splashAdListener;
    }

    public void run() {
        Intent intent = new Intent(outer.screen, SecondSplashActivity.class);
        outer.screen.startActivity(intent);
        outer.screen.saveTip();
        outer.screen.finish();
    }
}
