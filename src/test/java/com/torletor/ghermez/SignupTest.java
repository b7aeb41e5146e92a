/*
 * Robolectric tests for the sign-up path and the rest of the login screen's controls. Most tests
 * build a fresh mainlogin or Signup activity, click its views or press back, then check the
 * started intent, toasts, the WebView's last URL and the saved preferences. signup() reaches
 * Signup through the login screen's own button, then fill and pick put a name, password and first
 * spinner entries in place before the sign-up button is pressed; the intent and preference helpers
 * come from LoginTest.
 */
package com.torletor.ghermez;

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

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    /**
     * Compared exactly with the latest toast, so any change to the wording on the Signup screen
     * breaks the assertions that use it.
     */
    static final String COMPLETE_THE_FIELDS = "اطلاعات درخواستی را تکمیل نمایید";

    private static mainlogin loginScreen() {
        return Robolectric.buildActivity(mainlogin.class).setup().get();
    }

    // Opens Signup the way the login screen's sign-up button does.
    private static Signup signup() {
        loginScreen().findViewById(R.id.btn_signup).performClick();
        Intent next = nextStarted();
        assertEquals(Signup.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Signup.class, next).setup().get();
    }

    /**
     * Chooses the first adapter entry, so the spinner's adapter must hold at least one item, and
     * the cast assumes its items are CharSequence.
     */
    private static void pick(Signup screen, int spinner) {
        MaterialBetterSpinner view = screen.findViewById(spinner);
        // Passing false sets the text without running the dropdown filter, so no suggestion list
        // pops up while the choice is made.
        view.setText((CharSequence) view.getAdapter().getItem(0), false);
    }

    private static void fill(Signup screen, String name, String password) {
        ((EditText) screen.findViewById(R.id.input_name)).setText(name);
        ((EditText) screen.findViewById(R.id.input_password)).setText(password);
    }

    @Test
    public void signupButtonAndLinkOpenSignup() {
        mainlogin screen = loginScreen();
        screen.findViewById(R.id.btn_signup).performClick();
        assertStarts(Signup.class);
        screen.findViewById(R.id.link_signup).performClick();
        assertStarts(Signup.class);
    }

    @Test
    public void telegramOpensSupportChannel() {
        loginScreen().findViewById(R.id.telegram).performClick();
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Uri equality is exact, so the scheme, host and path must match the intent's data
        // character for character.
        assertEquals(Uri.parse("http://telegram.me/app_support"), next.getData());
    }

    @Test
    public void forgetAndPrivacyShowTheirPagesAndBackHidesThem() {
        mainlogin screen = loginScreen();
        screen.findViewById(R.id.forgetlink).performClick();
        assertEquals(View.VISIBLE, screen.forget.getVisibility());
        assertEquals("https://app-host.example/app/plugin/forget.php", shadowOf(screen.forget).getLastLoadedUrl());
        screen.onBackPressed();
        assertEquals(View.GONE, screen.forget.getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The privacy link reuses the same forget WebView, only with another URL.
        screen.findViewById(R.id.privacy).performClick();
        assertEquals(View.VISIBLE, screen.forget.getVisibility());
        assertEquals("https://app-host.example/privacy_policy.html", shadowOf(screen.forget).getLastLoadedUrl());
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesLoginScreen() throws Exception {
        mainlogin screen = loginScreen();
        screen.onBackPressed();
        assertEquals("برای خروج کلید بازگشت را مجددا لمس کنید", ShadowToast.getTextOfLatestToast());
        // Waiting just past two seconds lets the first press expire, so the next press shows the
        // toast again (two toasts in all) instead of closing the screen; the third press comes at
        // once and finishes it.
        Thread.sleep(2100);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signupStoresUserAndPassAndOpensSync() {
        Signup screen = signup();
        fill(screen, "newuser", "secret9");
        // Both spinners have to be set; the next test leaves type empty and gets the fields toast
        // instead of a sync screen.
        pick(screen, R.id.sex);
        pick(screen, R.id.type);
        screen.findViewById(R.id.btn_signup).performClick();
        assertStarts(sync.class);
        assertTrue(screen.isFinishing());
        assertEquals("newuser", prefs().getString("user", ""));
        assertEquals("secret9", prefs().getString("pass", ""));
    }

    @Test
    public void signupWithMissingOrShortFieldStays() {
        Signup screen = signup();
        fill(screen, "newuser", "secret9");
        pick(screen, R.id.sex);
        // Only sex is picked here, so the press stops at the missing type.
        screen.findViewById(R.id.btn_signup).performClick();
        assertEquals(COMPLETE_THE_FIELDS, ShadowToast.getTextOfLatestToast());

        // With type now set, the four-letter name is what fails, and it shows as an error on the
        // name field.
        fill(screen, "user", "secret9");
        pick(screen, R.id.type);
        screen.findViewById(R.id.btn_signup).performClick();
        assertNotNull(((EditText) screen.findViewById(R.id.input_name)).getError());
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());
        // Neither press may start an activity or save a user; the null default proves the user key
        // was never written.
        assertNull(nextStarted());
        assertNull(prefs().getString("user", null));
    }

    @Test
    public void signupLinksGoBackToLoginAndShowPrivacy() {
        Signup screen = signup();
        screen.findViewById(R.id.privacy).performClick();
        // Signup has its own WebView under the forget id, separate from the login screen's.
        WebView page = screen.findViewById(R.id.forget);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("https://app-host.example/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        screen.findViewById(R.id.link_login).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void syncHandsStoredUserToItsPageAndOpensMain() {
        // commit writes at once, so the values are there when sync reads them during setup.
        prefs().edit().putString("user", "newuser").putString("pass", "secret9").commit();
        sync screen = Robolectric.buildActivity(sync.class).setup().get();
        // The stored user and password reach the page as the fragment of the asset URL.
        assertEquals("file:///android_asset/www/sync.html#user=newuser&pass=secret9", shadowOf(screen.wv).getLastLoadedUrl());
        assertFileUrlsKeepTheirOrigin(screen.wv);
        ((sync.WebAppInterface) shadowOf(screen.wv).getJavascriptInterface("Android")).gtloader("msg.html");
        // Calling gtloader as the page's script would, through the Android interface, must open
        // MainActivity and close sync.
        assertStarts(MainActivity.class);
        assertTrue(screen.isFinishing());
    }
}
