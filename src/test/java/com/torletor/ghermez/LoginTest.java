package com.torletor.ghermez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void splashOpensLoginScreen() {
        ActivityController<splash> controller = Robolectric.buildActivity(splash.class).setup();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(mainlogin.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
