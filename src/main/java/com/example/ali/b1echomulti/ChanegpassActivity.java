/*
 * Lets the user set a new app password. Both fields must be filled and must be equal before the
 * text is written under "PasswordApp1" in the "MyPrefs" store that LoginActivity reads, and then
 * the screen closes. When a check fails, only a toast is shown and the stored password stays as it
 * was.
 */
package com.example.ali.b1echomulti;

import android.content.Context;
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
 * Takes the new app password twice and stores it as "PasswordApp1", the password LoginActivity
 * asks for.
 */
public class ChanegpassActivity extends AppCompatActivity {
    /**
     * Opened in onCreate and read by the click listener. It uses the same "MyPrefs" name as the
     * other screens shown, so they all share one set of keys.
     */
    SharedPreferences sharedpreferences1;
    public static final String MyPREFERENCES = "MyPrefs";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chanegpass);
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        TextView banerChanegpass_TXT = findViewById(R.id.banerChanegpass_TXT);
        final EditText ramzJadid_ETX = findViewById(R.id.ramzJadid_ETX);
        final EditText tekrarRamz_ETX = findViewById(R.id.tekrarRamz_ETX);
        Button sabtRamz_BTN = findViewById(R.id.sabtRamz_BTN);

        // The font is loaded from the app's assets each time the screen is created, and it is
        // applied to all four views of the screen.
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        banerChanegpass_TXT.setTypeface(yekan);
        ramzJadid_ETX.setTypeface(yekan);
        tekrarRamz_ETX.setTypeface(yekan);
        sabtRamz_BTN.setTypeface(yekan);

        sabtRamz_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check runs first, so two empty fields get the empty-field toast, not
                // the mismatch toast.
                if (ramzJadid_ETX.getText().toString().equals("") || tekrarRamz_ETX.getText().toString().equals("")) {
                    Toast.makeText(ChanegpassActivity.this, "لطفاً رمز جدید را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else if (!ramzJadid_ETX.getText().toString().equals(tekrarRamz_ETX.getText().toString())) {
                    Toast.makeText(ChanegpassActivity.this, "رمز جدید و تکرار آن یکسان نیستند!", Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putString("PasswordApp1", ramzJadid_ETX.getText().toString());
                    // commit writes synchronously before finish(), so a LoginActivity opened
                    // afterwards already reads the new value.
                    editor.commit();
                    Toast.makeText(ChanegpassActivity.this, "رمز برنامه تغییر کرد!", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
}
