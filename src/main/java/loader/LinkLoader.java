/*
 * Each load builds link_base plus the path, then reads and parses it on a new thread. The result
 * is posted back through the caller's LoadCallback, with isExit passed along so one callback can
 * tell the two lists apart.
 */
package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import best.app.tool.topbollywoodringtone.R;
import config.AppConfig;
import model.LinkItem;

/**
 * Fetches a link list off the main thread and answers on it, null on any failure. The splash list
 * also brings the app's links and is saved as "splash_json", the offline fallback.
 */
public class LinkLoader {
    public interface LoadCallback {
        void onLinkItemsLoaded(ArrayList<LinkItem> linkItems, boolean isExit);
    }

    public <T extends Context & LoadCallback> void load(final T caller, final String path, final boolean isExit) {
        final String url = caller.getString(R.string.link_base) + path;
        new Thread(() -> {
            ArrayList<LinkItem> items = null;
            try (InputStream in = new URL(url).openStream()) {
                // The "\\A" delimiter makes the whole body one token. An empty body throws, and
                // the catch turns that into a null result.
                String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                JSONObject json = new JSONObject(body);
                // Items are parsed before any AppConfig write, so a body without a valid data
                // array leaves acLink, privacyLink and the cache untouched.
                items = parseItems(json.getJSONArray("data"));
                if (!isExit) {
                    AppConfig.acLink = json.optString("ac_link");
                    AppConfig.privacyLink = json.optString("privacy_link");
                    AppConfig.saveString(caller, "splash_json", body);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final ArrayList<LinkItem> result = items;
            // Posted to the main looper so the callback can touch views. It runs exactly once per
            // load, with null on failure.
            new Handler(Looper.getMainLooper()).post(() -> caller.onLinkItemsLoaded(result, isExit));
        }).start();
    }

    public ArrayList<LinkItem> parseItems(JSONArray jsonArray) throws JSONException {
        ArrayList<LinkItem> items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.getJSONObject(i);
            // getString throws on a missing field, so one bad entry fails the whole list.
            items.add(new LinkItem(item.getString("app_name"), item.getString("app_link")));
        }
        return items;
    }
}
