/*
 * Shows up to eight stored devices and lets the user pick, edit or delete one. Each device lives
 * in a numbered slot of one private preferences store. onCreate reads the store once. For every
 * slot whose selectN key exists, it fills that row's text and background and the row's edit and
 * delete icons; when no slot exists, it shows a notice instead. Picking or editing a slot rewrites
 * flag1 to flag8 so that only that slot's flag is true, then opens MainActivity or
 * NewselectActivity. Deleting asks for confirmation, removes fifteen keys of that slot and
 * restarts this screen to rebuild the list. The back key asks before closing.
 */
package com.example.ali.b1echomulti;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * All behaviour is wired up inside onCreate. The handlers are anonymous classes that capture the
 * final local views declared there, which is why those locals are declared final.
 */
public class Select2Activity extends AppCompatActivity {

    /**
     * Eight handles, one per slot, each loaded in onCreate with the same file name and mode. The
     * platform returns a single shared object for one name within a process, so a write through
     * any handle is seen by all of them. The number in the field name only tells which slot's keys
     * a block works on.
     */
    SharedPreferences sharedpreferences1;
    SharedPreferences sharedpreferences2;
    SharedPreferences sharedpreferences3;
    SharedPreferences sharedpreferences4;
    SharedPreferences sharedpreferences5;
    SharedPreferences sharedpreferences6;
    SharedPreferences sharedpreferences7;
    SharedPreferences sharedpreferences8;

