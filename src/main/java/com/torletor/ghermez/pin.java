/*
 * Lets the user choose a PIN by entering it in two Pinview fields; filling the first moves focus
 * to the second. On tap, both values must match and be exactly 5 characters. A valid PIN is
 * committed to the "user" preferences under "pin" and the screen closes; otherwise a toast is
 * shown and the screen stays open.
 */
package com.torletor.ghermez;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.goodiebag.pinview.Pinview;

public class pin extends Activity {
    public static Button setpin;


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        setpin = findViewById(R.id.setpin);
        final Pinview pin = findViewById(R.id.pinView);
        final Pinview pin2 = findViewById(R.id.pinView2);
        pin.requestFocus();
        pin.setPinViewEventListener(new Pinview.PinViewEventListener() {

            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {
                pin2.requestFocus();
            }
        });

        setpin.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                String pin1c = pin.getValue();
                String pin2c = pin2.getValue();
                // For example, "12345" twice is saved; "1234" twice, or "12345" with "12346",
                // shows the toast.
                boolean isLengthVal = pin1c.length() == 5 ;
                boolean pincheck = pin1c.equals(pin2c);
                if (pincheck & isLengthVal) {
                    SharedPreferences pref = getSharedPreferences("user", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("pin", pin1c);
                    editor.commit();
                    // finish() runs only after commit, so the caller sees the stored PIN as soon
                    // as it resumes.
                    finish();}
                else {
                    Toast.makeText(getApplicationContext(), "اطلاعات بدرستی وارد نشده است", Toast.LENGTH_LONG).show();
                }}
        });

    }

}
