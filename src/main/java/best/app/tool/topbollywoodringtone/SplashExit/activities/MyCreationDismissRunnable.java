/*
 * Runnable that dismisses MyCreationActivity's loading dialog; loadingDialog is read only when
 * this runs, so it must be set by then.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

class MyCreationDismissRunnable implements Runnable {

    final MyCreationActivity activity;

    MyCreationDismissRunnable(MyCreationActivity activity_) {
        this.activity = activity_;
    }

    public final void run() {
        activity.loadingDialog.dismiss();
    }
}
