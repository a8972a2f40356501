/*
 * Robolectric tests for the ringtone-to-share path and for the two screens that wait on an ad. A
 * MediaStore provider under the "media" authority answers RingtoneManager's queries with two
 * internal ringtones. That lets the list, the URI built for a tap and the share intent be checked
 * end to end. The remaining tests check when the loading dialog closes.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import best.app.tool.topbollywoodringtone.Activity.RingtoneListActivity;
import best.app.tool.topbollywoodringtone.R;
import com.facebook.ads.AdError;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {

    /** The device's media store, the host's part: two internal ringtones. */
    public static class MediaStore extends ContentProvider {
        public boolean onCreate() { return true; }

        /**
         * Returns a cursor with exactly the requested columns. Only URIs whose first path segment
         * is "internal" get rows; others get an empty cursor.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPathSegments().get(0).equals("internal")) {
                for (String title : new String[] {"Bell", "Chime"}) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < row.length; i++) {
                        String column = projection[i];
                        // _id is the title's length, so Bell is 4 and Chime is 5. A quoted
                        // projection entry is an SQL string literal, so its row value is the text
                        // without quotes, as a database would return it. Other columns are null.
                        row[i] = column.equals("_id") ? title.length() : column.equals("title") ? title
                                : column.startsWith("\"") ? column.replace("\"", "") : null;
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        public String getType(Uri uri) { return null; }

        public Uri insert(Uri uri, ContentValues values) { return null; }

        public int delete(Uri uri, String selection, String[] args) { return 0; }

        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        Support.reset();
    }

    @Test
    public void ringtoneListOpensShareWhichSharesThatRingtone() {
        // Registered before the activity is created, so that RingtoneManager's queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaStore.class, "media");
        RingtoneListActivity list = Robolectric.setupActivity(RingtoneListActivity.class);
        ListView titles = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, titles.getCount());
        assertEquals("Chime", titles.getItemAtPosition(1));
        shadowOf(titles).performItemClick(1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        // Row 1 is Chime, and its URI ends in 5 because that is its _id, the length of "Chime".
        assertEquals("content://media/internal/audio/media/5", open.getData().toString());

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        assertEquals("Chime", ((TextView) share.findViewById(R.id.title)).getText().toString());
        // Idling runs the queued ad callbacks. The test then expects the dialog closed even though
        // the interstitial reports not loaded, and expects the native headline to be filled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(share.loadingDialog.isShowing());
        assertFalse(share.facebookInterstitial.isAdLoaded());
        assertEquals("Test ad", ((TextView) share.findViewById(R.id.adView).findViewById(R.id.ad_headline)).getText().toString());
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and its stream must be
        // the exact URI that the list passed in.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(open.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void loadingDialogClosesTwoSecondsAfterAdErrorOrOffline() {
        // Set before either activity is created. The online one goes through the Facebook path and
        // the one created after Support.offline goes through the timer; both must close at 2000 ms
        // and not before.
        AdError.noFill = true;
        MyCreationActivity online = Robolectric.setupActivity(MyCreationActivity.class);
        Support.offline();
        MyCreationActivity offline = Robolectric.setupActivity(MyCreationActivity.class);
        // 1900 ms is just under the delay; the further 100 ms reaches exactly 2000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(online.loadingDialog.isShowing());
        assertTrue(offline.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(online.loadingDialog.isShowing());
        assertFalse(offline.loadingDialog.isShowing());
    }

    @Test
    public void myCreationClosesDialogOnLoadedAdAndCloseFinishes() {
        MyCreationActivity creation = Robolectric.setupActivity(MyCreationActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(creation.loadingDialog.isShowing());
        assertEquals("Test ad", ((TextView) creation.findViewById(R.id.ad_headline)).getText().toString());
        // Close finishes the activity directly.
        creation.findViewById(R.id.close).performClick();
        assertTrue(creation.isFinishing());
    }
}
