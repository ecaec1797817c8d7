/*
 * Shows the page at AppConfig.privacyPolicyUrl in a WebView with JavaScript enabled and allowed to
 * open windows. The WebViewClient keeps http and https links inside the WebView, sends any other
 * scheme to an outside app, and toasts load errors. Back starts MainActivity and finishes this
 * screen.
 */
package ixvetix.teddybearphotoframe.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ixvetix.teddybearphotoframe.R;

import unnamed.AppConfig;

public class WebActivity extends AppCompatActivity  {

    public WebView webView;
    @Override
    public void onBackPressed()
    {
        // No intent flags are set here, unlike the back handling in My_Creation.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web);

        this.webView = findViewById(R.id.wvPrivacyPolicy);

        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // The WebView's error description is shown as given.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning false lets the WebView load the page itself; a mailto: or tel: link
                // fails both checks and goes to an ACTION_VIEW intent instead.
                if ((url.startsWith("http:")) || (url.startsWith("https:"))) {
                    return false;
                }
                // Non-web links are handed to other apps; a link that no app handles is not opened.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    WebActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(WebActivity.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        this.webView.loadUrl(AppConfig.privacyPolicyUrl);
    }

    @Override
    public void onDestroy()
    {
        // Asks the VM to collect garbage; the runtime is free to ignore the request.
        System.gc();
        super.onDestroy();
    }
}
