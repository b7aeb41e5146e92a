/*
 * Shows the local msg.html page in a WebView with pull-to-refresh. Page start and finish events
 * drive the spinner. A load error hides the WebView and blanks it, and a later refresh while
 * online shows it again and restores the page. Web content can open a URL in the loader activity
 * through the "Android" bridge. The WebView and URL are static, and the error handler reaches the
 * view through msg.wv.
 */
package com.torletor.ghermez;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class msg extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{

    /**
     * Static, so it always points at the WebView from the latest onCreateView, and other classes
     * can reach it through msg.wv.
     */
    public static WebView wv;
    public static String url;
    private SwipeRefreshLayout mSwipeRefreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onCreate runs before onCreateView, which loads this URL.
        url = "file:///android_asset/www/msg.html";
    }

    @Override
    public void onRefresh() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnected()) {
            // an error or going offline left the page hidden or blank
            wv.setVisibility(View.VISIBLE);
            // After an error the WebView holds about:blank, where reload would only reload the
            // blank page, so the original URL is loaded instead.
            if ("about:blank".equals(wv.getUrl())) {
                wv.loadUrl(url);}
            else {
                wv.reload();}}
        else {
            // Offline, the page is blanked so stale content disappears, and the spinner started by
            // the swipe gesture is stopped here.
            wv.loadUrl("about:blank");
            Toast.makeText(getActivity(), "عدم دسترسی به شبکه", Toast.LENGTH_LONG).show();
            mSwipeRefreshLayout.setRefreshing(false);}
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);

        wv = view.findViewById(R.id.msg_wv);

        // The later call wins: the layer type ends up hardware on KitKat and above and software
        // below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { wv.setLayerType( View.LAYER_TYPE_SOFTWARE, null); }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) { wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { wv.setLayerType( View.LAYER_TYPE_HARDWARE, null); }
        else {wv.setLayerType( View.LAYER_TYPE_SOFTWARE, null);}
        wv.setWebChromeClient(new WebChromeClient());
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().acceptCookie();
        // Before Lollipop, CookieSyncManager has to exist before cookies can be synced.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(getContext()); }
        mSwipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        wv.loadUrl(url);
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        wv.addJavascriptInterface(new WebAppInterface(getActivity()), "Android");
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false); }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            settings.setDatabasePath("/data/data/" + wv.getContext().getPackageName() + "/databases/");}
        settings.setPluginState(WebSettings.PluginState.ON);

        // The spinner follows page loads, including ones started by reload or by JavaScript
        // navigation.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            // Hides the view and loads about:blank; it stays that way until onRefresh runs while a
            // network is connected.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                msg.wv.setVisibility(View.INVISIBLE);
                msg.wv.loadUrl("about:blank");
                Toast.makeText(getActivity(), "عدم دسترسی به شبکه", Toast.LENGTH_LONG).show();
            }}
        );

        return view;}

    public class WebAppInterface {
        Context mContext;
        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void gtloader(String url) {
            Intent gurl = new Intent(getContext(), loader.class);
            gurl.putExtra("url", url);
            startActivity(gurl);
        }}

}
