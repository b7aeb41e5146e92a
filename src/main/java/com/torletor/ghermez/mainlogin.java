/*
 * Runs the login screen. On creation, if the device is online and a saved token exists, it jumps
 * straight to MainActivity; otherwise it sets up the form, an overlay WebView for help pages, and
 * a hidden WebView that passes the token to web content. login() validates the fields, starts a
 * clas_login task, then polls the static MainActivity.r once a second on the UI thread. A success
 * reply saves the token to the "user" preferences and loads settoken.html, whose script calls
 * register("login") through the Android bridge, which ends in onLoginSuccess(). Error replies,
 * parse errors and 20 silent ticks clear MainActivity.r and re-enable the button.
 */
package com.torletor.ghermez;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class mainlogin extends Activity {
    private static final String TAG = "LoginActivity";
    private static final int REQUEST_SIGNUP = 0;
    /**
     * Window in milliseconds in which a second back press exits; compared against mBackPressed in
     * onBackPressed.
     */
    private static final int TIME_INTERVAL = 2000;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mBackPressed;
    /**
     * Static copies of the form values, filled just before the login task is created.
     */
    public static String pass, user;
    public TextView signupLink, telegram, forgetlink, privacy;
    /**
     * Filled by checkLogin from preferences; it holds the empty string when nothing is stored.
     */
    public static String token = "";
    /**
     * Tick counter for the polling timer, reset to 0 at the start of each login attempt.
     */
    public Integer i;
    /**
     * Overlay reused for both the password-recovery page and the privacy policy; onBackPressed
     * hides it before anything else.
     */
    public WebView forget;
    /**
     * Loads settoken.html after a successful reply; its "Android" bridge delivers the completion
     * callback.
     */
    public WebView tokenvw;
    private ProgressDialog pDialog;

    private Button loginButton, signupButton;

    public EditText input_mobile;
    private EditText input_pass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainlogin);
        final Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Yekan.ttf");
        // The stored token is checked only when a network is connected, so offline the form is
        // shown even if a token is saved.
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnected())
        {
            // checkLogin may call finish(), but onCreate still runs on and sets up all the views
            // below.
            checkLogin();}



        input_mobile = findViewById(R.id.input_mobile);
        input_pass = findViewById(R.id.input_password);
        loginButton = findViewById(R.id.btn_login);
        signupButton = findViewById(R.id.btn_signup);
        signupLink = findViewById(R.id.link_signup);
        forgetlink = findViewById(R.id.forgetlink);
        telegram = findViewById(R.id.telegram);
        privacy = findViewById(R.id.privacy);


        forget = findViewById(R.id.forget);
        tokenvw = findViewById(R.id.settoken);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start the Signup activity
                Intent intent = new Intent(getApplicationContext(), Signup.class);
                startActivity(intent);
            }
        });
        signupLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start the Signup activity
                Intent intent = new Intent(getApplicationContext(), Signup.class);
                startActivity(intent);
            }
        });
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/app_support"));
                startActivity(browserIntent);
            }
        });

        forget.setWebChromeClient(new WebChromeClient());
        // These cookie settings act on the process-wide CookieManager, so they apply to every
        // WebView in the app, not just this one.
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().acceptCookie();
        final WebSettings forgetsettings = forget.getSettings();
        forgetsettings.setJavaScriptEnabled(true);
        forgetsettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // File pages may load, but their scripts cannot read other files or cross-origin
            // content.
            forgetsettings.setAllowUniversalAccessFromFileURLs(false);
            forgetsettings.setAllowFileAccessFromFileURLs(false); }
        // A local loading page fills the overlay before any remote page is requested.
        forget.loadUrl("file:///android_asset/www/loading.html");
        forgetsettings.setPluginState(WebSettings.PluginState.ON);
        forgetlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading the local page first replaces whatever the overlay last showed while the
                // remote page is fetched.
                forget.loadUrl("file:///android_asset/www/loading.html");
                forget.loadUrl("https://app-host.example/app/plugin/forget.php");
                forget.setVisibility(View.VISIBLE);
            }
        });
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forget.loadUrl("file:///android_asset/www/loading.html");
                forget.loadUrl("https://app-host.example/privacy_policy.html");
                forget.setVisibility(View.VISIBLE);
            }
        });

        signupLink.setTypeface(type);
        telegram.setTypeface(type);
        forgetlink.setTypeface(type);
        loginButton.setTypeface(type);
        privacy.setTypeface(type);

        final WebSettings tokensettings = tokenvw.getSettings();
        tokensettings.setJavaScriptEnabled(true);
        tokensettings.setAllowFileAccess(true);
        // DOM storage is enabled for the token page's script; before KitKat a database path under
        // the app's data directory is also set below.
        tokensettings.setDomStorageEnabled(true);
        tokensettings.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        tokensettings.setAllowUniversalAccessFromFileURLs(false);
        tokensettings.setAllowFileAccessFromFileURLs(false); }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        tokensettings.setDatabasePath("/data/data/" + tokenvw.getContext().getPackageName() + "/databases/");}
        // This bridge's register method is the only caller of onLoginSuccess, so a successful
        // login finishes only once settoken.html calls back.
        tokenvw.addJavascriptInterface(new WebAppInterface(this), "Android");
        tokensettings.setPluginState(WebSettings.PluginState.ON);
    }

    /**
     * Reads "token" from the "user" preferences, defaulting to "". A value longer than 5
     * characters opens MainActivity with CLEAR_TOP and finishes this screen, so back does not
     * return here. For example, a 6-character token redirects and "abc" stays.
     */
    public void  checkLogin()
    {
        final SharedPreferences preferences = this.getSharedPreferences("user", Context.MODE_PRIVATE);
        token =preferences.getString("token","");

        if ((token !="") & (token.length()>5)) {

            Intent intn = new Intent(getApplicationContext(), MainActivity.class);
            intn.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intn);
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            finish();}
    }

    /**
     * Runs validate() first, then checks connectivity, and only then starts the network task and
     * the polling timer; the result arrives through MainActivity.r rather than a callback.
     */
    public void login() {
        Log.d(TAG, "Login");
        if (!validate()) {
            onFieldsIncomplete();
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnected()) {
            // Disabling the button stops a second tap from starting a parallel task and timer;
            // each failure path below enables it again.
            loginButton.setEnabled(false);
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("درحال اتصال منتظر بمانید...");
            pDialog.setCancelable(false);
            pDialog.setIcon(R.drawable.spinner);
            pDialog.show();
            user = input_mobile.getText().toString();
            pass = input_pass.getText().toString();
            clas_login loginTask = new clas_login("https://app-host.example/app/ws2/applogin.php", user, pass);
            loginTask.execute();
            // Poll the shared login response once a second, giving up after 20 ticks
            final Timer timer = new Timer();
            i = 0;
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on a background thread, and the toast, dialog and views below
                    // must be touched on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String res = MainActivity.r;
                            // Only replies longer than 10 characters are parsed; anything shorter
                            // counts as still waiting for the next tick.
                            if (res.length() > 10) {
                                try {
                                    final JSONObject json = new JSONObject(res);
                                    // The success branch reads msg, support and token; if any key
                                    // is missing, a JSONException sends control to the catch
                                    // block.
                                    if (json.getString("type").equals("success")) {
                                        timer.cancel();
                                        // Joins the two fields with a hyphen; for example, msg "3"
                                        // and support "5" give "3-5".
                                        MainActivity.bdg = json.getString("msg") + "-" + json.getString("support");
                                        SharedPreferences pref = getSharedPreferences("user", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = pref.edit();
                                        editor.putString("token", json.getString("token"));
                                        editor.commit();
                                        // The token travels in the URL fragment; token "abc123"
                                        // loads settoken.html#abc123. The dialog stays open until
                                        // that page calls register("login").
                                        String tokenurl = "file:///android_asset/www/settoken.html#" + json.getString("token");
                                        tokenvw.loadUrl(tokenurl);
                                    }
                                    else {
                                        timer.cancel();
                                        Toast.makeText(getBaseContext(), json.getString("text"), Toast.LENGTH_LONG).show();
                                        loginButton.setEnabled(true);
                                        // Clearing the shared reply stops the next attempt from
                                        // reading this stale response.
                                        MainActivity.r = "";
                                        pDialog.dismiss();}
                                } catch (JSONException e) {
                                    timer.cancel();
                                    Toast.makeText(getBaseContext(),"عدم دسترسی به شبکه" ,Toast.LENGTH_LONG).show();
                                    loginButton.setEnabled(true);
                                    MainActivity.r = "";
                                    pDialog.dismiss();
                                }
                            }
                            // The counter advances on every tick, whether or not a reply was
                            // handled in it.
                            i++;
                            // With a 1 ms first delay and a 1000 ms period, the 20th tick falls
                            // about 19 seconds after the task starts.
                            if (i == 20) {
                                timer.cancel();
                                MainActivity.r = "";
                                onNoNetwork();
                                pDialog.dismiss();
                            }
                        }
                    });}
            }, 1, 1000);
        }
        else {
            onNoNetwork();
        }}





    /**
     * Reached only through the JavaScript bridge. It closes the dialog opened in login(), and
     * finish() removes the login screen from the back stack.
     */
    public void onLoginSuccess() {
        pDialog.dismiss();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        Intent intn = new Intent(getApplicationContext(), MainActivity.class);
        intn.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intn);
        finish();}



    public void onLoginFailed() {
        Toast.makeText(getApplicationContext(), "مشخصات شما یافت نشد", Toast.LENGTH_LONG).show();
        loginButton.setEnabled(true);
    }
    public void onNoNetwork() {
        Toast.makeText(getApplicationContext(), "عدم دسترسی به شبکه", Toast.LENGTH_LONG).show();
        loginButton.setEnabled(true);
    }
    public void onFieldsIncomplete() {
        Toast.makeText(getApplicationContext(), "اطلاعات درخواستی را تکمیل نمایید", Toast.LENGTH_LONG).show();
        loginButton.setEnabled(true);
    }

    /**
     * Both fields need at least 6 characters. Both are checked every time, so each field shows its
     * own error at once; mobile "12345" fails and "123456" passes.
     */
    public boolean validate() {
        boolean valid = true;

        String mobile = input_mobile.getText().toString();

        String password = input_pass.getText().toString();

        if (mobile.isEmpty() || mobile.length() < 6) {
            input_mobile.setError("حداقل 6 کارکتر");
            valid = false;
        } else {
            input_mobile.setError(null);
        }



        if (password.isEmpty() || password.length() < 6 ) {
            input_pass.setError("حداقل 6 کارکتر");
            valid = false;
        } else {
            input_pass.setError(null);
        }

        return valid;
    }

    /**
     * An inner class, so register can call onLoginSuccess on this activity directly.
     */
    public class WebAppInterface {
        WebAppInterface(Context c) {
            mContext = c;
        }
        Context mContext;

        @JavascriptInterface
        public void register(String name) {
            // Any name other than "login" is ignored.
            if (name.equals("login")) {
                onLoginSuccess();}


        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes the overlay. Otherwise, presses at 10000 and 11500 ms exit because
        // 10000+2000 > 11500, while a second press at 12500 shows the hint again and resets the
        // time.
        if (forget.getVisibility() == View.VISIBLE) {
            forget.setVisibility(View.GONE);}
        else {
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                super.onBackPressed();
            } else {
                Toast.makeText(getApplicationContext(), "برای خروج کلید بازگشت را مجددا لمس کنید", Toast.LENGTH_LONG).show();

                mBackPressed = System.currentTimeMillis();
            }
        }
    }
}
