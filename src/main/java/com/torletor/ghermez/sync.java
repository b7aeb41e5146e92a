/*
 * Loads the bundled sync page with the stored user and pass in the URL fragment. Through the
 * "Android" bridge, the page can call gtloader to move on to MainActivity and close this screen.
 */
package com.torletor.ghermez;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class sync extends Activity {

    public String url, user, pass;
    public WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync);
        SharedPreferences sh = getSharedPreferences("user", MODE_PRIVATE);
        user = sh.getString("user", "0");
        pass = sh.getString("pass", "0");
        // When nothing is stored, both values default to "0", so the fragment becomes
        // user=0&pass=0.
        url = "file:///android_asset/www/sync.html#user=" + user + "&pass=" + pass;
        wv = findViewById(R.id.wv);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wv.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        } else {
            wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        // The bridge is attached before the only load, so the sync page can reach gtloader at
        // once.
        wv.addJavascriptInterface(new WebAppInterface(this), "Android");
        wv.loadUrl(url);
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        webSettings.setPluginState(WebSettings.PluginState.ON);

    }

    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void gtloader(String url) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();

        }
    }
}
