/*
 * Delayed task that MyCreationFacebookAdListener posts after an ad error; it reaches the activity
 * through that listener and only dismisses the loading dialog.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

class MyCreationRetryRunnable implements Runnable {

    final MyCreationFacebookAdListener outer;

    MyCreationRetryRunnable(MyCreationFacebookAdListener myCreationFacebookAdListener) {
        super();
        this.outer = myCreationFacebookAdListener;
    }

    public void run() {
        this.outer.activity.loadingDialog.dismiss();
    }
}
