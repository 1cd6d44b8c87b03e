/*
 * Screen that manages a remote device's stored phone-number lists by sending it SMS commands.
 * onCreate picks one of eight device slots from the shared "MyPrefs" preferences and caches that
 * slot's SIM number, password and preview flag in fields. Every button builds a command string and
 * passes it to sendSMSMessage, which puts the password in front and sends the result through
 * SmsManager to the cached SIM number. Commands that act on one number append the text field's
 * contents. The two delete-all commands ask for confirmation first. Send failures open this app's
 * system settings page so its permissions can be checked.
 */
package com.example.ali.b1echomulti;

import android.Manifest;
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SettingremoteActivity extends AppCompatActivity {
    /**
     * Loaded per slot in onCreate. When true, sendSMSMessage shows the full message and recipient
     * in a dialog and sends only after Yes is pressed. When false, it sends at once.
     */
    Boolean Pishnamaiesh_SMS;
    /**
     * All eight handles open the same "MyPrefs" file, so they read the same data. The slots differ
     * only by the numeric suffix on each key, such as flag1/phone1 through flag8/phone8.
     */
    SharedPreferences sharedpreferences1,sharedpreferences2,sharedpreferences3,sharedpreferences4,sharedpreferences5,
            sharedpreferences6,sharedpreferences7,sharedpreferences8;
    /**
     * SplashscreenActivity declares the same file name, so both screens read one preference store.
     */
    public final static String MyPREFERENCES = "MyPrefs";

    /**
     * phoneNumber and password are set once in onCreate from the chosen slot and read by every
     * click handler. message is rebuilt on each send and read again when the preview dialog's Yes
     * is pressed.
     */
    String password,phoneNumber,leven1, leven2,message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settingremote);
        // These handles must be assigned before the slot lookup below, which reads through them.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final TextView banerSettingremote_TXT = findViewById(R.id.banerSettingremote_TXT);
        final TextView modiratShomareTelephone_TXT = findViewById(R.id.modiratShomareTelephone_TXT);
        final EditText shomareTell_ETX = findViewById(R.id.shomareTell_ETX);
        final Button addRele_BTN = findViewById(R.id.addRele_BTN);
        final Button addAlarm_BTN = findViewById(R.id.addAlarm_BTN);
        final Button delAllRele_BTN = findViewById(R.id.delAllRele_BTN);
        final Button sendlistRele_BTN = findViewById(R.id.sendlistRele_BTN);
        final Button sendlistAlarm_BTN = findViewById(R.id.sendlistAlarm_BTN);
        final Button dellAllAlarm_BTN = findViewById(R.id.dellAllAlarm_BTN);
        final Button dellAlarm_BTN = findViewById(R.id.dellAlarm_BTN);
        final Button delRele_BTN = findViewById(R.id.delRele_BTN);

        // One typeface is applied to the banner, label, input field and all eight buttons, so the
        // whole screen shares one face.
        Typeface yekan1= Typeface.createFromAsset(getAssets(),"BYekan+.ttf");
        banerSettingremote_TXT.setTypeface(yekan1);
        modiratShomareTelephone_TXT.setTypeface(yekan1);
        shomareTell_ETX.setTypeface(yekan1);
        addRele_BTN.setTypeface(yekan1);
        addAlarm_BTN.setTypeface(yekan1);
        delAllRele_BTN.setTypeface(yekan1);
        sendlistRele_BTN.setTypeface(yekan1);
        sendlistAlarm_BTN.setTypeface(yekan1);
        dellAllAlarm_BTN.setTypeface(yekan1);
        dellAlarm_BTN.setTypeface(yekan1);
        delRele_BTN.setTypeface(yekan1);

        // Load the first device slot whose flag is set; slot 8 is the fallback
        phoneNumber= sharedpreferences1.getString("phone1", "");
        password = sharedpreferences1.getString("Password1", "");
        Pishnamaiesh_SMS=sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS",false);
        // Order decides the slot: the lowest-numbered slot with a true flag wins, so if flag2 and
        // flag5 are both set, slot 2 is used. Missing keys read as empty strings or false, and an
        // empty phone or password later blocks every send with a toast.
        if (sharedpreferences1.getBoolean("flag1", false)) {
            banerSettingremote_TXT.setText(sharedpreferences1.getString("select1", ""));
            phoneNumber= sharedpreferences1.getString("phone1", "");
            password = sharedpreferences1.getString("Password1", "");
            Pishnamaiesh_SMS=sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS",false);
        } else if (sharedpreferences2.getBoolean("flag2", false)) {
            banerSettingremote_TXT.setText(sharedpreferences2.getString("select2", ""));
            phoneNumber= sharedpreferences2.getString("phone2", "");
            password = sharedpreferences2.getString("Password2", "");
            Pishnamaiesh_SMS=sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS",false);
        } else if (sharedpreferences3.getBoolean("flag3", false)) {
            banerSettingremote_TXT.setText(sharedpreferences3.getString("select3", ""));
            phoneNumber= sharedpreferences3.getString("phone3", "");
            password = sharedpreferences3.getString("Password3", "");
            Pishnamaiesh_SMS=sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS",false);
        } else if (sharedpreferences4.getBoolean("flag4", false)) {
            banerSettingremote_TXT.setText(sharedpreferences4.getString("select4", ""));
            phoneNumber= sharedpreferences4.getString("phone4", "");
            password = sharedpreferences4.getString("Password4", "");
            Pishnamaiesh_SMS=sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS",false);
        } else if (sharedpreferences5.getBoolean("flag5", false)) {
            banerSettingremote_TXT.setText(sharedpreferences5.getString("select5", ""));
            phoneNumber= sharedpreferences5.getString("phone5", "");
            password = sharedpreferences5.getString("Password5", "");
            Pishnamaiesh_SMS=sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS",false);
        } else if (sharedpreferences6.getBoolean("flag6", false)) {
            banerSettingremote_TXT.setText(sharedpreferences6.getString("select6", ""));
            phoneNumber= sharedpreferences6.getString("phone6", "");
            password = sharedpreferences6.getString("Password6", "");
            Pishnamaiesh_SMS=sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS",false);
        } else if (sharedpreferences7.getBoolean("flag7", false)) {
            banerSettingremote_TXT.setText(sharedpreferences7.getString("select7", ""));
            phoneNumber= sharedpreferences7.getString("phone7", "");
            password = sharedpreferences7.getString("Password7", "");
            Pishnamaiesh_SMS=sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS",false);
        } else {
            banerSettingremote_TXT.setText(sharedpreferences8.getString("select8", ""));
            phoneNumber= sharedpreferences8.getString("phone8", "");
            password = sharedpreferences8.getString("Password8", "");
            Pishnamaiesh_SMS=sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS",false);
        }
        // Runtime permission requests apply only from API 23 (Android 6.0). Below that, the
        // permissions declared in the manifest apply and nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When CALL_PHONE is missing, both permissions are requested together with request
            // code 100.
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS};
                ActivityCompat.requestPermissions(this, PERMISSIONS, 100);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This second request, code 200, covers the case where CALL_PHONE is already granted
            // but SEND_SMS is not. On a first launch with neither granted, only the request above
            // runs, because this condition needs CALL_PHONE to be granted.
            if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {Manifest.permission.SEND_SMS};
                ActivityCompat.requestPermissions(this, PERMISSIONS, 200);
            }
        }


        // No SIM-number check is made before this dialog. The empty-number and empty-password
        // checks run inside sendSMSMessage, after the user confirms.
        delAllRele_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(SettingremoteActivity.this)
                        .setTitle("توجه!")
                        .setMessage("آیا از حذف تمامی شماره های حافظه رله اطمینان دارید؟")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    sendSMSMessage("DARN");
                                } catch (Exception ex) {
                                    Toast.makeText(getApplicationContext(),
                                            "لطفاً دسترسی های برنامه را بررسی نمایید!",
                                            Toast.LENGTH_LONG).show();
                                    ex.printStackTrace();
                                    // Builds an intent for this app's system details page, where
                                    // the user can grant the SMS permission, and starts it with
                                    // request code 100.
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 100);
                                }
                            }})
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }})
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

        // This command removes a single number. Both the stored SIM number and the typed number
        // must be non-empty before anything is sent.
        dellAlarm_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phoneNumber is the stored device SIM number, not the text field. The field
                // is checked separately below because this command needs a number appended.
                if (phoneNumber.equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else if (shomareTell_ETX.getText().toString().equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره تلفن را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else {
                    // The typed text is appended as entered, with no trimming or format check. For
                    // example, password "1234" and field "555" produce "1234DNA555".
                    sendSMSMessage("DNA" + shomareTell_ETX.getText().toString());
                }
            }
        });

        // Uses the same validation order as the alarm delete above: the stored SIM number first,
        // then the text field.
        delRele_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneNumber.equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else if (shomareTell_ETX.getText().toString().equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره تلفن را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else {
                    // With password "1234" and field "555", the device receives "1234DNR555".
                    sendSMSMessage("DNR" + shomareTell_ETX.getText().toString());
                }
            }
        });

        // List commands carry no number, so only the SIM number is checked here. The password
        // check follows inside sendSMSMessage.
        sendlistAlarm_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneNumber.equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else {
                    sendSMSMessage("SLA");
                }
            }
        });

        // Here the SIM number is checked before the confirmation dialog, so an empty number shows
        // a toast without asking the user anything.
        dellAllAlarm_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneNumber.equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else {
                    new AlertDialog.Builder(SettingremoteActivity.this)
                            .setTitle("توجه!")
                            .setMessage("آیا از حذف تمامی شماره های حافظه آلارم اطمینان دارید؟")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    try {
                                        // Sends the bare command. sendSMSMessage prefixes the
                                        // password, so the device receives "1234DAAN" for password
                                        // "1234".
                                        sendSMSMessage("DAAN");
                                    } catch (Exception ex) {
                                        Toast.makeText(getApplicationContext(),
                                                "لطفاً دسترسی های برنامه را بررسی نمایید!",
                                                Toast.LENGTH_LONG).show();
                                        ex.printStackTrace();
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 100);
                                    }
                                }})
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }})
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            }
        });

        // Same pattern as the alarm list request: only the stored SIM number is checked before the
        // command is handed on.
        sendlistRele_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneNumber.equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else {
                    sendSMSMessage("SLR");
                }
            }
        });

        // Adds the typed number to the relay list. Both the stored SIM number and the field must
        // be non-empty.
        addRele_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneNumber.equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else if (shomareTell_ETX.getText().toString().equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره تلفن را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else {
                    // With password "1234" and field "555", the device receives "1234ADR555".
                    sendSMSMessage("ADR" + shomareTell_ETX.getText().toString());
                }
            }
        });

        // Adds the typed number to the alarm list, checking the SIM number first and then the
        // field.
        addAlarm_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneNumber.equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else if (shomareTell_ETX.getText().toString().equals("")) {
                    Toast.makeText(SettingremoteActivity.this,"لطفاً شماره تلفن را وارد نمایید!",Toast.LENGTH_SHORT).show();
                } else {
                    // With password "1234" and field "555", the device receives "1234ADA555".
                    sendSMSMessage("ADA" + shomareTell_ETX.getText().toString());
                }
            }
        });

    }

    /**
     * Sends command to the stored device, prefixed with its password. With an empty SIM number or
     * empty password it shows a toast and sends nothing. Send failures are caught here and lead to
     * the app settings screen rather than propagating.
     */
    public void sendSMSMessage(String command) {
        // This repeats the SIM-number check for callers that skip it, such as the relay delete-all
        // dialog, before the password check runs.
        if (phoneNumber.equals("")) {
            Toast.makeText(SettingremoteActivity.this,"لطفاً شماره سیم کارت را وارد نمایید!",Toast.LENGTH_SHORT).show();
        }else if (password.equals("")) {
            Toast.makeText(getApplicationContext(),"لطفاً کلمه عبور دستگاه را وارد نمایید!",Toast.LENGTH_LONG).show();
        }else {
            // The device expects its password followed by the command
            message=password+command;
            // The Yes listener reads the message and phoneNumber fields when it is clicked, not
            // copies of them, so it sends the values built just above.
            if (Pishnamaiesh_SMS) {
                new AlertDialog.Builder(this)
                        .setTitle("Are you sure you want to send SMS?")
                        .setMessage("Send Message : " + message + "\nTo : " + phoneNumber)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    // Passing null for the sent and delivery intents means no
                                    // delivery report comes back. The toast only shows that
                                    // sendTextMessage returned without throwing.
                                    SmsManager smsManager = SmsManager.getDefault();
                                    smsManager.sendTextMessage(phoneNumber, null, message, null, null);
                                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!"
                                            , Toast.LENGTH_LONG).show();
                                } catch (Exception ex) {
                                    Toast.makeText(getApplicationContext(),
                                            "لطفاً دسترسی های برنامه را بررسی نمایید!",
                                            Toast.LENGTH_LONG).show();
                                    ex.printStackTrace();
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 100);
                                }
                            }})
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }})
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }else{
                // With the preview flag off, the message goes out as soon as the button is
                // pressed.
                try {
                    SmsManager smsManager = SmsManager.getDefault();
                    smsManager.sendTextMessage(phoneNumber, null, message, null, null);
                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!"
                            , Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    // Uses the same fallback as the preview path: a toast, then the app details
                    // page opened with request code 100.
                    Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!",
                            Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 100);
                }
            }
        }
    }



}
