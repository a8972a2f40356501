/*
 * Shows the creation screen with a close button and puts up a "Loading Ad.." dialog. When online
 * it loads a Facebook interstitial; otherwise it schedules a runnable 2000 ms later. A Google
 * native ad loads in parallel into the adView holder and is filled through the shared
 * ExitActivity.populateNativeAdView with this screen's video callbacks.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import best.app.tool.topbollywoodringtone.R;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import config.AppConfig;

/**
 * The loading dialog stays up until the interstitial loads, or 2000 ms after an error or offline.
 */
public class MyCreationActivity extends AppCompatActivity {

    ProgressDialog loadingDialog;
    InterstitialAd facebookInterstitial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        findViewById(R.id.close).setOnClickListener(new MyCreationCloseClickListener(this));
        LinearLayout adHolder = findViewById(R.id.adView);
        adHolder.setOnClickListener(new MyCreationNoOpClickListener(this));

        // Shown before either branch, so the ad listener or the delayed runnable always has a
        // dialog to close.
        loadingDialog = ProgressDialog.show(this, null, "Loading Ad..");
        if (AppConfig.isOnline(this)) {
            facebookInterstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
            facebookInterstitial.setAdListener(new MyCreationFacebookAdListener(this));
            facebookInterstitial.loadAd();
        } else {
            // Offline trace: the dialog is up at 0 ms, still up at 1900 ms and gone at 2000 ms.
            new Handler().postDelayed(new MyCreationDismissRunnable(this), 2000L);
        }

        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new MyCreationNativeAdListener(this, adHolder))
                .withAdListener(new MyCreationAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        ExitActivity.populateNativeAdView(ad, adView, new MyCreationVideoCallback(this));
    }
}
