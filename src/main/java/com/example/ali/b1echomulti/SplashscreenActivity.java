/*
 * Shows the splash layout for four seconds, then opens LoginActivity or Select2Activity depending
 * on the "faalPass1" flag in the shared "MyPrefs" preferences.
 */
package com.example.ali.b1echomulti;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class SplashscreenActivity extends AppCompatActivity {
    SharedPreferences sharedpreferences1;
    public final static String MyPREFERENCES = "MyPrefs";
    /**
     * The handler is created while the activity is constructed on the main thread, so the delayed
     * runnable runs on the UI thread, where starting activities is allowed.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The 4000 ms delay is waited out unless the splash is left first (see onDestroy). finish()
        // removes the splash so Back does not return to it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A true faalPass1 sends the user through the login screen. A missing key reads as
                // false and leads straight to Select2Activity.
                if (sharedpreferences1.getBoolean("faalPass1", false)) {
                    Intent i = new Intent(SplashscreenActivity.this, LoginActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(SplashscreenActivity.this, Select2Activity.class);
                    startActivity(i);
                    finish();
                }
            }
        }, 4000);

    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback stops the delayed runnable from opening a new screen
        // after the splash has been destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
