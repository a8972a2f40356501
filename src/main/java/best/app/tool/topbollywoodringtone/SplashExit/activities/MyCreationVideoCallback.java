/*
 * Video lifecycle callback held for a MyCreationActivity; its single override, a, only calls the
 * superclass and adds no behaviour.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import com.google.android.gms.ads.VideoController;

class MyCreationVideoCallback extends VideoController.VideoLifecycleCallbacks {

    final MyCreationActivity activity;

    MyCreationVideoCallback(MyCreationActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void a() {
        super.a();
    }
}
