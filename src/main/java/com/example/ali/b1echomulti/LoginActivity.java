/*
 * Gate screen. It compares the typed text with the "PasswordApp1" value in "MyPrefs", which
 * ChanegpassActivity writes. On an exact match it opens Select2Activity and finishes itself, so
 * leaving the list does not land back here. Otherwise it shows a toast and stays.
 */
package com.example.ali.b1echomulti;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Asks for the app password when "faalPass1" is on. The typed text must equal the stored
 * "PasswordApp1" to reach the device list.
 */
public class LoginActivity extends AppCompatActivity {
    SharedPreferences sharedpreferences1;
    public static final String MyPREFERENCES = "MyPrefs";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The store is read on each click, not saved at creation, so a password changed while this
        // screen exists is used at the next tap.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        TextView banerLogin_TXT = findViewById(R.id.banerLogin_TXT);
        final EditText ramzApp_ETX = findViewById(R.id.ramzApp_ETX);
        Button vorod_BTN = findViewById(R.id.vorod_BTN);

        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        banerLogin_TXT.setTypeface(yekan);
        ramzApp_ETX.setTypeface(yekan);
        vorod_BTN.setTypeface(yekan);

        vorod_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is exact and case-sensitive, so "Abc" does not match a stored
                // "abc".
                if (ramzApp_ETX.getText().toString().equals(sharedpreferences1.getString("PasswordApp1", ""))) {
                    Intent intent = new Intent(LoginActivity.this, Select2Activity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "رمز برنامه اشتباه است!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