    /**
     * Name of the preferences file that every handle opens. Keys are stored per file, so a reader
     * that used a different name would get a separate file without these slot keys.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    /**
     * Builds the list from the stored slots and attaches every click handler. Nothing refreshes
     * the rows afterwards, so a change to the store only shows once this screen is created again,
     * which the delete handlers force by restarting it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select2);
        // Keeps this screen in portrait whatever the device orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // All eight calls name the same file and mode, so every field ends up pointing at the same
        // store. The slot is told apart only by the number inside each key name, for example
        // select3 and phone3 for slot three.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // The eight rows of the list. A row whose selectN key is missing never has its text set
        // here. The select and edit handlers act only when that row text is non-empty, which is
        // how clicks on unused rows are ignored.
        final TextView select2_1 = findViewById(R.id.select2_1);
        final TextView select2_2 = findViewById(R.id.select2_2);
        final TextView select2_3 = findViewById(R.id.select2_3);
        final TextView select2_4 = findViewById(R.id.select2_4);
        final TextView select2_5 = findViewById(R.id.select2_5);
        final TextView select2_6 = findViewById(R.id.select2_6);
        final TextView select2_7 = findViewById(R.id.select2_7);
        final TextView select2_8 = findViewById(R.id.select2_8);
        // Notice area, written to only when no slot holds a device; otherwise its text is left as
        // the layout gives it.
        TextView hich_TXT = findViewById(R.id.hich_TXT);
        // Button that opens the screen for adding a new device; its handler is the last one
        // attached in onCreate.
        Button select2_BTN = findViewById(R.id.select2_BTN);

        // Edit icons, one per row. They get their image only when their slot is filled, but their
        // click handlers are attached regardless, and those handlers rely on the row text check
        // instead.
        final ImageView edit1_BTN = findViewById(R.id.edit1_BTN);
        final ImageView edit2_BTN = findViewById(R.id.edit2_BTN);
        final ImageView edit3_BTN = findViewById(R.id.edit3_BTN);
        final ImageView edit4_BTN = findViewById(R.id.edit4_BTN);
        final ImageView edit5_BTN = findViewById(R.id.edit5_BTN);
        final ImageView edit6_BTN = findViewById(R.id.edit6_BTN);
        final ImageView edit7_BTN = findViewById(R.id.edit7_BTN);
        final ImageView edit8_BTN = findViewById(R.id.edit8_BTN);

        // Delete icons, one per row. Like the edit icons, they get an image only for filled slots,
        // but their handlers carry no empty check, so tapping an unused row's icon still opens the
        // confirmation dialog.
        final ImageView dell1_BTN = findViewById(R.id.dell1_BTN);
        final ImageView dell2_BTN = findViewById(R.id.dell2_BTN);
        final ImageView dell3_BTN = findViewById(R.id.dell3_BTN);
        final ImageView dell4_BTN = findViewById(R.id.dell4_BTN);
        final ImageView dell5_BTN = findViewById(R.id.dell5_BTN);
        final ImageView dell6_BTN = findViewById(R.id.dell6_BTN);
        final ImageView dell7_BTN = findViewById(R.id.dell7_BTN);
        final ImageView dell8_BTN = findViewById(R.id.dell8_BTN);

        // Loaded once from the app's assets and reused for all nine text views rather than created
        // per view.
        final Typeface yekan = Typeface.createFromAsset(getAssets(),"BYekan+.ttf");
        select2_1.setTypeface(yekan);
        select2_2.setTypeface(yekan);
        select2_3.setTypeface(yekan);
        select2_4.setTypeface(yekan);
        select2_5.setTypeface(yekan);
        select2_6.setTypeface(yekan);
        select2_7.setTypeface(yekan);
        select2_8.setTypeface(yekan);
        hich_TXT.setTypeface(yekan);
        // True only when none of the eight selectN keys exist, that is, when the store holds no
        // device at all. A slot whose name was stored as an empty string still counts as present
        // here, so the notice would not appear.
        if(!sharedpreferences1.contains("select1") && !sharedpreferences2.contains("select2") && !sharedpreferences3.contains("select3") && !sharedpreferences4.contains("select4") && !sharedpreferences5.contains("select5") && !sharedpreferences6.contains("select6") && !sharedpreferences7.contains("select7") && !sharedpreferences8.contains("select8"))
        {
            // The size is in scaled pixels, the unit setTextSize uses when none is given. The
            // Persian message says there is no device data to show.
            hich_TXT.setTextSize(18);
            hich_TXT.setText("اطلاعات دستگاهی برای نمایش وجود ندارد!");
        }

        // Slots are checked one by one and independently. With slots 1 and 3 filled and slot 2
        // empty, the second row stays blank between two filled rows. The "" default of getString
        // is never returned here because contains was checked first.
        if(sharedpreferences1.contains("select1"))
        {
            select2_1.setText(sharedpreferences1.getString("select1", ""));
            select2_1.setBackgroundResource(R.drawable.white_wackground);
            // The icons only receive their images in these blocks, so for an empty slot they keep
            // whatever the layout assigns.
            edit1_BTN.setBackgroundResource(R.drawable.edit);
            dell1_BTN.setBackgroundResource(R.drawable.dell);
        }
        // Same pattern for slot two. Only the key number and the views change, so supporting
        // another slot would take a new key, a new set of views and another block like this one.
        if(sharedpreferences2.contains("select2"))
        {
            select2_2.setText(sharedpreferences2.getString("select2", ""));
            select2_2.setBackgroundResource(R.drawable.white_wackground);
            edit2_BTN.setBackgroundResource(R.drawable.edit);
            dell2_BTN.setBackgroundResource(R.drawable.dell);
        }
        if(sharedpreferences3.contains("select3"))
        {
            select2_3.setText(sharedpreferences3.getString("select3", ""));
            select2_3.setBackgroundResource(R.drawable.white_wackground);
            edit3_BTN.setBackgroundResource(R.drawable.edit);
            dell3_BTN.setBackgroundResource(R.drawable.dell);
        }
        if(sharedpreferences4.contains("select4"))
        {
            select2_4.setText(sharedpreferences4.getString("select4", ""));
            select2_4.setBackgroundResource(R.drawable.white_wackground);
            edit4_BTN.setBackgroundResource(R.drawable.edit);
            dell4_BTN.setBackgroundResource(R.drawable.dell);
        }
        if(sharedpreferences5.contains("select5"))
        {
            select2_5.setText(sharedpreferences5.getString("select5", ""));
            select2_5.setBackgroundResource(R.drawable.white_wackground);
            edit5_BTN.setBackgroundResource(R.drawable.edit);
            dell5_BTN.setBackgroundResource(R.drawable.dell);
        }
        if(sharedpreferences6.contains("select6"))
        {
            select2_6.setText(sharedpreferences6.getString("select6", ""));
            select2_6.setBackgroundResource(R.drawable.white_wackground);
            edit6_BTN.setBackgroundResource(R.drawable.edit);
            dell6_BTN.setBackgroundResource(R.drawable.dell);
        }
        if(sharedpreferences7.contains("select7"))
        {
            select2_7.setText(sharedpreferences7.getString("select7", ""));
            select2_7.setBackgroundResource(R.drawable.white_wackground);
            edit7_BTN.setBackgroundResource(R.drawable.edit);
            dell7_BTN.setBackgroundResource(R.drawable.dell);
        }
        // Last slot. The same contains check guards the read, so select8 is fetched only when it
        // exists.
        if(sharedpreferences8.contains("select8"))
        {
            sharedpreferences8.contains("select8");
            select2_8.setText(sharedpreferences8.getString("select8", ""));
            select2_8.setBackgroundResource(R.drawable.white_wackground);
            edit8_BTN.setBackgroundResource(R.drawable.edit);
            dell8_BTN.setBackgroundResource(R.drawable.dell);
        }

        // Tapping a filled row marks that slot as the current one and hands over to MainActivity.
        // The seven other row handlers differ only in which flag is set true.
        select2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text means onCreate never filled this row, so the tap is ignored and no
                // flag is touched. This also ignores a slot whose stored name is itself an empty
                // string.
                if(!select2_1.getText().toString().equals("")) {
                    // All eight flags are written, not just the chosen one, so a flag left true by
                    // an earlier pick is cleared. After this block only flag1 is true. Each commit
                    // writes to storage synchronously before the next edit begins, so all flags
                    // are stored before MainActivity is started.
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", true);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    // finish only marks this screen to close once the handler returns, so starting
                    // the intent afterwards still works, and MainActivity does not have this list
                    // beneath it on the back stack.
                    finish();
                    // Explicit intent with no extras; the chosen slot is recorded only in the
                    // flags written above.
                    Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Slot-two pick: the same sequence as slot one, ending with flag2 true and flag1 and flag3
        // to flag8 false.
        select2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_2.getText().toString().equals("")) {
                    // Worked case: if flag1 was true from an earlier pick of slot one, this write
                    // sets it back to false, so this screen never leaves two flags true at once.
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", true);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    finish();
                    Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Slot three: flag3 becomes true. If row three is blank because select3 is missing, the
        // guard returns before any write, so the previous choice stays as it was.
        select2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_3.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", true);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    finish();
                    Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Slot four: the same one-hot write with flag4 true. The writes always run in slot order
        // one to eight, whichever slot is chosen.
        select2_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_4.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", true);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    finish();
                    Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Slot five: leaves flag5 as the only true flag, then replaces this screen with
        // MainActivity.
        select2_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_5.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", true);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    finish();
                    Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Slot six: flag6 becomes true and the other seven become false before MainActivity opens.
        select2_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_6.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", true);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    finish();
                    Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Slot seven: flag7 becomes true and the other seven false. The guard reads select2_7,
        // captured from the locals of onCreate.
        select2_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_7.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", true);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    finish();
                    Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Slot eight: flag8 becomes true and the seven lower flags false, then MainActivity
        // replaces this list.
        select2_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_8.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", true);
                    editor8.commit();
                    finish();
                    Intent intent = new Intent(Select2Activity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Delete flow for slot one: a confirmation dialog, then on yes the removal of every key
        // that carries the slot number, then a restart of this screen.
        dell1_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is built at tap time from select1, so it shows the current stored
                // name. For an unused slot, the "" default leaves the name out of the sentence,
                // which asks whether the user is sure about deleting the device.
                new AlertDialog.Builder(Select2Activity.this)
                    .setTitle("Warning")
                    .setMessage("آیا از حذف دستگاه "+sharedpreferences1.getString("select1", "") +" اطمینان دارید؟")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        // Runs only when the user confirms; the platform dismisses the dialog
                        // after either button.
                        public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                        // Fifteen keys are removed for slot one, each built around its number,
                        // such as Pishnamaiesh_1_SMS, sens2_1 and Tahrik1_AC_EXT. flag1 is not
                        // among them, so any flag value for this slot stays in the store. Removing
                        // a key that is absent has no effect, so confirming on an unused slot
                        // changes nothing.
                        editor.remove("select1");
                        editor.remove("phone1");
                        editor.remove("Password1");
                        editor.remove("PasswordApp1");
                        editor.remove("faalPass1");
                        editor.remove("namenasab1");
                        editor.remove("tellnasab1");
                        editor.remove("formolControlSharzh1");
                        editor.remove("Pishnamaiesh_1_SMS");
                        editor.remove("sens1_1");
                        editor.remove("sens2_1");
                        editor.remove("Tahrik1_DIS_EXT");
                        editor.remove("Tahrik1_AC_EXT");
                        editor.remove("zamanRele1_1");
                        editor.remove("zamanRele2_1");
                        // All fifteen removals go through one editor, so they are written together
                        // in a single synchronous commit.
                        editor.commit();
                            // Restarting the activity is how the list is refreshed, since onCreate
                            // is the only place the rows are filled.
                            finish();
                            // Targets this same class, so the fresh instance reruns onCreate
                            // against the updated store and shows row one blank.
                            Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                            startActivity(intent);
                        }})
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }})
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            }
        });

        // Slot two delete: the same as slot one with every key number changed to 2, for example
        // phone2, sens1_2 and zamanRele2_2.
        dell2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Select2Activity.this)
                    .setTitle("Warning")
                    .setMessage("آیا از حذف دستگاه "+sharedpreferences2.getString("select2", "") +" اطمینان دارید؟")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                             SharedPreferences.Editor editor = sharedpreferences2.edit();
                            editor.remove("select2");
                            editor.remove("phone2");
                            editor.remove("Password2");
                            editor.remove("PasswordApp2");
                            editor.remove("faalPass2");
                            editor.remove("namenasab2");
                            editor.remove("tellnasab2");
                            editor.remove("formolControlSharzh2");
                            editor.remove("Pishnamaiesh_2_SMS");
                            editor.remove("sens1_2");
                            editor.remove("sens2_2");
                            editor.remove("Tahrik2_DIS_EXT");
                            editor.remove("Tahrik2_AC_EXT");
                            editor.remove("zamanRele1_2");
                            editor.remove("zamanRele2_2");
                            editor.commit();
                            finish();
                            Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                            startActivity(intent);
                        }})
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }})
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            }
        });

        // Slot three delete. The key suffixes become 3, so removing Tahrik3_DIS_EXT and
        // zamanRele1_3 clears only this slot's entries and leaves the other slots' keys in the
        // shared store.
        dell3_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Select2Activity.this)
                    .setTitle("Warning")
                    .setMessage("آیا از حذف دستگاه "+sharedpreferences3.getString("select3", "") +" اطمینان دارید؟")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                        editor.remove("select3");
                        editor.remove("phone3");
                        editor.remove("Password3");
                        editor.remove("PasswordApp3");
                        editor.remove("faalPass3");
                        editor.remove("namenasab3");
                        editor.remove("tellnasab3");
                        editor.remove("formolControlSharzh3");
                        editor.remove("Pishnamaiesh_3_SMS");
                        editor.remove("sens1_3");
                        editor.remove("sens2_3");
                        editor.remove("Tahrik3_DIS_EXT");
                        editor.remove("Tahrik3_AC_EXT");
                        editor.remove("zamanRele1_3");
                        editor.remove("zamanRele2_3");
                        editor.commit();
                            finish();
                            Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                            startActivity(intent);
                        }})
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }})
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            }
        });

        // Slot four delete: after confirmation, the fifteen keys numbered 4 are removed in one
        // commit and the list is rebuilt.
        dell4_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Select2Activity.this)
                    .setTitle("Warning")
                    .setMessage("آیا از حذف دستگاه "+sharedpreferences4.getString("select4", "") +" اطمینان دارید؟")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences.Editor editor = sharedpreferences4.edit();
                            editor.remove("select4");
                            editor.remove("phone4");
                            editor.remove("Password4");
                            editor.remove("PasswordApp4");
                            editor.remove("faalPass4");
                            editor.remove("namenasab4");
                            editor.remove("tellnasab4");
                            editor.remove("formolControlSharzh4");
                            editor.remove("Pishnamaiesh_4_SMS");
                            editor.remove("sens1_4");
                            editor.remove("sens2_4");
                            editor.remove("Tahrik4_DIS_EXT");
                            editor.remove("Tahrik4_AC_EXT");
                            editor.remove("zamanRele1_4");
                            editor.remove("zamanRele2_4");
                            editor.commit();
                            finish();
                            Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                            startActivity(intent);
                        }})
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }})
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            }
        });

        // Slot five delete: the same confirm, remove and restart flow, with keys numbered 5.
        dell5_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Select2Activity.this)
                    .setTitle("Warning")
                    .setMessage("آیا از حذف دستگاه "+sharedpreferences5.getString("select5", "") +" اطمینان دارید؟")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                        editor.remove("select5");
                        editor.remove("phone5");
                        editor.remove("Password5");
                        editor.remove("PasswordApp5");
                        editor.remove("faalPass5");
                        editor.remove("namenasab5");
                        editor.remove("tellnasab5");
                        editor.remove("formolControlSharzh5");
                        editor.remove("Pishnamaiesh_5_SMS");
                        editor.remove("sens1_5");
                        editor.remove("sens2_5");
                        editor.remove("Tahrik5_DIS_EXT");
                        editor.remove("Tahrik5_AC_EXT");
                        editor.remove("zamanRele1_5");
                        editor.remove("zamanRele2_5");
                        editor.commit();
                            finish();
                            Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                            startActivity(intent);
                        }})
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }})
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }})
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            }
        });

        // Slot six delete. Key names use 6, for example formolControlSharzh6 and
        // Pishnamaiesh_6_SMS.
        dell6_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Select2Activity.this)
                    .setTitle("Warning")
                    .setMessage("آیا از حذف دستگاه "+sharedpreferences6.getString("select6", "") +" اطمینان دارید؟")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                        editor.remove("select6");
                        editor.remove("phone6");
                        editor.remove("Password6");
                        editor.remove("PasswordApp6");
                        editor.remove("faalPass6");
                        editor.remove("namenasab6");
                        editor.remove("tellnasab6");
                        editor.remove("formolControlSharzh6");
                        editor.remove("Pishnamaiesh_6_SMS");
                        editor.remove("sens1_6");
                        editor.remove("sens2_6");
                        editor.remove("Tahrik6_DIS_EXT");
                        editor.remove("Tahrik6_AC_EXT");
                        editor.remove("zamanRele1_6");
                        editor.remove("zamanRele2_6");
                        editor.commit();
                            finish();
                            Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                            startActivity(intent);
                        }})
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }})
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            }
        });

        // Slot seven delete: the fifteen keys numbered 7 go in one commit, then the screen
        // restarts.
        dell7_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Select2Activity.this)
                    .setTitle("Warning")
                    .setMessage("آیا از حذف دستگاه "+sharedpreferences7.getString("select7", "") +" اطمینان دارید؟")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                        editor.remove("select7");
                        editor.remove("phone7");
                        editor.remove("Password7");
                        editor.remove("PasswordApp7");
                        editor.remove("faalPass7");
                        editor.remove("namenasab7");
                        editor.remove("tellnasab7");
                        editor.remove("formolControlSharzh7");
                        editor.remove("Pishnamaiesh_7_SMS");
                        editor.remove("sens1_7");
                        editor.remove("sens2_7");
                        editor.remove("Tahrik7_DIS_EXT");
                        editor.remove("Tahrik7_AC_EXT");
                        editor.remove("zamanRele1_7");
                        editor.remove("zamanRele2_7");
                        editor.commit();
                            finish();
                            Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                            startActivity(intent);
                        }})
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }})
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            }
        });

        // Slot eight delete. After the commit select8 is gone, so the restarted screen leaves the
        // eighth row blank. If it was the last filled slot, the restarted screen also shows the
        // notice that there is nothing to display.
        dell8_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Select2Activity.this)
                    .setTitle("Warning")
                    .setMessage("آیا از حذف دستگاه "+sharedpreferences8.getString("select8", "") +" اطمینان دارید؟")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                        editor.remove("select8");
                        editor.remove("phone8");
                        editor.remove("Password8");
                        editor.remove("PasswordApp8");
                        editor.remove("faalPass8");
                        editor.remove("namenasab8");
                        editor.remove("tellnasab8");
                        editor.remove("formolControlSharzh8");
                        editor.remove("Pishnamaiesh_8_SMS");
                        editor.remove("sens1_8");
                        editor.remove("sens2_8");
                        editor.remove("Tahrik8_DIS_EXT");
                        editor.remove("Tahrik8_AC_EXT");
                        editor.remove("zamanRele1_8");
                        editor.remove("zamanRele2_8");
                        editor.commit();
                        finish();
                        Intent intent = new Intent(Select2Activity.this, Select2Activity.class);
                        startActivity(intent);
                        }})
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }})
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            }
        });


        // Edit icon for slot one: the same one-hot flag write as selecting the row, but it opens
        // NewselectActivity instead of MainActivity.
        edit1_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard checks the row text, not the icon, so tapping the icon of an unused
                // row does nothing.
                if(!select2_1.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", true);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    // This handler closes the list before opening the editor, so the list is not
                    // left on the back stack beneath it.
                    finish();
                    // The intent carries no extras; the slot to edit is recorded only in the flags
                    // written above.
                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Edit for slot two; flag2 ends true. Unlike edit one, finish is not called here, so this
        // list stays beneath NewselectActivity on the back stack. Returning to it shows the rows
        // as filled by its last onCreate.
        edit2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_2.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", true);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Edit for slot three: flag3 ends true, and this list stays open underneath the editor.
        edit3_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_3.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", true);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Edit for slot four: the same write order, one to eight, with flag4 true.
        edit4_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_4.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", true);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Edit for slot five: flag5 becomes true and the rest false, then the editor opens.
        edit5_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_5.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", true);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Edit for slot six: flag6 becomes true, and the other seven are cleared first and after
        // in slot order.
        edit6_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_6.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", true);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Edit for slot seven: flag7 becomes true, and the list stays on the back stack.
        edit7_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_7.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", true);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", false);
                    editor8.commit();
                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Edit for slot eight: afterwards flag8 is the only true flag among the eight.
        edit8_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!select2_8.getText().toString().equals("")) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putBoolean("flag1", false);
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedpreferences2.edit();
                    editor2.putBoolean("flag2", false);
                    editor2.commit();
                    SharedPreferences.Editor editor3 = sharedpreferences3.edit();
                    editor3.putBoolean("flag3", false);
                    editor3.commit();
                    SharedPreferences.Editor editor4 = sharedpreferences4.edit();
                    editor4.putBoolean("flag4", false);
                    editor4.commit();
                    SharedPreferences.Editor editor5 = sharedpreferences5.edit();
                    editor5.putBoolean("flag5", false);
                    editor5.commit();
                    SharedPreferences.Editor editor6 = sharedpreferences6.edit();
                    editor6.putBoolean("flag6", false);
                    editor6.commit();
                    SharedPreferences.Editor editor7 = sharedpreferences7.edit();
                    editor7.putBoolean("flag7", false);
                    editor7.commit();
                    SharedPreferences.Editor editor8 = sharedpreferences8.edit();
                    editor8.putBoolean("flag8", true);
                    editor8.commit();
                    Intent intent = new Intent(Select2Activity.this, NewselectActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Add-device button: opens Newselect2Activity and closes this list. It works whether or
        // not any slot is filled; nothing here looks for a free slot.
        select2_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Select2Activity.this, Newselect2Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Back does not close the screen directly. super is not called, so the confirmation dialog
     * below is the only way the back key leads out.
     */
    @Override
    public void onBackPressed(){
        backButtonHandler();
    }

    /**
     * Builds a yes/no dialog whose Persian title and message ask whether to leave the program.
     */
    public void backButtonHandler(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                this);
        alertDialog.setTitle("خروج از برنامه");
        alertDialog.setMessage("آیا مایل به خروج از برنامه هستید؟");
        // Yes finishes this activity only; what appears next depends on what remains on the back
        // stack.
        alertDialog.setPositiveButton("بلی",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                Select2Activity.this.finish();
            }});
        // No cancels the dialog and leaves the screen as it was.
        alertDialog.setNegativeButton("خیر",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                dialog.cancel();
            }});
        // show returns at once; the user's choice arrives later through the two listeners.
        alertDialog.show();
    }
}
