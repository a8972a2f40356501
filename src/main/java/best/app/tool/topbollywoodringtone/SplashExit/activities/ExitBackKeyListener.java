/*
 * Dialog key listener for ExitActivity that returns true for the back key, which marks the event
 * handled, and false for every other key so that their default handling still runs.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ExitBackKeyListener implements DialogInterface.OnKeyListener {

    final ExitActivity activity;

    ExitBackKeyListener(ExitActivity activity_) {
        this.activity = activity_;
    }

    // Consumes the back key so it does not close the dialog.
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }
}
