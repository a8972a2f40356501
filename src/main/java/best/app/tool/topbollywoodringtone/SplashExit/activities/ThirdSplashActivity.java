/*
 * Full-screen hub screen that shows a shuffled three-column grid of promoted app links and a
 * Facebook native ad, and routes button clicks to the creation list, sharing, rating, an external
 * link and the privacy page. Links come from LinkLoader, which calls onLinkItemsLoaded with an
 * isExit flag; splash results are stored in AppConfig.splashLinks and shown, while exit results
 * are only cached in AppConfig.exitLinks. When offline, initAds falls back to the cached
 * splash_json string. A NetworkChangeReceiver is registered in onResume and unregistered in
 * onPause. Back opens ExitActivity, and its RESULT_OK finishes this screen too.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import best.app.tool.topbollywoodringtone.Activity.RingtoneListActivity;
import best.app.tool.topbollywoodringtone.R;
import best.app.tool.topbollywoodringtone.SplashExit.Receiver.NetworkChangeReceiver;

import com.facebook.ads.NativeAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.LinkAdapter;
import config.AppConfig;
import loader.LinkLoader;
import model.LinkItem;

public class ThirdSplashActivity extends AppCompatActivity implements LinkLoader.LoadCallback, View.OnClickListener
{
    /**
     * Static, so the value loaded from the "tip" preference is shared by every instance and can be
     * read by other classes; it is refreshed in onCreate and on each resume.
     */
    public static int tipCount = 0;

    /**
     * Set by shareImage to the URI of the PNG it last shared.
     */
    private Uri shareUri;

    /**
     * A new receiver is created on each resume and unregistered on each pause, so each
     * registration has a matching unregister.
     */
    private NetworkChangeReceiver networkReceiver;
    RecyclerView recyclerView;
    private LinkLoader linkLoader;
    private AppConfig appConfig;
    private LinkAdapter adapter;

    /**
     * Sets the window to full screen, loads the layout and tip count, and prepares the loader,
     * fonts and an empty grid; links are shown only once showItems runs.
     */
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar along with the title removed above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_third_splash);
        loadTip();
        linkLoader = new LinkLoader();
        appConfig = AppConfig.getInstance(this);
        ((TextView) findViewById(R.id.exitTitle)).setTypeface(AppConfig.getTitleTypeface(this));
        ((TextView) findViewById(R.id.exitText)).setTypeface(AppConfig.getTextTypeface(this));
        // Only the layout manager is attached here; the grid stays empty until showItems sets an
        // adapter.
        setupRecyclerView();

    }

    /**
     * Kept as a field once setupRecyclerView creates it.
     */
    RecyclerView.LayoutManager layoutManager;

    private void setupRecyclerView ()
    {
        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so item
        // changes skip a full relayout.
        recyclerView.setHasFixedSize(true);
        // Three spans, vertical and not reversed, so items fill rows of three: for example, seven
        // links make rows of 3, 3 and 1.
        layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    // Offline fallback: shows the link list cached as "splash_json".
    private void loadSplashJson ()
    {
        String json = AppConfig.loadString(this, "splash_json");
        // A null or empty cache leaves the grid untouched.
        if(!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(json);
                // optString returns "" for a missing key, so the isEmpty test stops an absent
                // value from overwriting the current link.
                if(jsonObject.optString("ac_link") != null && !TextUtils.isEmpty(jsonObject.optString("ac_link")))
                {
                    AppConfig.acLink = jsonObject.optString("ac_link");
                }
                if(jsonObject.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObject.optString("privacy_link")))
                {
                    AppConfig.privacyLink = jsonObject.optString("privacy_link");
                }
                // getJSONArray throws JSONException when "data" is missing or is not an array; the
                // catch below logs it, and any links already updated above stay as set.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // An empty array leaves the grid as it is rather than setting an empty adapter.
                if(jsonArray.length() != 0)
                {
                    showItems(linkLoader.parseItems(jsonArray));
                }

            }
            catch(JSONException e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * When online, requests splash links and a native ad for the adView container, and requests
     * exit links only when none are cached; when offline, uses the stored JSON instead.
     */
    public void initAds ()
    {
        if(AppConfig.isOnline(this))
        {
            loadSplashLinks();
            loadNativeAd(findViewById(R.id.adView));
            // onLinkItemsLoaded swaps null results for empty lists, so any list it stored can be
            // sized here.
            if(AppConfig.exitLinks.size() <= 0)
            {
                loadExitLinks();
            }
            // Cached splash links are shown at once; otherwise the list appears when the loader
            // callback delivers it.
            if(AppConfig.splashLinks.size() > 0)
            {
                showItems(AppConfig.splashLinks);
            }
            else
            {
                loadSplashLinks();
            }

        }
        else
        {
            loadSplashJson();
        }
    }

    private void loadExitLinks ()
    {
        // The boolean passed to load comes back as isExit in onLinkItemsLoaded, which is how the
        // exit and splash results are told apart.
        String EXIT_PATH = "/app_link/best_tool_media_apps_exit/";
        linkLoader.load(this, EXIT_PATH, true);
    }

    private void loadSplashLinks ()
    {
        // false marks these as splash links, so the callback stores and shows them.
        String SPLASH_PATH = "/app_link/best_tool_media_apps_splash/";
        linkLoader.load(this, SPLASH_PATH, false);

    }


    /**
     * Builds a Facebook native ad from the fb_native string resource and gives the holder and the
     * ad to ThirdNativeAdListener.
     */
    public void loadNativeAd (final LinearLayout adHolder)
    {
        final NativeAd nativeAd = new NativeAd(this, getString(R.string.fb_native));
        // The listener is attached before loadAd so that no load callback is missed.
        nativeAd.setAdListener(new ThirdNativeAdListener(this, adHolder, nativeAd));
        nativeAd.loadAd();
    }

    /**
     * A null list becomes an empty one, so AppConfig never receives null and later size checks
     * cannot throw; exit results are only cached, while splash results are cached and displayed.
     */
    @Override
    public void onLinkItemsLoaded (ArrayList<LinkItem> linkItems, boolean isExit)
    {
        if(isExit)
        {
            if(linkItems == null)
            {
                linkItems = new ArrayList<>();
            }
            AppConfig.exitLinks = linkItems;
        }
        else
        {
            if(linkItems == null)
            {
                linkItems = new ArrayList<>();
            }
            AppConfig.splashLinks = linkItems;
            showItems(AppConfig.splashLinks);
        }

    }


    private void showItems (ArrayList<LinkItem> items)
    {
        // Shuffles in place, so the list passed in, often AppConfig.splashLinks itself, is
        // reordered for every holder of that list; each call gives a new order.
        Collections.shuffle(items);
        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter on each call replaces the previous one instead of updating it.
        adapter = new LinkAdapter(this, items);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Copies the count stored under key "tip" in the private "tip" preferences file into the
     * static tipCount.
     */
    private void loadTip ()
    {
        // A missing key reads as 0.
        SharedPreferences pref = getSharedPreferences("tip", MODE_PRIVATE);
        tipCount = pref.getInt("tip", 0);
    }

    private void openLink ()
    {
        try
        {
            // A null or empty acLink shows the connection toast instead of opening anything.
            if(AppConfig.acLink != null && !AppConfig.acLink.equals(""))
            {
                Uri uri = Uri.parse(AppConfig.acLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
            else
            {
                Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
            }
        }
        catch(Exception e)
        {
            // Any failure, such as no app able to view the URI, falls back to the same toast.
            Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens this app's page through a market URI; only ActivityNotFoundException is caught, which
     * is thrown when no app handles that scheme.
     */
    public void openMarket ()
    {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            startActivity(goToMarket);
        }
        catch(ActivityNotFoundException e)
        {
            Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick (View v)
    {

        // Each button id maps to one action below; ids that match none of them do nothing.
        int id = v.getId();
        if(id == R.id.ok)
        {
            // Opens MyCreationActivity without asking for a result.
            startActivity(new Intent(this, MyCreationActivity.class));

        }
        else if(id == R.id.facebook)
        {
            // openLink itself only checks that the link is set, so connectivity is checked here
            // first.
            if(AppConfig.isOnline(this))
            {
                openLink();
            }
            else
            {
                Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_SHORT).show();
            }

        }
        else if(id == R.id.rate)
        {
            openMarket();

        }
        else if(id == R.id.share)
        {
            shareImage();

        }
        else if(id != R.id.privacy)
        {
            if(id == R.id.create)
            {
                // onActivityResult reacts only to request 3, so results for request 110 are
                // ignored.
                startActivityForResult(new Intent(this, RingtoneListActivity.class), 110);

            }
        }
        else
        {
            // Needs both a connection and a non-null privacyLink; WebActivity then reads
            // AppConfig.privacyLink itself.
            if(AppConfig.isOnline(this) && AppConfig.privacyLink != null)
            {
                Intent intent = new Intent(this, WebActivity.class);
                startActivity(intent);
            }
            else
            {
                Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes the ic_onpause drawable as image.png in the external cache, then sends it with the
     * store link through a share chooser.
     */
    private void shareImage ()
    {
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_onpause);
        File file = new File(getExternalCacheDir() + "/" + "image.png");
        // try-with-resources closes the stream even if writing fails; any error is rethrown
        // unchecked, so no share intent is built.
        try(FileOutputStream fileOutputStream = new FileOutputStream(file))
        {
            // The quality argument has no effect for PNG, which is lossless.
            icon.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());

        // On API 23 and up the file goes out through FileProvider with authority packageName +
        // ".provider", and getUriForFile throws if no such provider covers the path; older
        // versions pass a file URI.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        }
        else
        {
            shareUri = Uri.fromFile(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
        startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    @Override
    protected void onPause ()
    {
        super.onPause();
        // Matches the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two must stay balanced.
        unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onResume ()
    {
        super.onResume();
        networkReceiver = new NetworkChangeReceiver(this);
        // Listens for connectivity broadcasts only while this screen is in the foreground.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Re-reads tipCount so that changes other screens made while this one was paused are
        // picked up.
        loadTip();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 is ExitActivity from onBackPressed, and its confirm button returns RESULT_OK,
        // so this screen passes RESULT_OK up and closes too.
        if(resultCode == Activity.RESULT_OK && requestCode == 3)
        {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * super is not called, so back never closes this screen directly; it opens ExitActivity and
     * waits for the result handled in onActivityResult.
     */
    @Override
    public void onBackPressed ()
    {
        startActivityForResult(new Intent(this, ExitActivity.class), 3);
    }
}
