/*
 * Video lifecycle callback held for an ExitActivity; its single override, a, only calls the
 * superclass and adds no behaviour.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import com.google.android.gms.ads.VideoController;

class ExitVideoCallback extends VideoController.VideoLifecycleCallbacks {

    final ExitActivity activity;

    ExitVideoCallback(ExitActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void a() {
        super.a();
    }
}
