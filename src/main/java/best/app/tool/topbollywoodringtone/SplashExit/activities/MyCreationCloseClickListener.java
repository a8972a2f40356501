/*
 * Click handler that finishes MyCreationActivity and sets no result itself, which returns the user
 * to the screen below.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.view.View;

class MyCreationCloseClickListener implements View.OnClickListener {

    final MyCreationActivity activity;

    MyCreationCloseClickListener(MyCreationActivity activity_) {
        this.activity = activity_;
    }

    public final void onClick(View it) {
        activity.finish();
    }
}
