/*
 * Click handler that closes ExitActivity's confirm dialog, reports RESULT_OK to its caller and
 * finishes the activity.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.app.Activity;
import android.view.View;

class ExitConfirmClickListener implements View.OnClickListener {

    final ExitActivity activity;

    ExitConfirmClickListener(ExitActivity activity_) {
        this.activity = activity_;
    }

    public final void onClick(View it) {
        activity.confirmDialog.dismiss();
        // ThirdSplashActivity finishes itself when it gets RESULT_OK for request code 3, so this
        // result ends that screen as well.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
