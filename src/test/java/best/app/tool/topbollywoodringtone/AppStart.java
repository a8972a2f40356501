/*
 * Robolectric walk through the app from its launcher. Each screen is created through setup, its
 * shown texts are printed depth-first, ten seconds of main-looper time pass, and the next activity
 * it started becomes the next screen. The walk stops at the first screen that starts nothing.
 */
package best.app.tool.topbollywoodringtone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (see README): the host launches the launcher activity, lets the app's clock run and
 * prints each screen that shows with its texts, then opens what the app starts. It clicks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package with no launcher activity gives a null intent, so nothing is printed.
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            // Ten seconds covers delayed posts, such as the 2000 ms dialog timers, before the next
            // started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is hidden, so texts inside hidden
        // containers are skipped. Buttons print too, being TextViews.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
