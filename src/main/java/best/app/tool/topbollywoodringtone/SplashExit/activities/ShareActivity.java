/*
 * Shows the ringtone title passed by RingtoneListActivity and runs the same loading-dialog and
 * interstitial flow as MyCreationActivity. It also loads a native ad into the adView holder. The
 * share button sends the intent's data URI, which is the ringtone URI set by the opener, through a
 * system chooser.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import best.app.tool.topbollywoodringtone.R;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import config.AppConfig;

/**
 * Shares the ringtone in the intent's data, titled by its "title" extra.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    ProgressDialog loadingDialog;
    InterstitialAd facebookInterstitial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.share).setOnClickListener(this);

        // The dialog goes up first; the Facebook listener closes it, or, when offline, the 2000 ms
        // runnable does.
        loadingDialog = ProgressDialog.show(this, null, "Loading Ad..");
        if (AppConfig.isOnline(this)) {
            facebookInterstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
            facebookInterstitial.setAdListener(new ShareFacebookAdListener(this));
            facebookInterstitial.loadAd();
        } else {
            new Handler().postDelayed(new ShareDismissRunnable(this), 2000L);
        }

        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new ShareNativeAdListener(this, findViewById(R.id.adView)))
                .withAdListener(new ShareAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, getIntent().getData());
        startActivity(Intent.createChooser(intent, "Share Ringtone using"));
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        ExitActivity.populateNativeAdView(ad, adView, new ShareVideoCallback(this));
    }
}
