/*
 * Runnable that dismisses ShareActivity's loading dialog; loadingDialog is read only when this
 * runs, so it must be set by then.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

class ShareDismissRunnable implements Runnable {

    final ShareActivity activity;

    ShareDismissRunnable(ShareActivity activity_) {
        this.activity = activity_;
    }

    public final void run() {
        activity.loadingDialog.dismiss();
    }
}
