/*
 * Shows a fade transition and forwards straight to the login screen, finishing itself so back
 * navigation skips it.
 */
package com.torletor.ghermez;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        Intent i=new Intent(this,mainlogin.class);
        startActivity(i);
        finish();
    }



}
