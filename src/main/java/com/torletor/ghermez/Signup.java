/*
 * Collects a name, password, sex and type, and on submit requires at least six characters in name
 * and password and some text in both dropdowns. Valid input is saved as "user" and "pass" in the
 * "user" preferences, then sync is opened and this screen closes. The privacy link shows the
 * policy in the form's web view, and the login link just finishes back to the previous screen.
 */
package com.torletor.ghermez;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import com.torletor.ghermez.databinding.ActivitySignupBinding;

public class Signup extends Activity {

    private ActivitySignupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The font is loaded once here and applied to the three clickable labels at the end of
        // onCreate.
        final Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Yekan.ttf");

        // Both dropdowns take their choices from the sex and type string arrays.
        binding.sex.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.sex)));
        binding.type.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.type)));

        binding.btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signup();
            }
        });
        binding.linkLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local loading page is requested first and the policy page right after, so
                // the second load replaces the first.
                binding.forget.loadUrl("file:///android_asset/www/loading.html");
                binding.forget.loadUrl("https://app-host.example/privacy_policy.html");
                binding.forget.setVisibility(View.VISIBLE);
            }
        });

        binding.btnSignup.setTypeface(type);
        binding.linkLogin.setTypeface(type);
        binding.privacy.setTypeface(type);
    }

    public void signup() {
        // The non-short-circuit & makes both fields get checked, so each gets or loses its error
        // mark even when the name already fails; with && a short name would leave the password's
        // mark as it was.
        boolean valid = checkLength(binding.inputName) & checkLength(binding.inputPassword);
        if (!valid || binding.sex.getText().length() == 0 || binding.type.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), "اطلاعات درخواستی را تکمیل نمایید", Toast.LENGTH_LONG).show();
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        editor.putString("user", binding.inputName.getText().toString());
        editor.putString("pass", binding.inputPassword.getText().toString());
        // commit writes synchronously, so the values are stored before sync is started.
        editor.commit();
        startActivity(new Intent(getApplicationContext(), sync.class));
        finish();
    }

    /**
     * Marks the field with a "at least 6 characters" error and returns false when it has fewer
     * than six characters, else clears the error: "12345" fails, "123456" passes.
     */
    private boolean checkLength(EditText field) {
        if (field.getText().length() < 6) {
            field.setError("حداقل 6 کارکتر");
            return false;
        }
        field.setError(null);
        return true;
    }
}
