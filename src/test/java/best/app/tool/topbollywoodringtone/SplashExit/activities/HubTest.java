/*
 * Robolectric tests for ThirdSplashActivity, the hub. They cover link loading on a connectivity
 * change, from a link server process started by Support, from the cached splash_json, or from
 * nothing. They also cover the hub's buttons and the intents they start, the back path through
 * ExitActivity, and WebActivity's privacy page.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import best.app.tool.topbollywoodringtone.R;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class HubTest {

    private ThirdSplashActivity hub;

    @Before
    public void setUp() {
        Support.reset();
        hub = Robolectric.setupActivity(ThirdSplashActivity.class);
    }

    /** What the network receiver gets on a connectivity change. */
    private void connectivityChanged() {
        // The broadcast reaches NetworkChangeReceiver, which reruns initAds; idling then runs
        // whatever was posted to the main looper.
        hub.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView grid() {
        return hub.findViewById(R.id.recyclerView);
    }

    /**
     * Sorted, so the checks do not depend on the order in which cells are laid out.
     */
    private List<String> gridNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid().getChildCount(); i++) {
            names.add(((TextView) grid().getChildAt(i)).getText().toString());
        }
        names.sort(null);
        return names;
    }

    private Intent click(int id) {
        hub.findViewById(id).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void onlineLoadsLinksFromServerAndShowsNativeAd() throws Exception {
        Process server = Support.startLinkServer();
        try {
            connectivityChanged();
            // Loading happens on LinkLoader's thread, so the test idles until both the splash grid
            // and exitLinks hold three items. The server is stopped even if the wait fails.
            Support.idleUntil(() -> gridNames().size() == 3 && AppConfig.exitLinks.size() == 3);
        } finally {
            server.destroy();
        }
        assertEquals(List.of("Music Player", "Photo Frames", "Ringtone Maker"), gridNames());
        assertEquals("Video Editor", AppConfig.exitLinks.get(0).appName);
        assertEquals("https://example.com/page", AppConfig.acLink);
        assertEquals("https://example.com/privacy", AppConfig.privacyLink);
        // A successful splash load caches the raw body as splash_json, the offline fallback.
        assertTrue(AppConfig.loadString(hub, "splash_json").contains("Ringtone Maker"));
        ViewGroup ad = hub.findViewById(R.id.adView);
        // ThirdNativeAdListener replaced the holder's content with three TextViews: headline, body
        // and call to action.
        assertEquals("Test ad", ((TextView) ad.getChildAt(0)).getText().toString());
        assertEquals(3, ad.getChildCount());

        // A cell click goes through LinkAdapter's ACTION_VIEW intent with that item's link.
        grid().getChildAt(0).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString().startsWith("market://details?id=com.example."));
    }

    @Test
    public void serverDownLeavesGridEmpty() throws Exception {
        // With no server, the loader's callback gets null. The grid still gets an adapter, with
        // zero items, and acLink stays null because no AppConfig field is written on failure.
        connectivityChanged();
        Support.idleUntil(() -> grid().getAdapter() != null);
        assertEquals(0, grid().getAdapter().getItemCount());
        assertNull(AppConfig.acLink);
    }

    @Test
    public void offlineShowsCachedSplashJsonOrNothing() {
        Support.offline();
        connectivityChanged();
        // Offline with nothing cached, no adapter is set at all.
        assertNull(grid().getAdapter());

        // With a cached splash_json, the same connectivity change fills the grid and both links
        // from it.
        AppConfig.saveString(hub, "splash_json", "{\"ac_link\":\"https://example.com/a\",\"privacy_link\":\"https://example.com/p\","
                + "\"data\":[{\"app_name\":\"Cached\",\"app_link\":\"market://details?id=com.example.cached\"}]}");
        connectivityChanged();
        assertEquals(List.of("Cached"), gridNames());
        assertEquals("https://example.com/a", AppConfig.acLink);
        assertEquals("https://example.com/p", AppConfig.privacyLink);
    }

    @Test
    public void buttonsOpenTheirScreensAndLinks() {
        assertEquals(MyCreationActivity.class.getName(), click(R.id.ok).getComponent().getClassName());

        // The facebook button opens acLink; an empty acLink starts nothing and shows a toast
        // instead.
        AppConfig.acLink = "https://example.com/page";
        assertEquals(Uri.parse(AppConfig.acLink), click(R.id.facebook).getData());
        AppConfig.acLink = "";
        assertNull(click(R.id.facebook));
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());

        assertEquals("market://details?id=" + hub.getPackageName(), click(R.id.rate).getData().toString());

        // Share sends a chooser whose inner intent streams a content URI under this package's
        // provider authority.
        Intent chooser = click(R.id.share);
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://" + hub.getPackageName() + ".provider/cache/image.png", stream.toString());

        AppConfig.privacyLink = "https://example.com/privacy";
        assertEquals(WebActivity.class.getName(), click(R.id.privacy).getComponent().getClassName());

        hub.findViewById(R.id.create).performClick();
        // Create is started for a result with request code 110.
        assertEquals(110, shadowOf(hub).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void withoutNetworkOrStoreButtonsShowToast() {
        // checkActivities makes starting an intent that no activity matches throw
        // ActivityNotFoundException, so rate takes its toast path.
        shadowOf(hub.getApplication()).checkActivities(true);
        assertNull(click(R.id.rate));
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());
        // Offline, privacy starts nothing and shows a toast whose text differs from the rate one.
        Support.offline();
        AppConfig.privacyLink = "https://example.com/privacy";
        assertNull(click(R.id.privacy));
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitAndItsResultOkFinishesHub() {
        // Back opens ExitActivity for a result. A RESULT_OK returned from it finishes the hub with
        // RESULT_OK too, which SecondSplashActivity's request-1 check then acts on.
        hub.onBackPressed();
        Intent exit = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        shadowOf(hub).receiveResult(exit, Activity.RESULT_OK, null);
        assertTrue(hub.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
    }

    @Test
    public void privacyPageLoadsLinkAndClosesDialogWhenLoaded() {
        AppConfig.privacyLink = "https://example.com/privacy";
        WebActivity web = Robolectric.setupActivity(WebActivity.class);
        android.webkit.WebView page = web.findViewById(R.id.weba);
        assertEquals(AppConfig.privacyLink, shadowOf(page).getLastLoadedUrl());
        assertEquals("Privacy Policy", web.getSupportActionBar().getTitle());
        assertTrue(web.progressDialog.isShowing());
        // PrivacyWebViewClient's onPageFinished is called by hand, and it must close the dialog.
        shadowOf(page).getWebViewClient().onPageFinished(page, AppConfig.privacyLink);
        assertTrue(!web.progressDialog.isShowing());
        // The home item finishes the activity.
        web.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(web.isFinishing());
    }
}
