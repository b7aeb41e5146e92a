/*
 * Builds the main screen: a pager with two pages, messages first and settings second, tied to a
 * tab strip whose tabs each get a custom icon view. On creation it loads the stored token from the
 * "user" preferences into the static token field. When a non-empty pin is also stored there, a
 * lock layout covers the screen until the entered value matches that pin.
 */
package com.torletor.ghermez;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.goodiebag.pinview.Pinview;
import com.torletor.ghermez.databinding.ActivityMainBinding;
import com.torletor.ghermez.databinding.MyCustomTabBinding;

public class MainActivity extends AppCompatActivity {

    // r: the login answer that clas_login leaves for mainlogin; bdg: "messages-support" counts
    public static String r = "", bdg = "0-0", token;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fades this screen in and the previous one out.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = preferences.getString("token", "");

        // With this behaviour only the page on screen is resumed and the other stays merely
        // started, which MainTest checks when it switches tabs.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the messages page; every other position is settings, and since
                // getCount is 2 that can only be position 1.
                return position == 0 ? new msg() : new settings();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // setupWithViewPager creates one tab per adapter page, so the custom icons can only be
        // attached after it; before this getTabAt would return null.
        binding.tabs.setupWithViewPager(binding.viewpager);
        // Icon order must follow page order: messages, then settings.
        int[] icons = {R.drawable.tab_msg, R.drawable.tab_settings};
        for (int i = 0; i < icons.length; i++) {
            MyCustomTabBinding tab = MyCustomTabBinding.inflate(getLayoutInflater());
            tab.icon.setImageResource(icons[i]);
            binding.tabs.getTabAt(i).setCustomView(tab.getRoot());
        }

        // An absent or empty pin means no lock is shown.
        final String pin = preferences.getString("pin", "");
        if (!pin.isEmpty()) {
            binding.pinlyt.setVisibility(View.VISIBLE);
            binding.pinView.requestFocus();
            binding.pinView.setPinViewEventListener(new Pinview.PinViewEventListener() {
                @Override
                public void onDataEntered(Pinview pinview, boolean fromUser) {
                    // The whole entered value must equal the stored pin: with 12345 stored,
                    // entering 54321 keeps the lock and shows a toast, while 12345 hides it.
                    if (pinview.getValue().equals(pin)) {
                        binding.pinlyt.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(getApplicationContext(), "رمز وارد شده اشتباه است", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
}
