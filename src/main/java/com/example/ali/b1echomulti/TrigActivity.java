/*
 * Configures how a remote device reacts to its two trigger inputs, by SMS. onCreate finds the
 * active device slot: the first of flag1..flag7 that is true, and otherwise slot 8. From the
 * shared "MyPrefs" file it loads that slot's banner, phone number, password, preview flag, two
 * trigger texts and two relay modes ("E" or "L" in leven1 and leven2). The four mode buttons
 * change only those fields and the button backgrounds. The send button stores the modes under the
 * slot's sens keys and sends "T1<mode>T2<mode>", and the two text buttons store a text and send it
 * with a "T1T" or "T2T" prefix. Every send goes through sendSMSMessage, which puts the password in
 * front and may ask for confirmation first.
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

/**
 * Screen state lives in fields rather than locals because the anonymous click listeners created in
 * onCreate read and write it after onCreate returns.
 */
public class TrigActivity extends AppCompatActivity  {
    /**
     * Filled from the selected slot in onCreate; getString falls back to the empty string when the
     * slot has no value, and the click handlers treat an empty value as not configured and refuse
     * to send.
     */
    String phoneNumber ,password;
    /**
     * All eight handles open the same "MyPrefs" file, so they see the same data; which device slot
     * is read or written depends only on the numeric suffix in each key.
     */
    SharedPreferences sharedpreferences1,sharedpreferences2,sharedpreferences3,sharedpreferences4
    ,sharedpreferences5,sharedpreferences6,sharedpreferences7,sharedpreferences8;
    /**
     * Name of the single preferences file every handle in this screen opens.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    /**
     * message holds the last composed SMS so the confirmation dialog's callback can read it later;
     * leven1 and leven2 hold "E" or "L" for relay 1 and relay 2 and start out set by the slot load
     * in onCreate.
     */
    String message,leven1,leven2;
    /**
     * The selected slot's keys for the two trigger texts ("TahrikN_AC_EXT", "TahrikN_DIS_EXT"), set
     * where onCreate loads them and used again when they are saved.
     */
    String keyTahrik_AC,keyTahrik_DIS;
    /**
     * Per-slot preview flag; when true, sendSMSMessage shows a confirmation dialog before sending.
     * Every branch of the slot load assigns it, so it is non-null by the time a button can be
     * clicked.
     */
    Boolean Pishnamaiesh_SMS;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The same file name and mode each time, so these calls all give access to one shared
        // store.
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Views are final locals because the anonymous listeners below capture them.
        final TextView banerTahrik_TXT = findViewById(R.id.banerTahrik_TXT);
        final TextView matn_Tahrik1_AC_TXT = findViewById(R.id.matn_Tahrik1_AC_TXT);
        final TextView matn_Tahrik1_DIS_TXT = findViewById(R.id.matn_Tahrik1_DIS_TXT);
        final TextView sensetive_TXT = findViewById(R.id.sensetive_TXT);
        final EditText matn_Tahrik1_AC_EXT = findViewById(R.id.matn_Tahrik1_AC_EXT);
        final EditText matn_Tahrik1_DIS_EXT = findViewById(R.id.matn_Tahrik1_DIS_EXT);
        final Button   matn_Tahrik1_AC_BTN = findViewById(R.id.matn_Tahrik1_AC_BTN);
        final Button   matn_Tahrik1_DIS_BTN = findViewById(R.id.matn_Tahrik1_DIS_BTN);
        final Button  releh2Edge_BTN = findViewById(R.id.releh2Edge_BTN);
        final Button  releh1Lvel_BTN = findViewById(R.id.releh1Lvel_BTN);
        final Button releh2Leven_BTN = findViewById(R.id.releh2Leven_BTN);
        final Button  releh1Edge_BTN = findViewById(R.id.releh1Edge_BTN);
        final Button zazirehVaErsalSensetive_BTN = findViewById(R.id.zazirehVaErsalSensetive_BTN);
        final TextView EdgeRele1_TXT = findViewById(R.id.EdgeRele1_TXT);
        final TextView levelRele1_TXT = findViewById(R.id.levelRele1_TXT);
        final TextView Rele1_TXT = findViewById(R.id.Rele1_TXT);
        final TextView Rele2_TXT = findViewById(R.id.Rele2_TXT);
        final TextView EdgeRele2_TXT = findViewById(R.id.EdgeRele2_TXT);
        final TextView levelRele2_TXT = findViewById(R.id.levelRele2_TXT);

