/*
 * Builds the exit screen: a three-column grid of AppConfig.exitLinks, a native ad filled into the
 * adView holder, and two dialogs created up front. After onCreate, the posted ExitRunnable runs.
 * showExitDialog shows the confirmation when the "exit" preferences hold isRated, and otherwise
 * the rate prompt, whose dismissal always leads to the confirmation. The static
 * populateNativeAdView copies the ad's texts into the ad view and attaches a screen's video
 * callbacks.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import best.app.tool.topbollywoodringtone.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import adapter.LinkAdapter;
import config.AppConfig;

/**
 * The exit links and a native ad, then the rate prompt (until rated) and the exit confirmation.
 */
public class ExitActivity extends AppCompatActivity {

    Dialog exitDialog;
    Dialog confirmDialog;
    SharedPreferences preferences;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // The "exit" file holds isRated and is read when a dialog is chosen, so a value written
        // earlier decides which dialog shows.
        preferences = getSharedPreferences("exit", MODE_PRIVATE);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new LinkAdapter(this, AppConfig.exitLinks));

        // The load runs in the background and the native-ad listener fills the adView holder when
        // an ad arrives; nothing else in onCreate waits on it.
        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new ExitNativeAdListener(this, findViewById(R.id.adView)))
                .withAdListener(new ExitAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());

        // Both dialogs are built before any is chosen, so showExitDialog and the dismiss listener
        // can show either at any time.
        confirmDialog = new Dialog(this);
        confirmDialog.setContentView(R.layout.dialog_confirm);
        confirmDialog.findViewById(R.id.yes).setOnClickListener(new ExitConfirmClickListener(this));

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_rate);
        exitDialog.findViewById(R.id.rateNow).setOnClickListener(new ExitRateClickListener(this));
        exitDialog.findViewById(R.id.later).setOnClickListener(new ExitDismissClickListener(this));
        exitDialog.setOnKeyListener(new ExitBackKeyListener(this));
        // However the rate prompt closes, the exit confirmation follows.
        exitDialog.setOnDismissListener(dialog -> confirmDialog.show());

        // Posted rather than run directly, so ExitRunnable runs only after onCreate returns and
        // the main looper next runs.
        new Handler().post(new ExitRunnable(this));
    }

    void showExitDialog() {
        if (preferences.getBoolean("isRated", false)) {
            confirmDialog.show();
        } else {
            exitDialog.show();
        }
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        populateNativeAdView(ad, adView, new ExitVideoCallback(this));
    }

    // Serves this screen and the two creation screens.
    static void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView,
                                     VideoController.VideoLifecycleCallbacks callbacks) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(ad.getCallToAction());
        ad.getVideoController().setVideoLifecycleCallbacks(callbacks);
    }
}
