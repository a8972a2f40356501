/*
 * Shows the app name in a plain TextView while an interstitial loads, with SplashAdListener
 * reacting to the outcome; saveTip counts its calls in the "tip" preferences.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import best.app.tool.topbollywoodringtone.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // ThirdSplashActivity reads this count.
    void saveTip() {
        // Read, add one, then write: the first call stores 1 and the next stores 2. apply writes
        // to disk in the background.
        SharedPreferences pref = getSharedPreferences("tip", MODE_PRIVATE);
        pref.edit().putInt("tip", pref.getInt("tip", 0) + 1).apply();
    }
}
