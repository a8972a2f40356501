/*
 * Click handler that only dismisses ExitActivity's exit dialog, leaving the activity itself
 * running.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.view.View;

class ExitDismissClickListener implements View.OnClickListener {

    final ExitActivity activity;

    ExitDismissClickListener(ExitActivity activity_) {
        this.activity = activity_;
    }

    public final void onClick(View it) {
        activity.exitDialog.dismiss();
    }
}
