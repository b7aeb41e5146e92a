/*
 * Checks each view binding in a fixed list by reflection: it inflates every layout through a
 * themed inflater, expects a root view, and expects each public instance field to hold a view of
 * its declared type. A new binding is covered just by adding its class to the list.
 */
package com.torletor.ghermez;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.torletor.ghermez.databinding.ActivityLoaderBinding;
import com.torletor.ghermez.databinding.ActivityMainBinding;
import com.torletor.ghermez.databinding.ActivityMainloginBinding;
import com.torletor.ghermez.databinding.ActivityPinBinding;
import com.torletor.ghermez.databinding.ActivityRegisterBinding;
import com.torletor.ghermez.databinding.ActivitySignupBinding;
import com.torletor.ghermez.databinding.ActivitySyncBinding;
import com.torletor.ghermez.databinding.AndroidMaterialDesignSpinnerBinding;
import com.torletor.ghermez.databinding.ContentForgetBinding;
import com.torletor.ghermez.databinding.FragmentSettingsBinding;
import com.torletor.ghermez.databinding.MyCustomTabBinding;
import com.torletor.ghermez.databinding.ToastBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        // Wrapping the application in AppTheme lets layouts that resolve theme attributes inflate
        // under Robolectric.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityLoaderBinding.class, ActivityMainBinding.class, ActivityMainloginBinding.class,
                ActivityPinBinding.class, ActivityRegisterBinding.class, ActivitySignupBinding.class,
                ActivitySyncBinding.class, AndroidMaterialDesignSpinnerBinding.class, ContentForgetBinding.class,
                FragmentSettingsBinding.class, MyCustomTabBinding.class, ToastBinding.class};
        for (Class<?> type : bindings) {
            // inflate is static, so it is invoked with a null receiver.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), type.getMethod("getRoot").invoke(binding));
            for (Field field : type.getFields()) {
                // Static fields are skipped; only instance fields hold bound views.
                if (!Modifier.isStatic(field.getModifiers())) {
                    String name = type.getSimpleName() + "." + field.getName();
                    // isInstance is false for null, so a view left unbound fails with a message
                    // naming it, such as "ActivityMainBinding.tabs".
                    assertTrue(name, field.getType().isInstance(field.get(binding)));
                }
            }
        }
    }
}
