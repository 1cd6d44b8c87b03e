/*
 * Adds a device by name. An empty name is refused with a toast; otherwise the name goes to the
 * lowest slot key, "select1" to "select8", that is absent from "MyPrefs". Both a save and Back
 * pass through backButtonHandler, which starts Select2Activity and finishes this screen; it does
 * so because the list closed itself when it opened this one. When all eight slots exist, a toast
 * is shown and the screen stays.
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
 * Adds a device: its name is stored as "selectN" in the first slot N of 1 to 8 that has no
 * "selectN", and the device list is opened again to show it.
 */
public class Newselect2Activity extends AppCompatActivity {
    SharedPreferences sharedpreferences1;
    public static final String MyPREFERENCES = "MyPrefs";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newselect2);
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        TextView banerNewselect2_TXT = findViewById(R.id.banerNewselect2_TXT);
        final EditText namDastgah_ETX = findViewById(R.id.namDastgah_ETX);
        Button sabtDastgah_BTN = findViewById(R.id.sabtDastgah_BTN);

        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        banerNewselect2_TXT.setTypeface(yekan);
        namDastgah_ETX.setTypeface(yekan);
        sabtDastgah_BTN.setTypeface(yekan);

        sabtDastgah_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (namDastgah_ETX.getText().toString().equals("")) {
                    Toast.makeText(Newselect2Activity.this, "لطفاً نام دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Slots are filled lowest first. With "select1" and "select3" stored, a new "Gate"
                // goes to "select2". A deleted slot becomes free again and is reused before any
                // higher one.
                for (int n = 1; n <= 8; n++) {
                    if (!sharedpreferences1.contains("select" + n)) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        editor.putString("select" + n, namDastgah_ETX.getText().toString());
                        editor.commit();
                        // commit completes before the list starts, so the new list already reads
                        // the new name.
                        backButtonHandler();
                        return;
                    }
                }
                // Reached only when all eight keys exist. Nothing is stored and the screen stays
                // open, so the user can still go Back.
                Toast.makeText(Newselect2Activity.this, "ظرفیت هشت دستگاه پر است!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // The list finished itself when it opened this screen, so Back opens it again.
    @Override
    public void onBackPressed() {
        backButtonHandler();
    }

    public void backButtonHandler() {
        Intent intent = new Intent(this, Select2Activity.class);
        startActivity(intent);
        finish();
    }
}
