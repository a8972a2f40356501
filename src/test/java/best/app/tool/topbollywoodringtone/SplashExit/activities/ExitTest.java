/*
 * Robolectric tests for ExitActivity's dialog order. An unrated user gets the rate prompt first,
 * and the confirmation after any way of closing it. A rated user gets the confirmation alone. The
 * tests also cover the links grid and the native ad.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import best.app.tool.topbollywoodringtone.R;
import config.AppConfig;
import model.LinkItem;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Before
    public void setUp() {
        Support.reset();
    }

    /**
     * Idling runs the runnable posted in onCreate, so a dialog is already showing when a test
     * starts.
     */
    private ExitActivity openExit() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return exit;
    }

    @Test
    public void rateSavesRatedOpensStoreThenConfirmFollows() {
        ExitActivity exit = openExit();
        assertTrue(exit.exitDialog.isShowing());
        // Rate now must store isRated, start the market page for this package and close the
        // prompt; the prompt's dismiss listener then shows the confirmation.
        exit.exitDialog.findViewById(R.id.rateNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.preferences.getBoolean("isRated", false));
        assertEquals("market://details?id=" + exit.getPackageName(),
                shadowOf(exit).getNextStartedActivity().getData().toString());
        assertFalse(exit.exitDialog.isShowing());
        assertTrue(exit.confirmDialog.isShowing());
    }

    @Test
    public void backKeepsPromptAndLaterClosesItForConfirm() {
        ExitActivity exit = openExit();
        // A full back press, down then up, is sent to the dialog, and the prompt must stay open.
        exit.exitDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        exit.exitDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(exit.exitDialog.isShowing());
        // Later closes the prompt without rating, so isRated stays false and the confirmation
        // still follows.
        exit.exitDialog.findViewById(R.id.later).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.exitDialog.isShowing());
        assertTrue(exit.confirmDialog.isShowing());
        assertFalse(exit.preferences.getBoolean("isRated", false));
    }

    @Test
    public void ratedUserIsAskedToConfirmAndYesFinishesWithOk() {
        // Written before the activity is created, so showExitDialog skips the prompt.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("exit", 0).edit().putBoolean("isRated", true).commit();
        ExitActivity exit = openExit();
        assertFalse(exit.exitDialog.isShowing());
        assertTrue(exit.confirmDialog.isShowing());
        // Yes finishes with RESULT_OK, the code that the hub passes on to close the flow.
        exit.confirmDialog.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
    }

    @Test
    public void showsExitLinksAndNativeAd() {
        // exitLinks is static and read in onCreate, so items added before opening become the grid.
        // Their order is kept, with Wallpapers second.
        AppConfig.exitLinks.add(new LinkItem("Video Editor", "market://details?id=com.example.videoeditor"));
        AppConfig.exitLinks.add(new LinkItem("Wallpapers", "market://details?id=com.example.wallpapers"));
        ExitActivity exit = openExit();
        RecyclerView grid = exit.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getChildCount());
        assertEquals("Wallpapers", ((TextView) grid.getChildAt(1)).getText().toString());
        assertEquals("Test ad", ((TextView) exit.findViewById(R.id.adView).findViewById(R.id.ad_headline)).getText().toString());
    }
}
