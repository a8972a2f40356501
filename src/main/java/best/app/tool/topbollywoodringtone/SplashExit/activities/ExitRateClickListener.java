/*
 * Rate button handler that records isRated in ExitActivity's preferences, opens this app's store
 * page through a market URI, and then cancels the exit dialog.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ExitRateClickListener implements View.OnClickListener {

    final ExitActivity activity;

    ExitRateClickListener(ExitActivity activity_) {
        this.activity = activity_;
    }

    public final void onClick(View it) {
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putBoolean("isRated", true);
        // apply updates the in-memory preferences at once and writes to disk later.
        editor.apply();
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(android.content.Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }

        // Runs whether or not the store opened; cancel, unlike dismiss, also fires any cancel
        // listener.
        activity.exitDialog.cancel();
    }
}
