/*
 * Process-wide static state and helpers: the links and link lists that the loader fills, a
 * connectivity check, string storage in the "config" preferences file, and two asset typefaces.
 */
package config;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

import model.LinkItem;

public class AppConfig {
    /**
     * Null until a splash load succeeds or cached data is read; LinkLoader sets both links from
     * ac_link and privacy_link.
     */
    public static String acLink;
    public static String privacyLink;
    /**
     * Shared lists that screens hand to LinkAdapter by reference.
     */
    public static ArrayList<LinkItem> splashLinks = new ArrayList<>();
    public static ArrayList<LinkItem> exitLinks = new ArrayList<>();

    private static AppConfig instance;

    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, and so does a network that is not
        // yet connected.
        return info != null && info.isConnected();
    }

    public static String loadString(Context context, String key) {
        // A missing key reads as an empty string.
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static Typeface getTitleTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/title.ttf");
    }

    public static Typeface getTextTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/text.ttf");
    }
}
