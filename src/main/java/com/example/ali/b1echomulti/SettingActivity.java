/*
 * A settings screen for a remote device that is controlled by SMS. It keeps eight numbered
 * profiles in one preferences file, and a set of flags chooses which profile is active. The screen
 * loads that profile's SIM number, device password, label, preview choice and charge formula into
 * the views. Each edit to the number or password is saved back to the same profile. The buttons
 * build commands with "CF" or "AC" prefixes, and sendSMSMessage puts the password in front of each
 * command and sends it, asking first when the profile's preview flag is set. Other buttons open
 * related screens, and Back returns to MainActivity.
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
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The fields below are set in onCreate and then read by its anonymous listeners and by
 * sendSMSMessage, so they must be assigned before any listener can fire.
 */
public class SettingActivity extends AppCompatActivity {



    //Password min:  4Char

    SharedPreferences sharedpreferences1,sharedpreferences2,sharedpreferences3,sharedpreferences4,sharedpreferences5,sharedpreferences6,sharedpreferences7,sharedpreferences8;
    /**
     * This is the single preferences file name that all eight preference fields open. Profiles are
     * told apart only by the number at the end of each key.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;


    /**
     * These are kept as fields, not locals, because the text watchers, click listeners and
     * sendSMSMessage read them after onCreate returns.
     */
    EditText etxtPhoneNumber,etxtPassword,formolVaRamzSharzh_EXT,formolSharzh_EXT,mahalNasb_ETX;
    /**
     * sendSMSMessage fills this in, and the preview dialog's yes handler reads it later, so it
     * holds the body of the most recent send request.
     */
    String message;
    /**
     * When this is true, sendSMSMessage shows a confirmation dialog before sending. Every branch
     * of the profile load in onCreate assigns it, so it is non-null once onCreate has run, which
     * the unboxing comparison in sendSMSMessage depends on.
     */
    Boolean Pishnamaiesh_SMS;



