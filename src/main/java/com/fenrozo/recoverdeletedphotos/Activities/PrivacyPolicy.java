/*
 * Shows the privacy policy page bundled in the app's assets in a WebView with JavaScript enabled,
 * and toasts the error description if loading fails. The first layout is used only to wire its
 * back button. The WebView then replaces the whole content view.
 */
package com.fenrozo.recoverdeletedphotos.Activities;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import b.b.k.l;

import com.fenrozo.recoverdeletedphotos.R;

public class PrivacyPolicy extends l {

    public WebView webView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);
        backButton=findViewById(R.id.imgback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            // On API 23 and later this callback forwards the error code, description and URL to
            // the older overload, so one toast covers every SDK level.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Handle the error
                Toast.makeText(PrivacyPolicy.this,description,Toast.LENGTH_SHORT).show();
            }
        });
        webView.loadUrl("file:///android_asset/privacy.html");

        // Replacing the content view removes the layout that holds the back button, so the screen
        // is left through system back or x(), which finishes the activity.
        setContentView(webView);
    }

    @Override
    public boolean x() {
        finish();
        return true;
    }
}
