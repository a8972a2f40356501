// Stand-in for the AdMob SDK (no network): see README.
package com.google.android.gms.ads;

public class VideoController {

    /** The test ads hold no video, so the callbacks are never called. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /**
     * The SDK's onVideoEnd() is absent.
     */
    public abstract static class VideoLifecycleCallbacks {
        /** The video ended. */
        public void a() {
        }
    }
}
