package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class MyCreationFacebookAdListener implements com.facebook.ads.s_2 {

    final MyCreationActivity activity;

    MyCreationFacebookAdListener(MyCreationActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void a(Ad ad) {
        // The loading dialog is dismissed only when both checks pass. Otherwise it stays up until
        // the error path closes it.
        if (activity.facebookInterstitial != null) {
            if (activity.facebookInterstitial.a()) {
                activity.loadingDialog.dismiss();
                activity.facebookInterstitial.c();
            }
        }
    }

    @Override
    public void b(Ad ad) {
    }

    @Override
    public void c(Ad ad) {
    }

    @Override
    public void d(Ad ad) {

    }

    @Override
    public void e(Ad ad) {

    }

    @Override
    public void a(Ad ad, AdError adError) {

        Log.i("hr", "onError:n "+adError.a()+" "+adError.b() );
        // After an error the loading dialog closes 2000 ms later, so the user is not held on a
        // failed ad. new Handler() uses the calling thread's looper.
        new Handler().postDelayed(new MyCreationRetryRunnable(this), 2000L);
    }
}
