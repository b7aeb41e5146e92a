package com.torletor.ghermez;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.torletor.ghermez.databinding.ActivityLoaderBinding;

public class loader extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        super.onCreate(savedInstanceState);
        ActivityLoaderBinding binding = ActivityLoaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("url");
        // a bare page name is one of the app's own pages
        if (Uri.parse(url).getScheme() == null) {
            url = "file:///android_asset/www/" + url;
        }
        WebSettings webSettings = binding.loaderWv.getSettings();
        // JavaScript and DOM storage are on so the pages' scripts run and can keep local storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        binding.loaderWv.loadUrl(url);
    }
}