        // One typeface is loaded from the app assets and applied to the labels, text fields, text
        // buttons and send button; the four relay mode buttons keep their default font.
        Typeface yekan = Typeface.createFromAsset(getAssets(),"BYekan+.ttf");
        banerTahrik_TXT.setTypeface(yekan);
        matn_Tahrik1_AC_TXT.setTypeface(yekan);
        matn_Tahrik1_DIS_TXT.setTypeface(yekan);
        sensetive_TXT.setTypeface(yekan);
        matn_Tahrik1_AC_EXT.setTypeface(yekan);
        matn_Tahrik1_DIS_EXT.setTypeface(yekan);
        matn_Tahrik1_AC_BTN.setTypeface(yekan);
        matn_Tahrik1_DIS_BTN.setTypeface(yekan);
        EdgeRele1_TXT.setTypeface(yekan);
        levelRele1_TXT.setTypeface(yekan);
        Rele1_TXT.setTypeface(yekan);
        Rele2_TXT.setTypeface(yekan);
        EdgeRele2_TXT.setTypeface(yekan);
        levelRele2_TXT.setTypeface(yekan);
        zazirehVaErsalSensetive_BTN.setTypeface(yekan);
        matn_Tahrik1_AC_TXT.setFocusableInTouchMode(true);

        // Load the settings of the currently selected device (flag1..flag7, otherwise device 8)
        if(sharedpreferences1.getBoolean("flag1",false)==true) {
            banerTahrik_TXT.setText(sharedpreferences1.getString("select1", ""));
            phoneNumber=sharedpreferences1.getString("phone1", "");
            password=sharedpreferences1.getString("Password1", "");
            Pishnamaiesh_SMS=sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS",false);
            // The assignment inside the call records which key was read, so the AC and DIS save
            // buttons later write back to the same slot's key.
            matn_Tahrik1_AC_EXT.setText(sharedpreferences1.getString(keyTahrik_AC="Tahrik1_AC_EXT", ""));
            matn_Tahrik1_DIS_EXT.setText(sharedpreferences1.getString(keyTahrik_DIS="Tahrik1_DIS_EXT", ""));
            // A missing sens key reads as false, which this screen shows as edge mode ("E"); true
            // means level mode ("L").
            Boolean getsens1=sharedpreferences1.getBoolean("sens1_1",false);
            Boolean getsens2=sharedpreferences1.getBoolean("sens2_1",false);
            // For relay 1, level mode puts the "on" drawable on the level button and "off" on the
            // edge button, and the reverse for edge mode, so the highlighted button always matches
            // leven1.
            if(getsens1) {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenon2);leven1="L";} else {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenon2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenoff2);leven1="E";}
            // Same mapping for relay 2, whose buttons are releh2Leven_BTN (level) and
            // releh2Edge_BTN (edge); the result goes into leven2.
            if(getsens2) {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenon2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);leven2="L";} else {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenoff2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenon2);leven2="E";}
        }
        else if(sharedpreferences2.getBoolean("flag2",false)==true) {
            banerTahrik_TXT.setText(sharedpreferences2.getString("select2", ""));
            phoneNumber=sharedpreferences2.getString("phone2", "");
            password=sharedpreferences2.getString("Password2", "");
            Pishnamaiesh_SMS=sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS",false);
            // Reading through sharedpreferences1 reads the same "MyPrefs" file as
            // sharedpreferences2. The slot is picked by the 2 in the key, not by the handle.
            matn_Tahrik1_AC_EXT.setText(sharedpreferences1.getString(keyTahrik_AC="Tahrik2_AC_EXT", ""));
            matn_Tahrik1_DIS_EXT.setText(sharedpreferences1.getString(keyTahrik_DIS="Tahrik2_DIS_EXT", ""));
            Boolean getsens1=sharedpreferences2.getBoolean("sens1_2",false);
            Boolean getsens2=sharedpreferences2.getBoolean("sens2_2",false);
            if(getsens1) {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenon2);leven1="L";} else {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenon2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenoff2);leven1="E";}
            if(getsens2) {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenon2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);leven2="L";} else {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenoff2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenon2);leven2="E";}
        }
        else if(sharedpreferences3.getBoolean("flag3",false)==true) {
            // Slots 3 to 7 repeat the slot 2 pattern with their own key suffix; only the trigger
            // texts are read through sharedpreferences1.
            banerTahrik_TXT.setText(sharedpreferences3.getString("select3", ""));
            phoneNumber=sharedpreferences3.getString("phone3", "");
            password=sharedpreferences3.getString("Password3", "");
            Pishnamaiesh_SMS=sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS",false);
            matn_Tahrik1_AC_EXT.setText(sharedpreferences1.getString(keyTahrik_AC="Tahrik3_AC_EXT", ""));
            matn_Tahrik1_DIS_EXT.setText(sharedpreferences1.getString(keyTahrik_DIS="Tahrik3_DIS_EXT", ""));
            Boolean getsens1=sharedpreferences3.getBoolean("sens1_3",false);
            Boolean getsens2=sharedpreferences3.getBoolean("sens2_3",false);
            if(getsens1) {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenon2);leven1="L";} else {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenon2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenoff2);leven1="E";}
            if(getsens2) {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenon2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);leven2="L";} else {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenoff2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenon2);leven2="E";}
        }
        else if(sharedpreferences4.getBoolean("flag4",false)==true) {
            banerTahrik_TXT.setText(sharedpreferences4.getString("select4", ""));
            phoneNumber=sharedpreferences4.getString("phone4", "");
            password=sharedpreferences4.getString("Password4", "");
            Pishnamaiesh_SMS=sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS",false);
            matn_Tahrik1_AC_EXT.setText(sharedpreferences1.getString(keyTahrik_AC="Tahrik4_AC_EXT", ""));
            matn_Tahrik1_DIS_EXT.setText(sharedpreferences1.getString(keyTahrik_DIS="Tahrik4_DIS_EXT", ""));
            Boolean getsens1=sharedpreferences4.getBoolean("sens1_4",false);
            Boolean getsens2=sharedpreferences4.getBoolean("sens2_4",false);
            if(getsens1) {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenon2);leven1="L";} else {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenon2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenoff2);leven1="E";}
            if(getsens2) {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenon2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);leven2="L";} else {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenoff2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenon2);leven2="E";}
        }
        else if(sharedpreferences5.getBoolean("flag5",false)==true) {
            banerTahrik_TXT.setText(sharedpreferences5.getString("select5", ""));
            phoneNumber=sharedpreferences5.getString("phone5", "");
            password=sharedpreferences5.getString("Password5", "");
            Pishnamaiesh_SMS=sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS",false);
            matn_Tahrik1_AC_EXT.setText(sharedpreferences1.getString(keyTahrik_AC="Tahrik5_AC_EXT", ""));
            matn_Tahrik1_DIS_EXT.setText(sharedpreferences1.getString(keyTahrik_DIS="Tahrik5_DIS_EXT", ""));
            Boolean getsens1=sharedpreferences5.getBoolean("sens1_5",false);
            Boolean getsens2=sharedpreferences5.getBoolean("sens2_5",false);
            if(getsens1) {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenon2);leven1="L";} else {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenon2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenoff2);leven1="E";}
            if(getsens2) {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenon2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);leven2="L";} else {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenoff2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenon2);leven2="E";}
        }
        else if(sharedpreferences6.getBoolean("flag6",false)==true) {
            banerTahrik_TXT.setText(sharedpreferences6.getString("select6", ""));
            phoneNumber=sharedpreferences6.getString("phone6", "");
            password=sharedpreferences6.getString("Password6", "");
            Pishnamaiesh_SMS=sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS",false);
            matn_Tahrik1_AC_EXT.setText(sharedpreferences1.getString(keyTahrik_AC="Tahrik6_AC_EXT", ""));
            matn_Tahrik1_DIS_EXT.setText(sharedpreferences1.getString(keyTahrik_DIS="Tahrik6_DIS_EXT", ""));
            Boolean getsens1=sharedpreferences6.getBoolean("sens1_6",false);
            Boolean getsens2=sharedpreferences6.getBoolean("sens2_6",false);
            if(getsens1) {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenon2);leven1="L";} else {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenon2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenoff2);leven1="E";}
            if(getsens2) {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenon2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);leven2="L";} else {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenoff2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenon2);leven2="E";}
        }
        else if(sharedpreferences7.getBoolean("flag7",false)==true) {
            banerTahrik_TXT.setText(sharedpreferences7.getString("select7", ""));
            phoneNumber=sharedpreferences7.getString("phone7", "");
            password=sharedpreferences7.getString("Password7", "");
            Pishnamaiesh_SMS=sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS",false);
            matn_Tahrik1_AC_EXT.setText(sharedpreferences1.getString(keyTahrik_AC="Tahrik7_AC_EXT", ""));
            matn_Tahrik1_DIS_EXT.setText(sharedpreferences1.getString(keyTahrik_DIS="Tahrik7_DIS_EXT", ""));
            Boolean getsens1=sharedpreferences7.getBoolean("sens1_7",false);
            Boolean getsens2=sharedpreferences7.getBoolean("sens2_7",false);
            if(getsens1) {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenon2);leven1="L";} else {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenon2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenoff2);leven1="E";}
            if(getsens2) {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenon2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);leven2="L";} else {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenoff2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenon2);leven2="E";}
        }
        else

        {
            // Fallback slot: it uses the "8" keys with the same defaults, so a fresh install with
            // no flags set shows empty texts and edge mode for both relays.
            banerTahrik_TXT.setText(sharedpreferences8.getString("select8", ""));
            phoneNumber=sharedpreferences8.getString("phone8", "");
            password=sharedpreferences8.getString("Password8", "");
            Pishnamaiesh_SMS=sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS",false);
            matn_Tahrik1_AC_EXT.setText(sharedpreferences1.getString(keyTahrik_AC="Tahrik8_AC_EXT", ""));
            matn_Tahrik1_DIS_EXT.setText(sharedpreferences1.getString(keyTahrik_DIS="Tahrik8_DIS_EXT", ""));
            Boolean getsens1=sharedpreferences8.getBoolean("sens1_8",false);
            Boolean getsens2=sharedpreferences8.getBoolean("sens2_8",false);
            if(getsens1) {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenon2);leven1="L";} else {releh1Edge_BTN.setBackgroundResource(R.drawable.buttenon2);releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenoff2);leven1="E";}
            if(getsens2) {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenon2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);leven2="L";} else {releh2Leven_BTN.setBackgroundResource(R.drawable.buttenoff2);releh2Edge_BTN.setBackgroundResource(R.drawable.buttenon2);leven2="E";}
        }
        // From API 23 on, dangerous permissions are granted at run time. If CALL_PHONE is missing,
        // both permissions are requested together with request code 100; the request does not
        // block, and the listeners below are installed either way.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){  if(checkSelfPermission(Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{ Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS},
                    100);
        }}
        // Covers the case the first request skips: CALL_PHONE already granted but SEND_SMS not,
        // which asks for SEND_SMS alone with request code 200.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){if(checkSelfPermission(Manifest.permission.SEND_SMS)
                != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{ Manifest.permission.SEND_SMS},
                    200);
        }}
        // Saves the current relay modes for the active slot and sends them to the device in one
        // SMS.
        zazirehVaErsalSensetive_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is checked before the password, so with both empty only the
                // first toast appears and nothing is stored or sent.
                if (phoneNumber.equals("")) {
                    Toast.makeText(TrigActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                }
                else if (password.equals("")) {
                    Toast.makeText(TrigActivity.this, "لطفاً شماره تلفن را وارد نمایید!", Toast.LENGTH_SHORT).show();
                }
                    else
                {
                    // Store the relay trigger modes for the selected device, then send them as "T1<mode>T2<mode>"
                    if (sharedpreferences1.getBoolean("flag1", false) == true)
                    {if(leven1=="L") { SharedPreferences.Editor editir = sharedpreferences1.edit(); editir.putBoolean("sens1_1", true);editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences1.edit(); editir.putBoolean("sens1_1", false);editir.commit();}
                     // Each mode is stored as true only when the field holds "L", and each write
                     // is committed on its own, synchronously, before the SMS is built.
                     if(leven2=="L") {SharedPreferences.Editor editir = sharedpreferences1.edit();editir.putBoolean("sens2_1", true); editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences1.edit();editir.putBoolean("sens2_1", false); editir.commit();}
                        // Example: relay 1 on level and relay 2 on edge gives the command
                        // "T1LT2E"; sendSMSMessage then puts the password in front, so password
                        // "1234" sends "1234T1LT2E".
                        sendSMSMessage("T1"+leven1+"T2"+leven2);
                    }
                    else if (sharedpreferences2.getBoolean("flag2", false) == true)
                    {if(leven1=="L") { SharedPreferences.Editor editir = sharedpreferences2.edit(); editir.putBoolean("sens1_2", true);editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences2.edit(); editir.putBoolean("sens1_2", false);editir.commit();}
                        if(leven2=="L") {SharedPreferences.Editor editir = sharedpreferences2.edit();editir.putBoolean("sens2_2", true); editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences2.edit();editir.putBoolean("sens2_2", false); editir.commit();}
                        sendSMSMessage("T1"+leven1+"T2"+leven2);
                    }
                    else if (sharedpreferences3.getBoolean("flag3", false) == true)
                    {if(leven1=="L") { SharedPreferences.Editor editir = sharedpreferences3.edit(); editir.putBoolean("sens1_3", true);editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences3.edit(); editir.putBoolean("sens1_3", false);editir.commit();}
                        if(leven2=="L") {SharedPreferences.Editor editir = sharedpreferences3.edit();editir.putBoolean("sens2_3", true); editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences3.edit();editir.putBoolean("sens2_3", false); editir.commit();}
                        sendSMSMessage("T1"+leven1+"T2"+leven2);
                    }
                    else if (sharedpreferences4.getBoolean("flag4", false) == true)
                    {if(leven1=="L") { SharedPreferences.Editor editir = sharedpreferences4.edit(); editir.putBoolean("sens1_4", true);editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences4.edit(); editir.putBoolean("sens1_4", false);editir.commit();}
                        if(leven2=="L") {SharedPreferences.Editor editir = sharedpreferences4.edit();editir.putBoolean("sens2_4", true); editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences4.edit();editir.putBoolean("sens2_4", false); editir.commit();}
                        sendSMSMessage("T1"+leven1+"T2"+leven2);
                    }
                    else if (sharedpreferences5.getBoolean("flag5", false) == true)
                    {if(leven1=="L") { SharedPreferences.Editor editir = sharedpreferences5.edit(); editir.putBoolean("sens1_5", true);editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences5.edit(); editir.putBoolean("sens1_5", false);editir.commit();}
                        if(leven2=="L") {SharedPreferences.Editor editir = sharedpreferences5.edit();editir.putBoolean("sens2_5", true); editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences5.edit();editir.putBoolean("sens2_5", false); editir.commit();}
                        sendSMSMessage("T1"+leven1+"T2"+leven2);
                    }
                    else if (sharedpreferences6.getBoolean("flag6", false) == true)
                    {if(leven1=="L") { SharedPreferences.Editor editir = sharedpreferences6.edit(); editir.putBoolean("sens1_6", true);editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences6.edit(); editir.putBoolean("sens1_6", false);editir.commit();}
                        if(leven2=="L") {SharedPreferences.Editor editir = sharedpreferences6.edit();editir.putBoolean("sens2_6", true); editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences6.edit();editir.putBoolean("sens2_6", false); editir.commit();}
                        sendSMSMessage("T1"+leven1+"T2"+leven2);
                    }
                    else if (sharedpreferences7.getBoolean("flag7", false) == true)
                    {if(leven1=="L") { SharedPreferences.Editor editir = sharedpreferences7.edit(); editir.putBoolean("sens1_7", true);editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences7.edit(); editir.putBoolean("sens1_7", false);editir.commit();}
                        if(leven2=="L") {SharedPreferences.Editor editir = sharedpreferences7.edit();editir.putBoolean("sens2_7", true); editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences7.edit();editir.putBoolean("sens2_7", false); editir.commit();}
                        sendSMSMessage("T1"+leven1+"T2"+leven2);
                    }
                    else
                    {
                        // Fallback slot 8 is used when none of flag1..flag7 is true, matching the
                        // onCreate fallback.
                        if(leven1=="L") { SharedPreferences.Editor editir = sharedpreferences8.edit(); editir.putBoolean("sens1_8", true);editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences8.edit(); editir.putBoolean("sens1_8", false);editir.commit();}
                        if(leven2=="L") {SharedPreferences.Editor editir = sharedpreferences8.edit();editir.putBoolean("sens2_8", true); editir.commit();} else {SharedPreferences.Editor editir = sharedpreferences8.edit();editir.putBoolean("sens2_8", false); editir.commit();}
                        sendSMSMessage("T1"+leven1+"T2"+leven2);
                    }
                }

            }
        });
        // The mode buttons change only the highlight and leven1 or leven2; nothing is stored until
        // the send button is pressed, so leaving the screen drops any unsent change.
        releh1Edge_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releh1Edge_BTN.setBackgroundResource(R.drawable.buttenon2);
                releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenoff2);
                leven1="E";
            }
        });
        releh1Lvel_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releh1Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);
                releh1Lvel_BTN.setBackgroundResource(R.drawable.buttenon2);
                leven1="L";
            }
        });
        releh2Leven_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releh2Leven_BTN.setBackgroundResource(R.drawable.buttenon2);
                releh2Edge_BTN.setBackgroundResource(R.drawable.buttenoff2);
                leven2="L";
            }
        });
        releh2Edge_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releh2Leven_BTN.setBackgroundResource(R.drawable.buttenoff2);
                releh2Edge_BTN.setBackgroundResource(R.drawable.buttenon2);
                leven2="E";
            }
        });

        // Stores the second trigger text under the key picked in onCreate and sends it to the
        // device.
        matn_Tahrik1_DIS_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (phoneNumber.equals(""))
                {
                    Toast.makeText(TrigActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                }
                else if (password.equals(""))
                {
                    // Unlike the send button's check, this password toast is long and uses the
                    // application context.
                    Toast.makeText(getApplicationContext(), "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_LONG).show();
                }
                else
                {
                    // sharedpreferences1 is used for every slot here; this is correct because the
                    // slot lives in keyTahrik_DIS, which every onCreate branch sets, so the key is
                    // never null on click.
                    SharedPreferences.Editor editir = sharedpreferences1.edit();
                    editir.putString(keyTahrik_DIS, matn_Tahrik1_DIS_EXT.getText().toString());
                    editir.commit();
                    // The text is read again for the SMS. An empty field still stores "" and sends
                    // a bare "T2T"; for example, the text "ON" with password "1234" becomes
                    // "1234T2TON".
                    sendSMSMessage("T2T"+matn_Tahrik1_DIS_EXT.getText().toString());


                }




            }
        });
        // Mirror of the DIS button for the first trigger text: stores it under keyTahrik_AC and
        // sends it with the "T1T" prefix.
        matn_Tahrik1_AC_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneNumber.equals(""))
                {
                    Toast.makeText(TrigActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                }
                else if (password.equals(""))
                {
                    Toast.makeText(getApplicationContext(), "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_LONG).show();
                }
                else
                {
                    SharedPreferences.Editor editir = sharedpreferences1.edit();
                    editir.putString(keyTahrik_AC, matn_Tahrik1_AC_EXT.getText().toString());
                    editir.commit();
                    // Example: the text "ALARM" with password "1234" becomes the SMS
                    // "1234T1TALARM".
                    sendSMSMessage("T1T"+matn_Tahrik1_AC_EXT.getText().toString());
                }

            }
        });


    }


    /**
     * Builds the final text as password plus command and sends it to phoneNumber. With the
     * preview flag on, it sends only after the user confirms; otherwise it sends at once. The
     * result is shared through the message field, not passed on.
     */
    public void sendSMSMessage(String command) {
        // The device expects its password as a prefix of every command
        message=password+command;
      // With preview on, the message and destination are shown first so the user can cancel;
      // otherwise the SMS goes out at once.
      if(Pishnamaiesh_SMS){
          // The dialog only collects the answer. The send itself happens in the positive button's
          // callback, which reads phoneNumber and message when it is clicked.
          AlertDialog.Builder builder = new AlertDialog.Builder(this)
                  .setTitle("Are you sure you want to send SMS?")
                  .setMessage("Send Message : " + message + "\nTo : " + phoneNumber)
                  .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                      // Runs only when the user confirms; it reads the message field at click
                      // time, which still holds the text composed above unless another send has
                      // replaced it.
                      public void onClick(DialogInterface dialog, int whichButton) {

                          try {
                              SmsManager smsManager = SmsManager.getDefault();
                              // No sent or delivery intents are passed, so the following toast
                              // means only that the message was handed to the SMS service, not
                              // that it arrived.
                              smsManager.sendTextMessage(phoneNumber, null, message, null, null);
                              Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                          } catch (Exception e) {
                              Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                              e.printStackTrace();
                              final Intent intent = new Intent();
                              intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                              // The "package" URI with this app's package name makes the settings
                              // screen open on this app rather than on a list of apps.
                              Uri uri = Uri.fromParts("package", getPackageName(), null);
                              intent.setData(uri);
                              startActivityForResult(intent, 100);
                          }
                      }
                  })
                  .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                      // Declining does nothing beyond the default dialog dismissal, so nothing is
                      // sent.
                      public void onClick(DialogInterface dialog, int whichButton) {
                      }
                  });
          builder.setIcon(android.R.drawable.ic_dialog_alert);
          builder.show();
      }
        else
      {
          // Same send and error handling as the dialog callback, without the confirmation step.
          try {
              SmsManager smsManager = SmsManager.getDefault();
              smsManager.sendTextMessage(phoneNumber, null, message, null, null);
              Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
          } catch (Exception e) {
              Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
              e.printStackTrace();
              final Intent intent = new Intent();
              intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
              Uri uri = Uri.fromParts("package", getPackageName(), null);
              intent.setData(uri);
              startActivityForResult(intent, 100);
          }
      }
    }


}
