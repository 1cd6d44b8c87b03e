/*
 * Drives a single screen that sends text-message commands to a remote number using settings from
 * one of eight numbered slots in the "MyPrefs" preferences file. onCreate picks the first slot
 * whose flagN is true, falling back to slot 8. It copies that slot's phone number, password and
 * boolean switches into fields, requests call and SMS permissions, and wires each button to a
 * command. Password-prefixed commands go through sendSMSMessage, while the STOP and CHECK buttons
 * send the bare word themselves. When Pishnamaiesh_SMS is true, each send waits for a yes/no
 * dialog, and a failed send opens the app's system settings page.
 */
package com.example.ali.b1echomulti;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Keeps the selected slot's settings in fields because the anonymous listeners built in onCreate
 * and sendSMSMessage read them at click time, long after onCreate has returned.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Name of the single preferences file that every slot key is read from.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Eight handles, one per slot, although all of them are opened on the same file name.
     */
    SharedPreferences sharedpreferences1, sharedpreferences2, sharedpreferences3,sharedpreferences4, sharedpreferences5, sharedpreferences6,sharedpreferences7, sharedpreferences8;
    /**
     * phoneNumber and password come from the chosen slot in onCreate; message is filled by
     * sendSMSMessage so that the dialog listener can read it later.
     */
    String phoneNumber, password, message;
    /**
     * Boxed Booleans assigned by autoboxing in onCreate; every branch of the slot selection
     * assigns them, so they are non-null before any button can be pressed.
     */
    Boolean Pishnamaiesh_SMS, rele1_SMS, rele2_SMS;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.activity_main);

        // Each call names the same "MyPrefs" file, so all eight handles reach the same stored
        // data; only the numbered keys (flag1, phone1 … phone8) tell the slots apart.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);


        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        final TextView khamosh1_TXT = findViewById(R.id.khamosh1_TXT);
        final TextView khorojiRele1_TXT = findViewById(R.id.khorojiRele1__TXT);
        final TextView roshan1_TXT = findViewById(R.id.roshan1_TXT);
        final TextView banerMain_TXT = findViewById(R.id.banerMain_TXT);
        final TextView tavaghofHostar_TXT = findViewById(R.id.tavaghofHostar_TXT);
        final TextView khamosh2_TXT = findViewById(R.id.khamosh2_TXT);
        final TextView roshan2_TXT = findViewById(R.id.roshan2_TXT);
        final ImageButton setting_BTN = findViewById(R.id.tanzimat_BTN);
        final ImageButton releh1_Off_BTN = findViewById(R.id.releh1_Off_BTN);
        final ImageButton releh1_ON_BTN = findViewById(R.id.releh1_ON_BTN);
        final ImageButton barasiSharzh_BTN = findViewById(R.id.sharzhStatus);
        final ImageButton vaziatDastgah_BTN = findViewById(R.id.vaziatDastgah_BTN);
        final ImageButton tavaghofHoshdar_BTN = findViewById(R.id.tavaghofHoshdar_BTN);
        final ImageButton relehOff2_BTN = findViewById(R.id.relehOff2_BTN);
        final ImageButton relehON2_BTN = findViewById(R.id.relehON2_BTN);

        //Typeface
        String fontPath = "BYekan+.ttf";
        // Loads the custom font from the app's assets; it is applied only to the seven text views,
        // not to the image buttons.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), fontPath);
        khamosh1_TXT.setTypeface(typeFace);
        khorojiRele1_TXT.setTypeface(typeFace);
        roshan1_TXT.setTypeface(typeFace);
        banerMain_TXT.setTypeface(typeFace);
        tavaghofHostar_TXT.setTypeface(typeFace);
        khamosh2_TXT.setTypeface(typeFace);
        roshan2_TXT.setTypeface(typeFace);

       // Selected Mode DeviceType
        if (sharedpreferences1.getBoolean("flag1", false)) {
            // Slots are tried in order from 1 to 7, and the first with its flag set wins, so with
            // flag2 and flag5 both true, slot 2 is used. Missing keys read as "" for strings and
            // false for booleans.
            banerMain_TXT.setText(sharedpreferences1.getString("select1", ""));
            phoneNumber = sharedpreferences1.getString("phone1", "");
            password = sharedpreferences1.getString("Password1", "");
            Pishnamaiesh_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS", false);
            rele1_SMS = sharedpreferences1.getBoolean("rele1_1_SMS", false);
            rele2_SMS = sharedpreferences1.getBoolean("rele2_1_SMS", false);
        }else if(sharedpreferences2.getBoolean("flag2", false)) {
            banerMain_TXT.setText(sharedpreferences2.getString("select2", ""));
            phoneNumber = sharedpreferences2.getString("phone2", "");
            password = sharedpreferences2.getString("Password2", "");
            Pishnamaiesh_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS", false);
            rele1_SMS = sharedpreferences2.getBoolean("rele1_2_SMS", false);
            rele2_SMS = sharedpreferences2.getBoolean("rele2_2_SMS", false);
        }else if(sharedpreferences3.getBoolean("flag3", false)) {
            banerMain_TXT.setText(sharedpreferences3.getString("select3", ""));
            phoneNumber = sharedpreferences3.getString("phone3", "");
            password = sharedpreferences3.getString("Password3", "");
            Pishnamaiesh_SMS = sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS", false);
            rele1_SMS = sharedpreferences3.getBoolean("rele1_3_SMS", false);
            rele2_SMS = sharedpreferences3.getBoolean("rele2_3_SMS", false);
        }else if(sharedpreferences4.getBoolean("flag4", false)) {
            banerMain_TXT.setText(sharedpreferences4.getString("select4", ""));
            phoneNumber = sharedpreferences4.getString("phone4", "");
            password = sharedpreferences4.getString("Password4", "");
            Pishnamaiesh_SMS = sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS", false);
            rele1_SMS = sharedpreferences4.getBoolean("rele1_4_SMS", false);
            rele2_SMS = sharedpreferences4.getBoolean("rele2_4_SMS", false);
        }else if(sharedpreferences5.getBoolean("flag5", false)) {
            banerMain_TXT.setText(sharedpreferences5.getString("select5", ""));
            phoneNumber = sharedpreferences5.getString("phone5", "");
            password = sharedpreferences5.getString("Password5", "");
            Pishnamaiesh_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS", false);
            rele1_SMS = sharedpreferences5.getBoolean("rele1_5_SMS", false);
            rele2_SMS = sharedpreferences5.getBoolean("rele2_5_SMS", false);
        }else if(sharedpreferences6.getBoolean("flag6", false)) {
            banerMain_TXT.setText(sharedpreferences6.getString("select6", ""));
            phoneNumber = sharedpreferences6.getString("phone6", "");
            password = sharedpreferences6.getString("Password6", "");
            Pishnamaiesh_SMS = sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false);
            rele1_SMS = sharedpreferences6.getBoolean("rele1_6_SMS", false);
            rele2_SMS = sharedpreferences6.getBoolean("rele2_6_SMS", false);
        }else if (sharedpreferences7.getBoolean("flag7", false)) {
            banerMain_TXT.setText(sharedpreferences7.getString("select7", ""));
            phoneNumber = sharedpreferences7.getString("phone7", "");
            password = sharedpreferences7.getString("Password7", "");
            Pishnamaiesh_SMS = sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS", false);
            rele1_SMS = sharedpreferences7.getBoolean("rele1_7_SMS", false);
            rele2_SMS = sharedpreferences7.getBoolean("rele2_7_SMS", false);
        }else{
            // Reached when flag1 to flag7 are all false, including a first run with an empty file;
            // slot 8 is then loaded without checking flag8, and empty values make the send buttons
            // show only the missing-number toast.
            banerMain_TXT.setText(sharedpreferences8.getString("select8", ""));
            phoneNumber = sharedpreferences8.getString("phone8", "");
            password = sharedpreferences8.getString("Password8", "");
            Pishnamaiesh_SMS = sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS", false);
            rele1_SMS = sharedpreferences8.getBoolean("rele1_8_SMS", false);
            rele2_SMS = sharedpreferences8.getBoolean("rele2_8_SMS", false);
        }


        //Permission Call
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Before API 23 permissions are granted at install, so both checks are skipped. If
            // CALL_PHONE is missing, CALL_PHONE and SEND_SMS are requested together under request
            // code 100.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE, android.Manifest.permission.SEND_SMS}, 100);

        }
        //Permission SMS
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(android.Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            // Only reached when CALL_PHONE is already granted; SEND_SMS is then requested alone
            // under code 200.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.SEND_SMS}, 200);

        }

        //Set Register Event
        tavaghofHoshdar_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // STOP is sent as the bare word with no password prefix, so only the phone
                    // number is checked here, unlike sendSMSMessage, which also requires a
                    // password.
                    if (phoneNumber.equals("")) {
                        Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                    } else {

                        // When Pishnamaiesh_SMS is true, nothing is sent until the user taps yes
                        // in a dialog that shows the exact text and target number.
                        if (Pishnamaiesh_SMS) {
                            new AlertDialog.Builder(MainActivity.this)
                                    .setTitle("Are you sure you want to send SMS?")
                                    .setMessage("Send Message : STOP" + "\n" + "To : " + phoneNumber)
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                SmsManager smsManager = SmsManager.getDefault();
                                                // A null service-center argument uses the default
                                                // SMSC, and null sent and delivery intents mean no
                                                // result callback, so the toast below only confirms
                                                // that the call returned without throwing.
                                                smsManager.sendTextMessage(phoneNumber, null, "STOP", null, null);
                                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                                            } catch (Exception e) {
                                                // Any exception from the send ends here, for
                                                // instance a SecurityException when SEND_SMS is not
                                                // granted. After the toast, the app's own details
                                                // page in system settings opens, addressed by a
                                                // package URI built from getPackageName().
                                                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                                e.printStackTrace();

                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                intent.setData(uri);
                                                startActivityForResult(intent, 100);
                                            }
                                        }
                                    })
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                        // Tapping no just lets the dialog close; nothing is sent.
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .show();
                        } else {
                            // Without the dialog, the send runs immediately on click, with the
                            // same failure handling as the confirmed path.
                            try {
                                SmsManager smsManager = SmsManager.getDefault();
                                smsManager.sendTextMessage(phoneNumber, null, "STOP", null, null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                e.printStackTrace();

                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 100);
                            }
                        }
                    }

            }
        });

        //Set Register Event
        vaziatDastgah_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                    // Same flow as the STOP button but sends the bare word CHECK; again no
                    // password is needed or added.
                    if (phoneNumber.equals("")) {
                        Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                    } else {

                        if (Pishnamaiesh_SMS) {
                            new AlertDialog.Builder(MainActivity.this)
                                    .setTitle("Are you sure you want to send SMS?")
                                    .setMessage("Send Message : CHECK" + "\n" + "To : " + phoneNumber)
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {

                                                SmsManager smsManager = SmsManager.getDefault();
                                                // Reads phoneNumber from the field when yes is
                                                // tapped, not when the dialog was built.
                                                smsManager.sendTextMessage(phoneNumber, null, "CHECK", null, null);
                                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                                            } catch (Exception e) {
                                                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                                e.printStackTrace();

                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                intent.setData(uri);
                                                startActivityForResult(intent, 100);
                                            }
                                        }
                                    })
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .show();
                        } else {
                            try {
                                SmsManager smsManager = SmsManager.getDefault();
                                smsManager.sendTextMessage(phoneNumber, null, "CHECK", null, null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                e.printStackTrace();

                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 100);
                            }
                        }
                    }

            }
        });

        //Set Register Event
        barasiSharzh_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike STOP and CHECK, this command goes through sendSMSMessage, so it is
                // prefixed with the password: with password "1234" the text sent is "1234CC".
                sendSMSMessage("CC");
            }
        });

        //Set Terminal Button
        releh1_Off_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true consumes the event so the button's own touch handling does not
                // run for it; events other than DOWN and UP, such as moves, return false and get
                // the default handling.
                boolean flag = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Pressing swaps in the pressed background; nothing is sent until the finger
                    // lifts.
                    releh1_Off_BTN.setBackgroundResource(R.drawable.buttenon);
                    flag = true;

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Lifting restores the normal background and then sends, so each complete
                    // press sends exactly one command.
                    releh1_Off_BTN.setBackgroundResource(R.drawable.buttenoff);
                    flag = true;

                    // Sent as password + "R1OFF", for example "1234R1OFF".
                    sendSMSMessage("R1OFF");


                }


                return flag;
            }

        });

        //Set Terminal Button
        relehOff2_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                boolean flag = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Same press/release pattern as the relay 1 off button: pressed image on DOWN,
                    // restore and send on UP.
                    relehOff2_BTN.setBackgroundResource(R.drawable.buttenon);
                    flag = true;

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    relehOff2_BTN.setBackgroundResource(R.drawable.buttenoff);
                    flag = true;

                    // Sent as password + "R2OFF", for example "1234R2OFF".
                    sendSMSMessage("R2OFF");


                }


                return flag;
            }

        });

        //Set Terminal Button
        releh1_ON_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                boolean flag = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    releh1_ON_BTN.setBackgroundResource(R.drawable.buttenon);
                    flag = true;

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    releh1_ON_BTN.setBackgroundResource(R.drawable.buttenoff);
                    flag = true;

                    // Sent as password + "R1ON", for example "1234R1ON".
                    sendSMSMessage("R1ON");


                }


                return flag;
            }

        });

        //Set Terminal Button
        relehON2_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                boolean flag = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    relehON2_BTN.setBackgroundResource(R.drawable.buttenon);
                    flag = true;

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    relehON2_BTN.setBackgroundResource(R.drawable.buttenoff);
                    flag = true;

                    // Sent as password + "R2ON", for example "1234R2ON".
                    sendSMSMessage("R2ON");


                }


                return flag;
            }

        });

        //Set Register Event
        setting_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing before starting SettingActivity keeps this screen from staying beneath
                // settings in the back stack. Because slot values are read only in onCreate, a new
                // instance of this screen is needed to pick up changed settings.
                finish();
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);


            }
        });

    }


    //SendMessage
    public void sendSMSMessage(String command) {

        // Checks run in order: an empty phone number is reported first, and the password is
        // checked only once a number is present, so at most one toast appears per call.
        if(phoneNumber.equals("")) {
            Toast.makeText(MainActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
        }else if(password.equals("")) {
            Toast.makeText(MainActivity.this, "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_SHORT).show();
        }else{
        // Stored in a field rather than a local so the dialog's yes listener can read it; the
        // password goes first with no separator, so "1234" + "CC" becomes "1234CC".
        message = password+command;

            // The confirmation flag from the selected slot decides between a yes/no dialog and an
            // immediate send.
            if (Pishnamaiesh_SMS) {
                new AlertDialog.Builder(this)
                        .setTitle("Are you sure you want to send SMS?")
                        .setMessage("Send Message : " + message+"\n"+"To : " + phoneNumber)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    SmsManager smsManager = SmsManager.getDefault();
                                    // The text sent is the message field as it stands when yes is
                                    // tapped; a failure falls back to the same toast and settings
                                    // page as the button handlers.
                                    smsManager.sendTextMessage(phoneNumber, null, message, null, null);
                                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                    e.printStackTrace();

                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 100);
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            } else {
                try {
                    SmsManager smsManager = SmsManager.getDefault();
                    // Immediate path: no confirmation, same null SMSC and null callback intents as
                    // the dialog path.
                    smsManager.sendTextMessage(phoneNumber, null, message, null, null);
                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 100);
                }
            }
        }
    }



    //Exit confirmation dialog
    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the confirmation dialog.
        this.backButtonHandler();
    }

    public void backButtonHandler() {
        // Builds a two-button dialog: the positive button closes the app and the negative button
        // only dismisses the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setTitle("خروج از برنامه");
        alertDialog.setMessage("آیا مایل به خروج از برنامه هستید؟");
        alertDialog.setPositiveButton("بلی", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // finishAffinity finishes this activity and all activities below it in the task
                // that share its affinity, so the app closes rather than going back to an earlier
                // screen.
                finishAffinity();

            }
        });

        alertDialog.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Cancelling only closes the dialog and leaves this screen running.
                dialog.cancel();
            }
        });

        // Shows the dialog without waiting; the choice is handled later in the button listeners
        // above.
        alertDialog.show();
    }
}
