/*
 * Broadcast receiver bound to one ThirdSplashActivity: every broadcast it gets, whatever the
 * intent, makes that activity run initAds again.
 */
package best.app.tool.topbollywoodringtone.SplashExit.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import best.app.tool.topbollywoodringtone.SplashExit.activities.ThirdSplashActivity;

/** Reloads the hub's links and ad on each connectivity change. */
public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Held for the receiver's whole lifetime; onReceive calls into it directly.
     */
    private final ThirdSplashActivity activity;

    public NetworkChangeReceiver(ThirdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.initAds();
    }
}
