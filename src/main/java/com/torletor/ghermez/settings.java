/*
 * Builds the settings screen. It applies a bundled font to each menu label, gives each row a click
 * action, shows an unread-count badge and sets up an embedded WebView over bundled HTML pages.
 * Most rows store a page path in the shared static url and start the loader activity with that
 * path as the "url" extra. Other rows open the store listing, a video channel, a share chooser or
 * the pin screen. The logout row asks for confirmation, then notifies the server, blanks the
 * stored token, clears web cache and storage, and returns to the login screen. Pages in the
 * WebView can call command() through the "Android" bridge to pass a number and text to an SMS app.
 */
package com.torletor.ghermez;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.readystatesoftware.viewbadger.BadgeView;

public class settings extends Fragment {

    /**
     * Static, and reassigned each time onCreateView runs, so it points at the most recently
     * inflated WebView. The logout handler and the mail row reach the view through this field.
     */
    public static WebView wv;
    public static String url, info_url, rules_url, support_url, blog_url, mail_url, smsurl,pass_url, support_url2,marriedurl;
    public static RelativeLayout profpanel, webpanel, maillyt, passlyt;
    public static LinearLayout gtlogout;
    /**
     * Created in onCreateView and hidden when the second support row is tapped; being static, it
     * refers to the badge of the latest view.
     */
    public static BadgeView badge2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_settings, container, false);
        SharedPreferences sh = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String u = sh.getString("user", "0");
        String p = sh.getString("pass", "0");
        // Loaded once per view creation and shared by every label below.
        final Typeface sheader = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Yekan.ttf");

        // Reset on every view creation, so the embedded WebView always starts on the info page,
        // whichever row was tapped before.
        url = "info.html";
        info_url = "info.html";
        support_url = "faq.html";
        rules_url = "rules.html";
        mail_url = "settings/setting.html";
        pass_url = "settings/changepass.html";
        support_url2 = "settings/support.html";
        blog_url = "https://app.example/blog/";
        marriedurl = "married.html";
        smsurl = "smsplan.html";

        profpanel = v.findViewById(R.id.profpanel);
        webpanel = v.findViewById(R.id.webpanel);
        TextView tickettxt = v.findViewById(R.id.tickettext);
        TextView supporttxt = v.findViewById(R.id.supporttext);
        TextView supporttxt2 = v.findViewById(R.id.supporttext2);
        TextView rltext = v.findViewById(R.id.rolltext);
        TextView infotxt = v.findViewById(R.id.infotext);
        TextView logouttxt = v.findViewById(R.id.logouttext);
        TextView rattxt = v.findViewById(R.id.ratetext);
        TextView passtxt = v.findViewById(R.id.passtext);
        TextView mailtxt = v.findViewById(R.id.mailtext);
        TextView pintxt = v.findViewById(R.id.pintext);
        TextView sharetxt = v.findViewById(R.id.sharetext);
        TextView helptxt = v.findViewById(R.id.helptext);
        TextView blogtxt = v.findViewById(R.id.blogtext);
        TextView marriedtxt = v.findViewById(R.id.marriedtext);
        TextView smstxt = v.findViewById(R.id.smstext);
        gtlogout=v.findViewById(R.id.gtlogout);

        tickettxt.setTypeface(sheader);
        supporttxt.setTypeface(sheader);
        rltext.setTypeface(sheader);
        infotxt.setTypeface(sheader);
        logouttxt.setTypeface(sheader);
        supporttxt2.setTypeface(sheader);
        passtxt.setTypeface(sheader);
        mailtxt.setTypeface(sheader);
        pintxt.setTypeface(sheader);
        sharetxt.setTypeface(sheader);
        rattxt.setTypeface(sheader);
        helptxt.setTypeface(sheader);
        blogtxt.setTypeface(sheader);
        smstxt.setTypeface(sheader);
        marriedtxt.setTypeface(sheader);

        // Logout runs only after the positive button of the confirmation dialog; the negative
        // button and a back press just dismiss it.
        gtlogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //------------dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("از حساب کاربری خارج می شوید؟");
                builder.setCancelable(true);

                builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                builder.setPositiveButton("بلی", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Sends MainActivity.token and an empty second value to the server
                        // endpoint. The task is started with execute() and not waited on, so the
                        // steps below run regardless of the server reply.
                        clas_setid setidTask = new clas_setid("https://app.example/app/ws2/setid.php", MainActivity.token, "");
                        setidTask.execute();
                        settings.wv.clearCache(true);
                        //--------logout
                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                        // Only the token is blanked; user and pass stay stored. commit() writes
                        // synchronously, so the token is already empty when the login screen
                        // starts.
                        editor.putString("token", "");
                        editor.commit();
                        MainActivity.r = "";
                        // Deletes web storage for every origin used by this app's WebViews, not
                        // only the page in this fragment.
                        WebStorage.getInstance().deleteAllData();
                        Intent i = new Intent(getActivity(), mainlogin.class);
                        // CLEAR_TOP plus finishing the host activity keeps back navigation from
                        // returning to the logged-in screens.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        getActivity().finish();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();

                // Dialog buttons exist only after show(), so the colours must be set after the
                // dialog is displayed; earlier, getButton would return null.
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorBlack));
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorOrange));

            }
        });

        LinearLayout infolayout = v.findViewById(R.id.infolyt);
        LinearLayout supportlayout = v.findViewById(R.id.supportlyt);
        LinearLayout ruleslayout = v.findViewById(R.id.ruleslyt);
        LinearLayout supportlayout2 = v.findViewById(R.id.supportlyt2);
        LinearLayout bdglt = v.findViewById(R.id.bdglt);
        LinearLayout passlt = v.findViewById(R.id.passlyt);
        LinearLayout pinlt = v.findViewById(R.id.pinlyt);
        LinearLayout maillt = v.findViewById(R.id.maillyt);
        LinearLayout ratlt = v.findViewById(R.id.ratelyt);
        LinearLayout sharelt = v.findViewById(R.id.sharelyt);
        LinearLayout helplt = v.findViewById(R.id.helplyt);
        LinearLayout bloglt = v.findViewById(R.id.bloglyt);
        LinearLayout smslt = v.findViewById(R.id.smslyt);
        LinearLayout marriedlt = v.findViewById(R.id.marriedlyt);

        ratlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the store app first through a market: URI. If no app handles it,
                // ActivityNotFoundException falls back to the web listing for the same package
                // name. The flags open the store in its own task and keep it out of the history.
                Uri uri = Uri.parse("market://details?id=" + getActivity().
                        getApplicationContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" +
                                    getActivity().getApplicationContext().getPackageName())));
                }
            }
        });
        helplt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an external channel page in whatever app handles the link; no fallback if
                // none does.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.aparat.com/example_channel"));
                startActivity(intent);
            }
        });

        bloglt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other loader rows, this passes a full address rather than a path
                // under the asset folder.
                url = blog_url;
                Intent intent = new Intent(getContext(), loader.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        // Same pattern as the other loader rows: set the shared url, then pass it to loader as the
        // "url" extra.
        supportlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = support_url;
                Intent intent = new Intent(getContext(), loader.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        marriedlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = marriedurl;
                Intent intent = new Intent(getContext(), loader.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        smslt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = smsurl;
                Intent intent = new Intent(getContext(), loader.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        supportlayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = support_url2;
                Intent intent = new Intent(getContext(), loader.class);
                intent.putExtra("url", url);
                startActivity(intent);
                // Hides the badge on opening the support page. MainActivity.bdg is not changed
                // here, so the badge comes back on the next view creation while its count is
                // non-zero.
                badge2.hide();

            }
        });

        infolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = info_url;
                Intent intent = new Intent(getContext(), loader.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        ruleslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = rules_url;
                Intent intent = new Intent(getContext(), loader.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        passlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = pass_url;
                Intent intent = new Intent(getContext(), loader.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });


        maillt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = mail_url;
                // Also loads the mail settings page into the embedded WebView before starting
                // loader with the same path.
                wv.loadUrl("file:///android_asset/www/" + url);
                Intent intent = new Intent(getContext(), loader.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        sharelt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("text/plain");
                // The shared text ends with a store web link built from this app's package name.
                String text = " شبکه اجتماعی قرمز  \n http://play.google.com/store/apps/details?id=" + getActivity().getApplicationContext().getPackageName();
                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(waIntent, "برنامه ای که می خواهید با آن ما را معرفی نمایید"));
            }
        });

        pinlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), pin.class);
                startActivity(i);
            }
        });

        badge2 = new BadgeView(getContext(), bdglt);
        // MainActivity.bdg must hold at least two dash-separated fields; the second one is this
        // badge's count. For example, "3-5" shows 5, and "3-0" leaves the badge hidden.
        String[] ss = MainActivity.bdg.split("-");
        if (!ss[1].equals("0")) {
            badge2.setText(ss[1]);
            badge2.show();
        }


        // /------------web------------------------------------------
        wv = v.findViewById(R.id.profweb);
        // The layer type set here is replaced by the KITKAT check below: the final type is
        // hardware on API 19 and above and software below it.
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
        wv.setWebChromeClient(new WebChromeClient());
        // Lets cookies be stored for file: URLs, which is the scheme of every page loaded into
        // this WebView.
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.acceptCookie();
        // This first load happens before JavaScript is enabled and before the bridge is attached.
        wv.loadUrl("file:///android_asset/www/" + url);
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Pages loaded from file: URLs may not use script to read other file URLs or other
            // origins.
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);

        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // The database path is set only below KitKat.
            webSettings.setDatabasePath("/data/data/" + wv.getContext().getPackageName()+ "/databases/");
        }
        // A bridge added with addJavascriptInterface becomes visible to page script only on the
        // next page load. That is why the same page is loaded again on the next line.
        wv.addJavascriptInterface(new WebAppInterface(getActivity()), "Android");
        wv.loadUrl("file:///android_asset/www/" + url);
        webSettings.setPluginState(WebSettings.PluginState.ON);


        return v;
    }

    /**
     * Exposed to page script as "Android". Its methods are called on the WebView's bridge thread,
     * not on the UI thread.
     */
    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Acts only when the string contains "sendsms:". Splitting into at most three parts lets
         * the text keep its own colons: "sendsms:123:see you: 5pm" gives number "123" and text
         * "see you: 5pm". Input with fewer than three parts is ignored, and every command is
         * logged first.
         */
        @JavascriptInterface
        public void command(String s) {

            Log.e("sms", s);
            if (s.contains("sendsms:")) {
                String ss[] = s.split(":", 3);
                if (ss.length == 3) {
                    sendSms(ss[1], ss[2]);}
            }
        }

    }

    /**
     * Starts an SMS app with the number and body passed as "address" and "sms_body" extras. The
     * toast for a missing app is posted with runOnUiThread because this method is reached from the
     * bridge thread.
     */
    public void sendSms(String phn, String txt) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse("sms:");
        intent.setData(data);
        intent.setType("vnd.android-dir/mms-sms");
        intent.putExtra("address", phn);
        intent.putExtra("sms_body", txt);
        try {
            startActivity(intent);
        } catch (Exception e) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), "برنامه ارسال پیامک یافت نشد", Toast.LENGTH_LONG).show();
                }
            });
        }

    }
}
