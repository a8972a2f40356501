/*
 * Privacy policy screen opened from ThirdSplashActivity; the toolbar's up arrow closes it, and
 * page events go to a PrivacyWebViewClient built with this activity.
 */
package best.app.tool.topbollywoodringtone.SplashExit.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import best.app.tool.topbollywoodringtone.R;

import config.AppConfig;

/**
 * Shows AppConfig.privacyLink in a WebView under a toolbar. The progress dialog is shown before
 * loading. With a null link, nothing is loaded and the dialog is dismissed.
 */
public class WebActivity extends AppCompatActivity {
    private WebView webView;
    /**
     * Shown before loading starts; when a link exists, nothing in this class dismisses it.
     */
    ProgressDialog progressDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_web);
        Toolbar toolbar = findViewById(R.id.toolbar_web);
        setSupportActionBar(toolbar);
        // Null when the toolbar could not serve as the action bar, so the title and up arrow are
        // set only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Privacy Policy");
        }

        progressDialog = new ProgressDialog(this, R.style.MyTheme);
        progressDialog.setMessage("Page Loading..");
        progressDialog.show();

        webView = findViewById(R.id.weba);
        WebSettings webSettings = webView.getSettings();
        // The loaded page may run JavaScript and open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // An initial scale of 1 together with overview mode and a wide viewport makes the page
        // start zoomed out to fit the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        String url = AppConfig.privacyLink;
        if (url != null) {
            webView.loadUrl(url);
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items of its own; the menu is whatever the superclass builds.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // android.R.id.home is the up arrow enabled in onCreate; it finishes the screen, and super
        // still runs afterwards.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
