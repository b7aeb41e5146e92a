/*
 * Exercises MainActivity and the screens it leads to under Robolectric: the tabs and pager, the
 * pin lock, the messages page and its JavaScript bridge, settings items that open loader or
 * outside intents, the support badge, the pin setup screen, and how loader resolves addresses.
 * Fragments are found by class among those held by the activity's fragment manager. bdg is reset
 * before each test because settings reads it when its page is built, as the badge test shows.
 */
package com.torletor.ghermez;

import static com.torletor.ghermez.LoginTest.NO_NETWORK;
import static com.torletor.ghermez.LoginTest.assertFileUrlsKeepTheirOrigin;
import static com.torletor.ghermez.LoginTest.assertStarts;
import static com.torletor.ghermez.LoginTest.nextStarted;
import static com.torletor.ghermez.LoginTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.goodiebag.pinview.Pinview;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void reset() {
        MainActivity.bdg = "0-0";
    }

    /**
     * Returns the first held fragment of the type, or throws an AssertionError such as "no
     * settings" when none is held.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View settingsItem(MainActivity main, int id) {
        // With only two pages and the pager's default of one page kept off screen, settings is
        // created at startup even while messages is showing.
        return fragment(main, settings.class).getView().findViewById(id);
    }

    @Test
    public void twoTabsWithIconsShowMessagesThenSettings() {
        MainActivity main = main();
        TabLayout tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(2, tabs.getTabCount());
        for (int i = 0; i < 2; i++) {
            assertNotNull(((ImageView) tabs.getTabAt(i).getCustomView()).getDrawable());
        }
        assertTrue(fragment(main, msg.class).isResumed());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(fragment(main, settings.class).isResumed());
        assertFalse(fragment(main, msg.class).isResumed());
    }

    // The settings page has a pinlyt of its own: the lock is the activity's, around pinView.
    private static View lock(MainActivity main) {
        // Going up two levels from pinView reaches the activity's lock layout;
        // pinLockOpensOnlyForTheStoredPin checks that its id is pinlyt.
        return (View) main.findViewById(R.id.pinView).getParent().getParent();
    }

    @Test
    public void pinLockOpensOnlyForTheStoredPin() {
        // With no stored pin the lock stays hidden.
        assertEquals(View.GONE, lock(main()).getVisibility());

        prefs().edit().putString("pin", "12345").commit();
        MainActivity main = main();
        View lock = lock(main);
        assertEquals(R.id.pinlyt, lock.getId());
        Pinview pinView = main.findViewById(R.id.pinView);
        assertEquals(View.VISIBLE, lock.getVisibility());
        // Setting all five digits fires the entry listener; 54321 is not the stored pin, so a
        // toast appears and the lock stays.
        pinView.setText("54321");
        assertEquals("رمز وارد شده اشتباه است", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, lock.getVisibility());
        pinView.setText("12345");
        assertEquals(View.GONE, lock.getVisibility());
    }

    @Test
    public void messagesLoadAndRefreshOnlineOnly() {
        MainActivity main = main();
        msg page = fragment(main, msg.class);
        // The messages web view is a static field of msg, so it is reached without the fragment
        // instance.
        assertEquals("file:///android_asset/www/msg.html", shadowOf(msg.wv).getLastLoadedUrl());
        assertFileUrlsKeepTheirOrigin(msg.wv);
        page.onRefresh();
        // While online, a refresh reloads the page exactly once.
        assertEquals(1, shadowOf(msg.wv).getReloadInvocations());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        page.onRefresh();
        // Offline, a refresh blanks the page and shows the no-network toast instead of reloading.
        assertEquals("about:blank", shadowOf(msg.wv).getLastLoadedUrl());
        assertEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagePageErrorHidesItUntilRefresh() {
        msg page = fragment(main(), msg.class);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the page is hidden until the next refresh loads
        // msg.html again.
        shadowOf(msg.wv).getWebViewClient().onReceivedError(msg.wv, -2, "host lookup", "file:///android_asset/www/msg.html");
        assertEquals(View.INVISIBLE, msg.wv.getVisibility());
        assertEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());
        page.onRefresh();
        assertEquals(View.VISIBLE, msg.wv.getVisibility());
        assertEquals("file:///android_asset/www/msg.html", shadowOf(msg.wv).getLastLoadedUrl());
    }

    @Test
    public void messageOpensLoaderWithItsUrl() {
        main();
        ((msg.WebAppInterface) shadowOf(msg.wv).getJavascriptInterface("Android")).gtloader("https://app.example/m/7");
        Intent next = nextStarted();
        assertEquals(loader.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app.example/m/7", next.getStringExtra("url"));
    }

    @Test
    public void settingsItemsOpenLoaderWithTheirPages() {
        MainActivity main = main();
        // LinkedHashMap keeps insertion order, so items are clicked and failures are reported in
        // the listed order.
        Map<Integer, String> pages = new LinkedHashMap<>();
        pages.put(R.id.infolyt, "info.html");
        pages.put(R.id.supportlyt, "faq.html");
        pages.put(R.id.ruleslyt, "rules.html");
        pages.put(R.id.supportlyt2, "settings/support.html");
        pages.put(R.id.passlyt, "settings/changepass.html");
        pages.put(R.id.maillyt, "settings/setting.html");
        pages.put(R.id.marriedlyt, "married.html");
        pages.put(R.id.smslyt, "smsplan.html");
        pages.put(R.id.bloglyt, "https://app.example/blog/");
        for (Map.Entry<Integer, String> page : pages.entrySet()) {
            settingsItem(main, page.getKey()).performClick();
            Intent next = nextStarted();
            assertEquals(loader.class.getName(), next.getComponent().getClassName());
            // Items pass bare page names or full addresses untouched; loader does the resolving.
            assertEquals(page.getValue(), next.getStringExtra("url"));
        }
    }

    @Test
    public void supportBadgeShowsCountUntilTicketsOpen() {
        // With "3-0" the second count is zero, so no badge view is added at all.
        MainActivity.bdg = "3-0";
        LinearLayout holder = (LinearLayout) settingsItem(main(), R.id.bdglt);
        assertEquals(0, holder.getChildCount());

        // With "3-2" a badge showing 2 is added, and opening the support page hides it.
        MainActivity.bdg = "3-2";
        MainActivity main = main();
        holder = (LinearLayout) settingsItem(main, R.id.bdglt);
        TextView badge = (TextView) holder.getChildAt(0);
        assertEquals("2", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        settingsItem(main, R.id.supportlyt2).performClick();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void rateOpensMarketOrElseTheStoresWebAddress() {
        MainActivity main = main();
        settingsItem(main, R.id.ratelyt).performClick();
        // The market address is tried first; with activity checks off, the start is recorded even
        // though nothing handles it.
        assertEquals(Uri.parse("market://details?id=com.torletor.ghermez"), nextStarted().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.torletor.ghermez"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Once activity checks are on, an intent that nothing resolves fails, so the market intent
        // fails and the store's web address, registered to a browser entry above, is started
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settingsItem(main, R.id.ratelyt).performClick();
        assertEquals(web.getData(), nextStarted().getData());
    }

    @Test
    public void helpOpensVideoChannelAndShareOffersChooser() {
        MainActivity main = main();
        settingsItem(main, R.id.helplyt).performClick();
        assertEquals(Uri.parse("https://www.aparat.com/example_channel"), nextStarted().getData());

        settingsItem(main, R.id.sharelyt).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.torletor.ghermez"));
    }

    @Test
    public void pinItemOpensPinScreen() {
        settingsItem(main(), R.id.pinlyt).performClick();
        assertStarts(pin.class);
    }

    @Test
    public void sendsmsCommandOpensSmsComposer() {
        main();
        assertFileUrlsKeepTheirOrigin(settings.wv);
        ((settings.WebAppInterface) shadowOf(settings.wv).getJavascriptInterface("Android")).command("sendsms:09121234567:salam");
        Intent sms = nextStarted();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("09121234567", sms.getStringExtra("address"));
        assertEquals("salam", sms.getStringExtra("sms_body"));
    }

    @Test
    public void setPinStoresTwoEqualFiveDigitPins() {
        pin screen = Robolectric.buildActivity(pin.class).setup().get();
        Pinview first = screen.findViewById(R.id.pinView);
        Pinview second = screen.findViewById(R.id.pinView2);
        // Four digits leave focus on the first box; the fifth moves it to the second.
        first.setText("1234");
        assertFalse(second.hasFocus());
        first.setText("12345");
        assertTrue(second.hasFocus());
        // Different pins give the mismatch toast and the screen stays open.
        second.setText("12346");
        pin.setpin.performClick();
        assertEquals("اطلاعات بدرستی وارد نشده است", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        second.setText("12345");
        pin.setpin.performClick();
        // Equal five-digit pins are stored under "pin" and the screen finishes.
        assertEquals("12345", prefs().getString("pin", ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void setPinRefusesShortPins() {
        pin screen = Robolectric.buildActivity(pin.class).setup().get();
        ((Pinview) screen.findViewById(R.id.pinView)).setText("1234");
        ((Pinview) screen.findViewById(R.id.pinView2)).setText("1234");
        pin.setpin.performClick();
        // Exactly one toast is shown, and no pin is stored.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());
        assertNull(prefs().getString("pin", null));
    }

    @Test
    public void loaderShowsAppPagesAndAddresses() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), loader.class).putExtra("url", "settings/support.html");
        loader screen = Robolectric.buildActivity(loader.class, page).setup().get();
        // A bare name is loaded from the www assets, while a full address below is loaded as
        // given.
        assertEquals("file:///android_asset/www/settings/support.html",
                shadowOf((android.webkit.WebView) screen.findViewById(R.id.loader_wv)).getLastLoadedUrl());

        page.putExtra("url", "https://app.example/blog/");
        screen = Robolectric.buildActivity(loader.class, page).setup().get();
        assertEquals("https://app.example/blog/",
                shadowOf((android.webkit.WebView) screen.findViewById(R.id.loader_wv)).getLastLoadedUrl());
    }
}
