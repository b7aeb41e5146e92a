// Starts the app as Android does, from the manifest's launcher activity, under Robolectric, with
// the server stand-in of stubs/ running. It follows the screens the app opens, prints each one and
// saves a PNG of it in target/. With -Dlogin=mobile:password it logs in on the login screen.
// Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dlogin=...]
package com.torletor.ghermez;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import appserver.AppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer(0, Paths.get("stubs/server/accounts.txt"));
        System.setProperty("app.server", server.address());
        android.app.Application app = RuntimeEnvironment.getApplication();
        Activity screen = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String login = System.getProperty("login");
        if (login != null && screen instanceof mainlogin) {
            String[] account = login.split(":", 2);
            ((EditText) screen.findViewById(R.id.input_mobile)).setText(account[0]);
            ((EditText) screen.findViewById(R.id.input_password)).setText(account[1]);
            screen.findViewById(R.id.btn_login).performClick();
            WebView tokenView = screen.findViewById(R.id.settoken);
            for (int i = 0; i < 250 && shadowOf(tokenView).getLastLoadedUrl() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("server answered: " + MainActivity.r);
            // settoken.html calls Android.register("login") once it has kept the token
            if (shadowOf(tokenView).getLastLoadedUrl() != null) {
                ((mainlogin.WebAppInterface) shadowOf(tokenView).getJavascriptInterface("Android")).register("login");
                screen = follow(null);
            }
        }
        server.stop();
    }

    // Starts the given intent, then each activity that the last one opened, as Android would.
    private Activity follow(Intent intent) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Activity screen = null;
        for (Intent next = intent == null ? app.getNextStartedActivity() : intent; next != null;
                next = app.getNextStartedActivity()) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("screen: " + type.getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
            if (!screen.isFinishing()) {
                save(screen);
            }
        }
        return screen;
    }

    private static void save(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
