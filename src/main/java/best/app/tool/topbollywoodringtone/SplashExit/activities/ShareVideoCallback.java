/*
 * Video lifecycle callback held for a ShareActivity; its single override, a, only calls the
 * superclass and adds no behaviour.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import com.google.android.gms.ads.VideoController;

class ShareVideoCallback extends VideoController.VideoLifecycleCallbacks {

    final ShareActivity activity;

    ShareVideoCallback(ShareActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void a() {
        super.a();
    }
}
