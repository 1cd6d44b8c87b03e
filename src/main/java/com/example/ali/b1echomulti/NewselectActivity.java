/*
 * Edits the name of the selected device. On creation it finds that device's slot key from the
 * flags and puts the stored name in the text field. On save it writes the edited name back under
 * that same key. An empty name is refused with a toast. After saving it starts the device list
 * with FLAG_ACTIVITY_CLEAR_TOP and finishes itself.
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
 * Renames the selected device (the first true flag of flag1..flag7, else slot 8) by storing the
 * edited name under its "selectN".
 */
public class NewselectActivity extends AppCompatActivity {
    SharedPreferences sharedpreferences1;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Slot 8 is the fallback when none of flag1 to flag7 is true; the loop in onCreate overwrites
     * it otherwise.
     */
    String select = "select8";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newselect);
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        TextView banerNewselect_TXT = findViewById(R.id.banerNewselect_TXT);
        final EditText namDastgah_ETX = findViewById(R.id.namDastgah_ETX);
        Button sabtDastgah_BTN = findViewById(R.id.sabtDastgah_BTN);

        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        banerNewselect_TXT.setTypeface(yekan);
        namDastgah_ETX.setTypeface(yekan);
        sabtDastgah_BTN.setTypeface(yekan);

        // Only flags 1 to 7 are read, and the first true one wins. With flag2 and flag5 true the
        // key is "select2"; with none true it stays "select8", whatever flag8 holds.
        for (int n = 1; n <= 7; n++) {
            if (sharedpreferences1.getBoolean("flag" + n, false)) {
                select = "select" + n;
                break;
            }
        }
        // A slot with no stored name shows an empty field.
        namDastgah_ETX.setText(sharedpreferences1.getString(select, ""));

        sabtDastgah_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (namDastgah_ETX.getText().toString().equals("")) {
                    Toast.makeText(NewselectActivity.this, "لطفاً نام دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    // The key was fixed in onCreate, so changing the flags while this screen is
                    // open does not move the save to another slot.
                    editor.putString(select, namDastgah_ETX.getText().toString());
                    editor.commit();
                    // CLEAR_TOP closes the list left behind this screen, and a new list shows
                    // the new name.
                    Intent intent = new Intent(NewselectActivity.this, Select2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
