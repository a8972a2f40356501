/*
 * Click listener whose onClick does nothing, so attaching it makes a view take clicks without any
 * action.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.view.View;

class MyCreationNoOpClickListener implements View.OnClickListener {

    final MyCreationActivity activity;

    MyCreationNoOpClickListener(MyCreationActivity activity_) {
        this.activity = activity_;
    }


    public final void onClick(View it) {
    }
}
