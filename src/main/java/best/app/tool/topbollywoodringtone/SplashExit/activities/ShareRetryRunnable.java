/*
 * Delayed task that ShareFacebookAdListener posts after an ad error; it reaches ShareActivity
 * through that listener and only dismisses the loading dialog.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

class ShareRetryRunnable implements Runnable {

    final ShareFacebookAdListener outer;

    ShareRetryRunnable(ShareFacebookAdListener shareFacebookAdListener) {
        super();
        this.outer = shareFacebookAdListener;
    }
    public void run() {
        this.outer.activity.loadingDialog.dismiss();
    }
}
