/*
 * Robolectric tests of the splash flow. SplashScreen must hand off to SecondSplashActivity at
 * about three seconds of looper time, and must raise a stored tip count only when the ad fills.
 * SecondSplashActivity must open ThirdSplashActivity for a result and close only on RESULT_OK.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        // Statics survive between tests, so a noFill set by one test would otherwise fail the
        // next.
        Support.reset();
    }

    private int splashTip() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // Nothing may start by 2900 ms, but by 3100 ms the next screen must have started, so the
        // delay lies in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(SecondSplashActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Mode 0 is MODE_PRIVATE, and a missing key reads as 0.
        return splash.getSharedPreferences("tip", 0).getInt("tip", 0);
    }

    @Test
    public void loadedAdOpensSecondSplashAfterThreeSecondsAndCountsTip() {
        // Preferences persist between launches within one test, so the count is 1 after the first
        // launch and 2 after the second.
        assertEquals(1, splashTip());
        assertEquals(2, splashTip());
    }

    @Test
    public void unfilledAdOpensSecondSplashWithoutTip() {
        AdRequest.noFill = true;
        assertEquals(0, splashTip());
    }

    @Test
    public void secondSplashStartsHubAndClosesOnItsResultOk() {
        SecondSplashActivity second = Robolectric.setupActivity(SecondSplashActivity.class);
        ((android.view.ViewGroup) second.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent hub = shadowOf(second).getNextStartedActivityForResult().intent;
        assertEquals(ThirdSplashActivity.class.getName(), hub.getComponent().getClassName());
        shadowOf(second).receiveResult(hub, Activity.RESULT_CANCELED, null);
        assertTrue(!second.isFinishing());
        shadowOf(second).receiveResult(hub, Activity.RESULT_OK, null);
        assertTrue(second.isFinishing());
    }
}
