/*
 * Drives the login flow end to end under Robolectric against a local AppServer, with the
 * app.server property pointing every clas_login.post at it. Before each test the shared statics r
 * and bdg go back to their defaults. The helpers build mainlogin, fill in the mobile and password
 * fields and click login, then run the main looper while polling until background work finishes.
 * Tests cover the stored-token shortcut, right and wrong passwords, an answer that is not JSON, no
 * answer, no network, short fields and the logout confirmation.
 */
package com.torletor.ghermez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import appserver.AppServer;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final String NO_NETWORK = "عدم دسترسی به شبکه";
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        // The server reads its accounts from the stub file; its address then reaches
        // clas_login.post through app.server.
        server = new AppServer(0, Paths.get("stubs/server/accounts.txt"));
        System.setProperty("app.server", server.address());
        // Static fields outlive a single test in the same JVM, so they are reset here.
        MainActivity.r = "";
        MainActivity.bdg = "0-0";
    }

    @After
    public void stopServer() {
        server.stop();
        // Without clearing, later tests would keep posting to a server that is already stopped.
        System.clearProperty("app.server");
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    static Intent nextStarted() {
        // Idling the main looper runs queued main-thread work first, so an activity started from
        // there is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call consumes one started intent and returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertStarts(Class<?> activity) {
        Intent next = nextStarted();
        assertNotNull("nothing started", next);
        assertEquals(activity.getName(), next.getComponent().getClassName());
    }

    // Waits for work on other threads and java.util.Timer, running the main looper meanwhile.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 100 ms, about 30 seconds, after which the assertion fails the test
        // rather than letting it hang.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // A page from the app's files may not reach other files or origins through its scripts.
    static void assertFileUrlsKeepTheirOrigin(WebView view) {
        assertFalse(view.getSettings().getAllowUniversalAccessFromFileURLs());
        assertFalse(view.getSettings().getAllowFileAccessFromFileURLs());
    }

    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The mobile field is reached through mainlogin's input_mobile field, the password only
     * through its view id.
     */
    private mainlogin submit(String mobile, String pass) {
        mainlogin screen = Robolectric.buildActivity(mainlogin.class).setup().get();
        screen.input_mobile.setText(mobile);
        ((EditText) screen.findViewById(R.id.input_password)).setText(pass);
        screen.findViewById(R.id.btn_login).performClick();
        return screen;
    }

    // Logs in as a user does and follows settoken.html's Android.register("login") to MainActivity.
    ActivityController<MainActivity> login() throws InterruptedException {
        // secret1 is the password the stub account accepts, while secret2 is refused in
        // wrongPasswordShowsServersText.
        mainlogin screen = submit("09121234567", "secret1");
        WebView tokenView = screen.tokenvw;
        assertFileUrlsKeepTheirOrigin(tokenView);
        assertFileUrlsKeepTheirOrigin(screen.forget);
        // The token view loads something only once the answer has been handled and the token
        // saved.
        waitFor(() -> shadowOf(tokenView).getLastLoadedUrl() != null);
        String token = prefs().getString("token", "");
        // The saved token travels to settoken.html as the URL fragment.
        assertEquals("file:///android_asset/www/settoken.html#" + token, shadowOf(tokenView).getLastLoadedUrl());
        ((mainlogin.WebAppInterface) shadowOf(tokenView).getJavascriptInterface("Android")).register("login");
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // MainActivity is built from the intent login started, so it runs with the same extras.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void splashOpensLoginScreen() {
        ActivityController<splash> controller = Robolectric.buildActivity(splash.class).setup();
        assertStarts(mainlogin.class);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void storedTokenOfMoreThanFiveCharactersGoesStraightToMain() {
        // Five characters keep mainlogin open and start nothing, six finish it and open
        // MainActivity, so the shortcut needs a length over 5.
        prefs().edit().putString("token", "abcde").commit();
        assertFalse(Robolectric.buildActivity(mainlogin.class).setup().get().isFinishing());
        assertNull(nextStarted());

        prefs().edit().putString("token", "abcdef").commit();
        assertTrue(Robolectric.buildActivity(mainlogin.class).setup().get().isFinishing());
        assertStarts(MainActivity.class);
    }

    @Test
    public void rightPasswordStoresTokenAndCountsAndOpensMain() throws Exception {
        login();
        assertTrue(prefs().getString("token", "").length() > 5);
        // "3-2" is the pair of counts the stub server gives for this account, stored into bdg.
        assertEquals("3-2", MainActivity.bdg);
    }

    @Test
    public void wrongPasswordShowsServersText() throws Exception {
        mainlogin screen = submit("09121234567", "secret2");
        // The server's own refusal text is shown; the button comes back enabled, and neither a
        // token nor r is stored.
        waitForToast("نام کاربری یا کلمه عبور اشتباه است");
        assertTrue(screen.findViewById(R.id.btn_login).isEnabled());
        assertEquals("", prefs().getString("token", ""));
        assertEquals("", MainActivity.r);
    }

    @Test
    public void answerThatIsNotJsonShowsNoNetwork() throws Exception {
        // Answers every path with status 200 and an HTML body, so the request succeeds but its
        // body is not JSON.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            byte[] page = "<html>Internal error</html>".getBytes();
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        broken.start();
        System.setProperty("app.server", "http://127.0.0.1:" + broken.getAddress().getPort());
        try {
            mainlogin screen = submit("09121234567", "secret1");
            waitForToast(NO_NETWORK);
            assertTrue(screen.findViewById(R.id.btn_login).isEnabled());
        } finally {
            broken.stop(0);
        }
    }

    @Test
    public void noAnswerWithinTwentySecondsShowsNoNetwork() throws Exception {
        // The socket is closed when the try block ends, so nothing listens on that port.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("app.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        long start = System.currentTimeMillis();
        mainlogin screen = submit("09121234567", "secret1");
        waitForToast(NO_NETWORK);
        // The toast must come after more than 18 seconds, leaving slack under the twenty in the
        // test's name.
        assertTrue(System.currentTimeMillis() - start > 18000);
        assertTrue(screen.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void noNetworkShowsNoNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info makes the app treat itself as offline, and the toast is checked
        // at once without waiting.
        shadowOf(cm).setActiveNetworkInfo(null);
        submit("09121234567", "secret1");
        assertEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortFieldsShowErrorsAndCompleteTheFieldsToast() {
        // Five and three characters, both under the six-character minimum.
        mainlogin screen = submit("12345", "abc");
        assertEquals("حداقل 6 کارکتر", screen.input_mobile.getError().toString());
        assertNotNull(((EditText) screen.findViewById(R.id.input_password)).getError());
        assertEquals("اطلاعات درخواستی را تکمیل نمایید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutPostsTokenAndReturnsToLoginOnlyOnYes() throws Exception {
        MainActivity main = login().get();
        String token = prefs().getString("token", "");
        settings page = MainTest.fragment(main, settings.class);
        page.getView().findViewById(R.id.gtlogout).performClick();
        // The negative button keeps the session: nothing starts, the token stays and MainActivity
        // stays open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(nextStarted());
        assertEquals(token, prefs().getString("token", ""));
        assertFalse(main.isFinishing());

        page.getView().findViewById(R.id.gtlogout).performClick();
        // The positive button returns to mainlogin and clears the stored token and r.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertStarts(mainlogin.class);
        assertTrue(main.isFinishing());
        assertEquals("", prefs().getString("token", ""));
        assertEquals("", MainActivity.r);
        // The logout post runs in the background, so the test waits until the server's ids map
        // holds the token.
        waitFor(() -> server.ids.containsKey(token));
    }
}
