/*
 * Helpers the splash tests share. reset() puts statics back before each test, and offline() drops
 * the active network. idleUntil() drives the main looper while other threads work, and
 * startLinkServer() runs a python3 server whose Process the caller must destroy.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import config.AppConfig;

/** What the tests share: a fresh app state, the network switch, the stub link server. */
final class Support {

    /** Statics outlive a test in Robolectric's sandbox; the ad stand-ins go back to filling. */
    static void reset() {
        AppConfig.acLink = null;
        AppConfig.privacyLink = null;
        AppConfig.splashLinks = new ArrayList<>();
        AppConfig.exitLinks = new ArrayList<>();
        com.google.android.gms.ads.AdRequest.noFill = false;
        com.facebook.ads.AdError.noFill = false;
    }

    static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info, connectivity checks see the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, for answers from other threads. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s; it returns quietly on timeout, so callers must
        // assert the condition themselves.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts stubs/links on the port of the link_base setting, and waits until it answers. */
    static Process startLinkServer() throws Exception {
        // The folder is relative to the working directory, so the tests must run from the
        // directory that holds stubs/links.
        Process server = new ProcessBuilder("python3", "-m", "http.server", "8765", "--bind", "127.0.0.1")
                .directory(new File("stubs/links")).start();
        // Polls up to 100 times at 50 ms intervals; the first connection that succeeds proves the
        // server is listening.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", 8765)) {
                return server;
            } catch (java.io.IOException e) {
                Thread.sleep(50);
            }
        }
        server.destroy();
        throw new IllegalStateException("link server did not start");
    }
}
