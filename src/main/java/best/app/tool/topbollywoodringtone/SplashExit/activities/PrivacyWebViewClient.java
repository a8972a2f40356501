/*
 * WebViewClient for WebActivity that closes the activity's progress dialog once a page has
 * finished loading.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PrivacyWebViewClient extends WebViewClient {

    final WebActivity activity;

    PrivacyWebViewClient(WebActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressDialog.dismiss();
    }
}