    /**
     * The order of setup matters: the views are found, the stored profile is written into them,
     * and only after that are the text watchers attached. If the watchers were attached first,
     * loading the profile would trigger writes back to storage.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The screen is locked to portrait.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // open data Sheard   //////
        sharedpreferences1 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Asking for the same file name in the same mode returns the same SharedPreferences
        // object. All eight fields are therefore one shared store, and a write through any of them
        // is seen by all the others.
        sharedpreferences2 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8 = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);


        // open Button   //////
        Button tahrik_BTN = findViewById(R.id.tahrik_BTN);
        Button tellVaRemote = findViewById(R.id.tellVaRemote);
        Button moreSetting_BTN = findViewById(R.id.moreSetting_BTN);
        Button taghirRamz_BTN = findViewById(R.id.taghirRamz_BTN);

        Button formolVaRamzSharzh_BTN = findViewById(R.id.formolVaRamzSharzh_BTN);
        Button formolSharzh_BTN = findViewById(R.id.formolSharzh_BTN);

        // open TXT   //////
        TextView banerSetting_TXT = findViewById(R.id.banerSetting_TXT);
        TextView shomaresimkart_TXT = findViewById(R.id.shomaresimkart_TXT);
        TextView ramzOborDastgah_TXT = findViewById(R.id.ramzOborDastgah_TXT);
        TextView sharzhMostaghim_TXT = findViewById(R.id.sharzhMostaghim_TXT);
        TextView nokteh_TXT = findViewById(R.id.nokteh_TXT);
        TextView formol_TXT = findViewById(R.id.formol_TXT);
        TextView mahalNasb_TXT = findViewById(R.id.mahalNasb_TXT);


        // open Editeext   //////
        etxtPhoneNumber = findViewById(R.id.shomaresimkart_ETX);
        etxtPassword = findViewById(R.id.ramzOborDastgah_ETX);
        formolVaRamzSharzh_EXT = findViewById(R.id.formolVaRamzSharzh_EXT);
        formolSharzh_EXT = findViewById(R.id.formolSharzh_EXT);
        mahalNasb_ETX = findViewById(R.id.mahalNasb_ETX);




        // set part page Font    //////
        Typeface yekan = Typeface.createFromAsset(getAssets(), "BYekan+.ttf");
        banerSetting_TXT.setTypeface(yekan);
        shomaresimkart_TXT.setTypeface(yekan);
        ramzOborDastgah_TXT.setTypeface(yekan);
        etxtPassword.setTypeface(yekan);
        etxtPhoneNumber.setTypeface(yekan);
        taghirRamz_BTN.setTypeface(yekan);
        sharzhMostaghim_TXT.setTypeface(yekan);
        formolVaRamzSharzh_EXT.setTypeface(yekan);
        formolVaRamzSharzh_BTN.setTypeface(yekan);
        formolSharzh_BTN.setTypeface(yekan);
        formolSharzh_EXT.setTypeface(yekan);
        tahrik_BTN.setTypeface(yekan);
        tellVaRemote.setTypeface(yekan);
        tellVaRemote.setTypeface(yekan);
        tellVaRemote.setTypeface(yekan);
        moreSetting_BTN.setTypeface(yekan);
        nokteh_TXT.setTypeface(yekan);
        formol_TXT.setTypeface(yekan);
        mahalNasb_ETX.setTypeface(yekan);
        mahalNasb_TXT.setTypeface(yekan);


        //orc set data at sharad preferences to Page   //////
        if(sharedpreferences1.getBoolean("flag1",false)==true){
            // The stored selectN label is shown in two places: the banner and the read-only field.
            mahalNasb_ETX.setText(sharedpreferences1.getString("select1",""));
            banerSetting_TXT.setText(sharedpreferences1.getString("select1",""));
            etxtPhoneNumber.setText(sharedpreferences1.getString("phone1",""));
            etxtPassword.setText(sharedpreferences1.getString("Password1",""));
            // The preview choice is read only here, once per onCreate. If it is changed elsewhere,
            // that takes effect the next time this screen is created.
            Pishnamaiesh_SMS = sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS",false);
            formolSharzh_EXT.setText(sharedpreferences1.getString("formolControlSharzh1",""));
        }
        else if (sharedpreferences2.getBoolean("flag2",false)==true){
            banerSetting_TXT.setText(sharedpreferences2.getString("select2",""));
            mahalNasb_ETX.setText(sharedpreferences2.getString("select2",""));
            etxtPhoneNumber.setText(sharedpreferences2.getString("phone2",""));
            etxtPassword.setText(sharedpreferences2.getString("Password2",""));
            Pishnamaiesh_SMS = sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS",false);
            formolSharzh_EXT.setText(sharedpreferences2.getString("formolControlSharzh2",""));

        }
        else if(sharedpreferences3.getBoolean("flag3",false)==true){
            banerSetting_TXT.setText(sharedpreferences3.getString("select3",""));
            mahalNasb_ETX.setText(sharedpreferences3.getString("select3",""));
            etxtPhoneNumber.setText(sharedpreferences3.getString("phone3",""));
            etxtPassword.setText(sharedpreferences3.getString("Password3",""));
            Pishnamaiesh_SMS = sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS",false);
            formolSharzh_EXT.setText(sharedpreferences3.getString("formolControlSharzh3",""));
        }
        else if(sharedpreferences4.getBoolean("flag4",false)==true){
            banerSetting_TXT.setText(sharedpreferences4.getString("select4",""));
            mahalNasb_ETX.setText(sharedpreferences4.getString("select4",""));
            etxtPhoneNumber.setText(sharedpreferences4.getString("phone4",""));
            etxtPassword.setText(sharedpreferences4.getString("Password4",""));
            Pishnamaiesh_SMS = sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS",false);
            formolSharzh_EXT.setText(sharedpreferences4.getString("formolControlSharzh4",""));
        }
        else if(sharedpreferences5.getBoolean("flag5",false)==true){
            banerSetting_TXT.setText(sharedpreferences5.getString("select5",""));
            mahalNasb_ETX.setText(sharedpreferences5.getString("select5",""));
            etxtPhoneNumber.setText(sharedpreferences5.getString("phone5",""));
            etxtPassword.setText(sharedpreferences5.getString("Password5",""));
            Pishnamaiesh_SMS = sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS",false);
            formolSharzh_EXT.setText(sharedpreferences5.getString("formolControlSharzh5",""));
        }
        else if(sharedpreferences6.getBoolean("flag6",false)) {
            banerSetting_TXT.setText(sharedpreferences6.getString("select6", ""));
            mahalNasb_ETX.setText(sharedpreferences6.getString("select6", ""));
            etxtPhoneNumber.setText(sharedpreferences6.getString("phone6", ""));
            etxtPassword.setText(sharedpreferences6.getString("Password6", ""));
            Pishnamaiesh_SMS = sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS", false);
            formolSharzh_EXT.setText(sharedpreferences6.getString("formolControlSharzh6", ""));
        }
        else if(sharedpreferences7.getBoolean("flag7",false)==true){
            banerSetting_TXT.setText(sharedpreferences7.getString("select7",""));
            mahalNasb_ETX.setText(sharedpreferences7.getString("select7",""));
            etxtPhoneNumber.setText(sharedpreferences7.getString("phone7",""));
            etxtPassword.setText(sharedpreferences7.getString("Password7",""));
            Pishnamaiesh_SMS = sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS",false);
            formolSharzh_EXT.setText(sharedpreferences7.getString("formolControlSharzh7",""));
        }
        else {
            banerSetting_TXT.setText(sharedpreferences8.getString("select8",""));
            mahalNasb_ETX.setText(sharedpreferences8.getString("select8",""));
            etxtPhoneNumber.setText(sharedpreferences8.getString("phone8",""));
            etxtPassword.setText(sharedpreferences8.getString("Password8",""));
            Pishnamaiesh_SMS = sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS",false);
            formolSharzh_EXT.setText(sharedpreferences8.getString("formolControlSharzh8",""));
        }


        // checkPermission  // Call Phone  //////
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // CALL_PHONE is requested together with SEND_SMS (code 100), as a second request made
            // while the first is pending is dropped; SEND_SMS alone goes with code 200.
            // Code 100 is also used below when the app details page is opened.
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
            {ActivityCompat.requestPermissions(SettingActivity.this,new String[]{android.Manifest.permission.CALL_PHONE,android.Manifest.permission.SEND_SMS},100);}
        }


        // checkPermission  // send SMS  //////
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The first block already asks for SEND_SMS whenever CALL_PHONE is missing. This block
            // handles the one remaining case, where CALL_PHONE is held but SEND_SMS is not.
            if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
            {ActivityCompat.requestPermissions(SettingActivity.this,new String[]{android.Manifest.permission.SEND_SMS},200);}
        }

        // etxtPhoneNumber text red or black  //////
        if(etxtPhoneNumber.length()<11){
            etxtPhoneNumber.setTextColor(Color.RED);
        }
        else {
            etxtPhoneNumber.setTextColor(Color.BLACK);
        }


        // etxtPassword text red or black  //////
        if(etxtPassword.length()<4){
            etxtPassword.setTextColor(Color.RED);
        }
        else {
            etxtPassword.setTextColor(Color.BLACK);
        }


        //disable keyEdittext  //////
        mahalNasb_ETX.setEnabled(false);
        mahalNasb_ETX.setClickable(false);



        //Change Listener for Password EditTxt  //////
        etxtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // etxt Password  text red or black
                if(etxtPassword.length()<4){
                    etxtPassword.setTextColor(Color.RED);
                }
                else {
                    etxtPassword.setTextColor(Color.BLACK);
                }


                //orc add data in sharad preferences at sharad preferences
                if(sharedpreferences1.getBoolean("flag1",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putString("Password1",etxtPassword.getText().toString());
                    editor.commit();
                }
                else if (sharedpreferences2.getBoolean("flag2",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences2.edit();
                    editor.putString("Password2",etxtPassword.getText().toString());
                    editor.commit();
                }
                else if(sharedpreferences3.getBoolean("flag3",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences3.edit();
                    editor.putString("Password3",etxtPassword.getText().toString());
                    editor.commit();
                }
                else if(sharedpreferences4.getBoolean("flag4",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                    editor.putString("Password4",etxtPassword.getText().toString());
                    editor.commit();
                }
                else if(sharedpreferences5.getBoolean("flag5",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences5.edit();
                    editor.putString("Password5",etxtPassword.getText().toString());
                    editor.commit();
                }
                else if(sharedpreferences6.getBoolean("flag6",false)) {
                    SharedPreferences.Editor editor = sharedpreferences6.edit();
                    editor.putString("Password6",etxtPassword.getText().toString());
                    editor.commit();
                }
                else if(sharedpreferences7.getBoolean("flag7",false)==true) {
                    SharedPreferences.Editor editor = sharedpreferences7.edit();
                    editor.putString("Password7",etxtPassword.getText().toString());
                    editor.commit();
                }
                else{
                    SharedPreferences.Editor editor = sharedpreferences8.edit();
                    editor.putString("Password8",etxtPassword.getText().toString());
                    editor.commit();
                }
            }
        });


        //Change Listener for PhoneNumber EditTxt  //////
        etxtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // etxt PhoneNumber  text red or black
                if(etxtPhoneNumber.length()<11){
                    etxtPhoneNumber.setTextColor(Color.RED);
                }
                else {
                    etxtPhoneNumber.setTextColor(Color.BLACK);
                }


                //orc add data in sharad preferences at sharad preferences
                if(sharedpreferences1.getBoolean("flag1",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putString("phone1",etxtPhoneNumber.getText().toString());
                    editor.commit();}
                else if (sharedpreferences2.getBoolean("flag2",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences2.edit();
                    editor.putString("phone2",etxtPhoneNumber.getText().toString());
                    editor.commit();
                }
                else if(sharedpreferences3.getBoolean("flag3",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences3.edit();
                    editor.putString("phone3",etxtPhoneNumber.getText().toString());
                    editor.commit();
                }
                else if(sharedpreferences4.getBoolean("flag4",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                    editor.putString("phone4",etxtPhoneNumber.getText().toString());
                    editor.commit();
                }
                else if(sharedpreferences5.getBoolean("flag5",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences5.edit();
                    editor.putString("phone5",etxtPhoneNumber.getText().toString());
                    editor.commit();
                }
                else if(sharedpreferences6.getBoolean("flag6",false)) {
                    SharedPreferences.Editor editor = sharedpreferences6.edit();
                    editor.putString("phone6",etxtPhoneNumber.getText().toString());
                    editor.commit();
                }
                else if(sharedpreferences7.getBoolean("flag7",false)==true) {
                    SharedPreferences.Editor editor = sharedpreferences7.edit();
                    editor.putString("phone7",etxtPhoneNumber.getText().toString());
                    editor.commit();
                }
                else{
                    SharedPreferences.Editor editor = sharedpreferences8.edit();
                    editor.putString("phone8",etxtPhoneNumber.getText().toString());
                    editor.commit();
                }
            }
        });


        // Press button to set formula control sharzh on machine, or delete it when the field is empty
        formolSharzh_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: number, then password, then formula. The first empty field
                // shows a toast asking for it and stops the handler. An empty formula is not
                // treated as an error, because it means the formula should be removed.
                if (etxtPhoneNumber.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(),"لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_LONG).show();
                }
                else if (etxtPassword.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(),"لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_LONG).show();
                }
                else if(formolSharzh_EXT.getText().toString().equals("")){
                    new AlertDialog.Builder(SettingActivity.this)
                            .setTitle("توجه!")
                            .setMessage("در صورت تایید، فرمول کنترل شارژ از روی دستگاه حذف می شود؟")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // yes
                                    try {
                                        Toast.makeText(getApplicationContext(),"درخواست حذف فرمول کنترل شارژ", Toast.LENGTH_LONG).show();
                                        // A bare "CF" is the remove command. With a device
                                        // password of "1234", the SMS body is "1234CF".
                                        sendSMSMessage("CF"); //Send SMS to machine
                                        // The stored formula for the active profile is cleared as
                                        // soon as sendSMSMessage returns. When preview is on, that
                                        // happens before the user has answered the preview dialog,
                                        // so the value is cleared even if the send is then
                                        // cancelled.
                                        if(sharedpreferences1.getBoolean("flag1",false)==true){
                                            SharedPreferences.Editor editor = sharedpreferences1.edit();
                                            editor.putString("formolControlSharzh1","");
                                            editor.commit();
                                        }
                                        else if (sharedpreferences2.getBoolean("flag2",false)==true){
                                            SharedPreferences.Editor editor = sharedpreferences2.edit();
                                            editor.putString("formolControlSharzh2","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences3.getBoolean("flag3",false)==true){
                                            SharedPreferences.Editor editor = sharedpreferences3.edit();
                                            editor.putString("formolControlSharzh3","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences4.getBoolean("flag4",false)==true){
                                            SharedPreferences.Editor editor = sharedpreferences4.edit();
                                            editor.putString("formolControlSharzh4","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences5.getBoolean("flag5",false)==true){
                                            SharedPreferences.Editor editor = sharedpreferences5.edit();
                                            editor.putString("formolControlSharzh5","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences6.getBoolean("flag6",false)) {
                                            SharedPreferences.Editor editor = sharedpreferences6.edit();
                                            editor.putString("formolControlSharzh6","");
                                            editor.commit();
                                        }
                                        else if(sharedpreferences7.getBoolean("flag7",false)==true) {
                                            SharedPreferences.Editor editor = sharedpreferences7.edit();
                                            editor.putString("formolControlSharzh7","");
                                            editor.commit();
                                        }
                                        else{
                                            SharedPreferences.Editor editor = sharedpreferences8.edit();
                                            editor.putString("formolControlSharzh8","");
                                            editor.commit();
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(getApplicationContext(),"لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                        Intent intent = new Intent();
                                        intent.setAction(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 100);

                                    }

                                }})
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // no

                                }})

                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
                else if(sharedpreferences1.getBoolean("flag1",false)==true)
                {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    editor.putString("formolControlSharzh1",formolSharzh_EXT.getText().toString());
                    editor.commit();
                    sendSMSMessage("CF"+formolSharzh_EXT.getText().toString());

                }
                else if (sharedpreferences2.getBoolean("flag2",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences2.edit();
                    editor.putString("formolControlSharzh2",formolSharzh_EXT.getText().toString());
                    editor.commit();
                    sendSMSMessage("CF"+formolSharzh_EXT.getText().toString());
                }
                else if(sharedpreferences3.getBoolean("flag3",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences3.edit();
                    editor.putString("formolControlSharzh3",formolSharzh_EXT.getText().toString());
                    editor.commit();
                    sendSMSMessage("CF"+formolSharzh_EXT.getText().toString());
                }
                else if(sharedpreferences4.getBoolean("flag4",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                    editor.putString("formolControlSharzh4",formolSharzh_EXT.getText().toString());
                    editor.commit();
                    sendSMSMessage("CF"+formolSharzh_EXT.getText().toString());
                }
                else if(sharedpreferences5.getBoolean("flag5",false)==true){
                    SharedPreferences.Editor editor = sharedpreferences5.edit();
                    editor.putString("formolControlSharzh5",formolSharzh_EXT.getText().toString());
                    editor.commit();
                    sendSMSMessage("CF"+formolSharzh_EXT.getText().toString());
                }
                else if(sharedpreferences6.getBoolean("flag6",false)) {
                    SharedPreferences.Editor editor = sharedpreferences6.edit();
                    editor.putString("formolControlSharzh6",formolSharzh_EXT.getText().toString());
                    editor.commit();
                    sendSMSMessage("CF"+formolSharzh_EXT.getText().toString());
                }
                else if(sharedpreferences7.getBoolean("flag7",false)==true) {
                    SharedPreferences.Editor editor = sharedpreferences7.edit();
                    editor.putString("formolControlSharzh7",formolSharzh_EXT.getText().toString());
                    editor.commit();
                    sendSMSMessage("CF"+formolSharzh_EXT.getText().toString());
                }
                else{
                    SharedPreferences.Editor editor = sharedpreferences8.edit();
                    editor.putString("formolControlSharzh8",formolSharzh_EXT.getText().toString());
                    editor.commit();
                    sendSMSMessage("CF"+formolSharzh_EXT.getText().toString());
                }
            }
        });



        // Press button for registration formula and password
        formolVaRamzSharzh_BTN.setOnClickListener(new View.OnClickListener() {

            // Unlike the formula button, this one checks that all three fields are filled and only
            // sends. The formula text is neither saved to nor loaded from preferences.
            @Override
            public void onClick(View v) {

                if (etxtPhoneNumber.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(),"لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_LONG).show();
                }
                else if (etxtPassword.getText().toString().toString().equals("")) {
                    Toast.makeText(getApplicationContext(),"لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_LONG).show();
                }
                else if(formolVaRamzSharzh_EXT.getText().toString().equals(""))
                    Toast.makeText(getApplicationContext(),"لطفاً فرمول شارژ را وارد نمایید!", Toast.LENGTH_LONG).show();
                else
                {

                    // The command is "AC" followed by the field's text. With password "1234" and
                    // field text "X", sendSMSMessage builds "1234ACX".
                    sendSMSMessage("AC"+formolVaRamzSharzh_EXT.getText().toString()); //Send SMS to machine

                }              }
        });







        // Change password Activity   /////
        taghirRamz_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change password Activity
                Intent intent=new Intent(SettingActivity.this,ChanegpassActivity.class);
                startActivity(intent);
            }
        });



        //Setting page Activity   /////
        moreSetting_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Setting page Activity
                finish();
                Intent intent=new Intent(SettingActivity.this,MoresettingActivity.class);
                startActivity(intent);
            }
        });



        //Trig Page Activity   /////
        tahrik_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trig Page Activity
                Intent intant = new Intent(SettingActivity.this,TrigActivity.class);
                startActivity(intant);
            }
        });



        //SettingremoteActivity   /////
        tellVaRemote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SettingremoteActivity
                Intent intant = new Intent(SettingActivity.this,SettingremoteActivity.class);
                startActivity(intant);
            }
        });
    }
    //Send sms methode
    public void sendSMSMessage(String command) {

        if(etxtPhoneNumber.toString().equals(""))
            Toast.makeText(this,"لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
        else if(etxtPassword.toString().equals(""))
            Toast.makeText(this,"لطفاً شماره تلفن را وارد نمایید!", Toast.LENGTH_SHORT).show();
        else{
            // message is the device password followed by the command
            message=etxtPassword.getText().toString()+command;
            // When preview is on for the active profile, the user has to confirm in a dialog.
            // Otherwise the message is sent straight away in the else branch below. The call
            // returns as soon as the dialog is shown.
            if (Pishnamaiesh_SMS == true)
            {
                // The dialog shows the exact body and the destination. Its yes handler reads the
                // message field and the number field when it is clicked, not when the dialog is
                // built.
                new AlertDialog.Builder(this)
                        .setTitle("Are you sure you want to send SMS?")
                        .setMessage("Send Message : "+message+"\nTo : "+etxtPhoneNumber.getText().toString())
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // yes
                                try {
                                    SmsManager smsManager = SmsManager.getDefault();
                                    // Sent and delivery PendingIntents are null, so no result
                                    // callbacks come back. The toast that follows only means the
                                    // call returned without throwing, not that the SMS was
                                    // delivered.
                                    smsManager.sendTextMessage(etxtPhoneNumber.getText().toString(), null, message.toString() , null, null);
                                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                                }
                                catch (Exception e) {
                                    // A failed send, such as one refused for a missing SEND_SMS
                                    // permission, sends the user to this app's system details page
                                    // to grant permissions. It reuses request code 100.
                                    Toast.makeText(getApplicationContext(),"لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 100);

                                }
                            }})
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // no

                            }})

                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
            else{
                // With preview off, the send happens right away. The same exception handling as
                // the dialog path is used.
                try {
                    SmsManager smsManagerp = SmsManager.getDefault();
                    smsManagerp.sendTextMessage(etxtPhoneNumber.getText().toString(), null, message.toString() , null, null);
                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),"لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 100);
                }
            }
        }
    }


    //Call Back Button
    @Override
    public void onBackPressed() {
        // Back is handled by a separate method, which opens the main screen instead of just
        // popping this activity.
        backButtonHandler();
    }
    public void backButtonHandler() {
        // MainActivity is started first, and then this activity finishes, so Back always leads to
        // the main screen and never returns here.
        Intent intent1 = new Intent(this, MainActivity.class);
        startActivity(intent1);
        finish();
    }

}
