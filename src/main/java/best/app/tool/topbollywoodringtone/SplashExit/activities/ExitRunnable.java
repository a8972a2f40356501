/*
 * Runnable wrapper that calls ExitActivity.showExitDialog when run, so the dialog can be shown
 * from a posted task.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

class ExitRunnable implements Runnable {

    final ExitActivity activity;

    ExitRunnable(ExitActivity activity_) {
        this.activity = activity_;
    }

    public final void run() {
        activity.showExitDialog();
    }
}
