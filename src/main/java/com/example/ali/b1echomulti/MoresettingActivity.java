/*
 * Sends SMS commands to a device whose settings live in one of eight numbered slots, and lets the
 * user set the device clock and two relay timers. onCreate finds the active slot by scanning flag1
 * to flag7 in one preferences file, falling back to slot 8. It loads that slot's phone number,
 * password, preview flag and timer texts into fields, then wires every button. Each outgoing text
 * is the password followed by a command: sendSMSMessage handles the fixed commands, and the two
 * timer buttons build their own text and also save the timer value back to the active slot. When
 * the preview flag is on, a send waits for the user to confirm it in a dialog.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.util.Calendar;

/**
 * Implements the time picker's listener so that the time dialog opened from time_BTN, which is
 * given this activity as its callback, delivers the chosen time to onTimeSet below.
 */
public class MoresettingActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    /**
     * Kept as fields rather than locals because the picker callbacks write their text and the
     * clock-send handler later reads it back to test whether a date and a time were chosen.
     */
    Button tarikh_BTN;
    Button time_BTN;
    /**
     * Both are loaded once in onCreate from the active slot and are "" when that slot stored
     * nothing; every send path tests them for "" in this order (phone, then password) before it
     * builds any message.
     */
    String phoneNumber;
    String password;
    /**
     * These three stay null until the date picker's callback runs, which then sets them as a
     * four-digit year and a two-digit month and day; only the clock-send handler reads them.
     */
    String yeare;
    String monthOfYearm;
    String dayOfMonthm;
    /**
     * Hour and minute strings from onTimeSet, padded to two digits; they are null until a time is
     * picked, which the clock-send handler guards against through the button label.
     */
    String hor;
    String mini;
    /**
     * The most recently composed outgoing text, shared by every send path; the confirmation
     * dialogs read it when the user presses yes, so it always holds password plus command.
     */
    String message;
    /**
     * Chooses between showing a confirmation dialog and sending at once; it is set from the slot's
     * stored value in onCreate and kept in step by the preview toggle, so no send path reloads it.
     */
    Boolean Pishnamaiesh_SMS;
    Boolean rele1_SMS;
    Boolean rele2_SMS;
    /**
     * Every preferences field below is opened with this one name, so all slot data, flags and the
     * faalPass1 value share a single file.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * All eight fields come from getSharedPreferences with the same name and mode, so they refer
     * to the same store; which slot a read or write touches depends only on the key suffix 1 to 8,
     * not on which field is used.
     */
    SharedPreferences sharedpreferences1;
    SharedPreferences sharedpreferences2;
    SharedPreferences sharedpreferences3;
    SharedPreferences sharedpreferences4;
    SharedPreferences sharedpreferences5;
    SharedPreferences sharedpreferences6;
    SharedPreferences sharedpreferences7;
    SharedPreferences sharedpreferences8;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moresetting);
        sharedpreferences1=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences2=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences3=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences4=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences5=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences6=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences7=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedpreferences8=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Locks the screen to portrait, so a rotation does not recreate the activity and reset the
        // chosen date and time fields.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // These views are locals that the anonymous listeners below capture; because they are
        // never reassigned, the inner classes can use them.
        TextView banerMoreSetting_TXT=findViewById(R.id.banerMoreSetting_TXT);
        TextView zamanVaTarikh_TXT=findViewById(R.id.zamanVaTarikh_TXT);
        TextView zamanReleha_TXT=findViewById(R.id.zamanReleha_TXT);
        TextView gozareshReleha_TXT=findViewById(R.id.gozareshReleha_TXT);
        TextView gozareshRele2_TXT=findViewById(R.id.gozareshRele2_TXT);
        TextView gozareshRele1_TXT=findViewById(R.id.gozareshRele1_TXT);
        TextView tanzimatBarname_TXT=findViewById(R.id.tanzimatBarname_TXT);
        TextView faalPass_TXT=findViewById(R.id.faalPass_TXT);
        TextView pishnamayeshSMS_TXT=findViewById(R.id.pishnamayeshSMS_TXT);
        TextView saniyeh1_TXT=findViewById(R.id.saniyeh1_TXT);
        TextView saniyeh2_TXT=findViewById(R.id.saniyeh2_TXT);
        TextView khamoshRele2_TXT=findViewById(R.id.khamoshRele2_TXT);
        TextView khamoshRele1_TXT=findViewById(R.id.khamoshRele1_TXT);
        TextView roshanRele2_TXT=findViewById(R.id.roshanRele2_TXT);
        TextView roshanRele1_TXT=findViewById(R.id.roshanRele1_TXT);
        TextView resetBarname_TXT=findViewById(R.id.resetBarname_TXT);
        EditText zamanRele_1_EXT=findViewById(R.id.zamanRele_1_EXT);
        EditText zamanRele_2_EXT=findViewById(R.id.zamanRele_2_EXT);
        Button ersalTime_BTN=findViewById(R.id.ersalTime_BTN);
        Button shamsiTarikh_BTN=findViewById(R.id.shamsiTarikh_BTN);
        Button taghirZabab_BTN=findViewById(R.id.taghirZabab_BTN);
        Button zamanRele_1_BTN=findViewById(R.id.ZamanRele_1_BTN);
        Button zamanRele_2_BTN=findViewById(R.id.ZamanRele_2_BTN);
        Button virsion_BTN=findViewById(R.id.virsion_BTN);
        tarikh_BTN=findViewById(R.id.Tarikh_BTN);
        time_BTN=findViewById(R.id.Time_BTN);
        ImageButton releh2off_BTN=findViewById(R.id.releh2off_BTN);
        ImageButton releh2ON_BTN=findViewById(R.id.releh2ON_BTN);
        ImageButton releh1off_BTN=findViewById(R.id.releh1off_BTN);
        ImageButton releh1ON_BTN=findViewById(R.id.releh1ON_BTN);
        ToggleButton faalPass_TGB=findViewById(R.id.faalPass_TGB);
        ToggleButton pishnamayesh_TGB=findViewById(R.id.pishnamayesh_TGB);
        // Every label and button uses the font loaded from this asset; Typeface.createFromAsset
        // throws if the asset cannot be found, and that would stop onCreate here.
        Typeface yekan = Typeface.createFromAsset(getAssets(),"BYekan+.ttf");
        banerMoreSetting_TXT.setTypeface(yekan);
        zamanVaTarikh_TXT.setTypeface(yekan);
        ersalTime_BTN.setTypeface(yekan);
        shamsiTarikh_BTN.setTypeface(yekan);
        taghirZabab_BTN.setTypeface(yekan);
        zamanReleha_TXT.setTypeface(yekan);
        zamanRele_1_EXT.setTypeface(yekan);
        zamanRele_2_EXT.setTypeface(yekan);
        zamanRele_1_BTN.setTypeface(yekan);
        zamanRele_2_BTN.setTypeface(yekan);
        gozareshReleha_TXT.setTypeface(yekan);
        gozareshRele2_TXT.setTypeface(yekan);
        gozareshRele1_TXT.setTypeface(yekan);
        tanzimatBarname_TXT.setTypeface(yekan);
        faalPass_TXT.setTypeface(yekan);
        faalPass_TGB.setTypeface(yekan);
        pishnamayeshSMS_TXT.setTypeface(yekan);
        pishnamayesh_TGB.setTypeface(yekan);
        saniyeh1_TXT.setTypeface(yekan);
        saniyeh2_TXT.setTypeface(yekan);
        khamoshRele2_TXT.setTypeface(yekan);
        khamoshRele1_TXT.setTypeface(yekan);
        roshanRele2_TXT.setTypeface(yekan);
        roshanRele1_TXT.setTypeface(yekan);
        virsion_BTN.setTypeface(yekan);
        time_BTN.setTypeface(yekan);
        tarikh_BTN.setTypeface(yekan);
        resetBarname_TXT.setTypeface(yekan);

        ersalTime_BTN.setFocusableInTouchMode(true);

        // Slot selection: flags are tested from 1 to 7 and the first true one wins, so if flag2
        // and flag5 are both set, slot 2 is used. If flag1 is false and flag3 is true, the keys
        // read are select3, phone3, Password3 and so on. The same scan is repeated in the preview
        // toggle and in both timer handlers, so all of them target the same slot.
        if(sharedpreferences1.getBoolean("flag1",false)){
            // The banner shows the slot's stored selection text, or stays empty when none was
            // saved.
            banerMoreSetting_TXT.setText(sharedpreferences1.getString("select1",""));
            phoneNumber=sharedpreferences1.getString("phone1","");
            password=sharedpreferences1.getString("Password1","");
            Pishnamaiesh_SMS=sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS",false);
            // The toggle is set from the same stored key as Pishnamaiesh_SMS, so the switch on
            // screen and the field that decides whether to preview start out in agreement.
            pishnamayesh_TGB.setChecked(sharedpreferences1.getBoolean("Pishnamaiesh_1_SMS",false));
            rele1_SMS=sharedpreferences1.getBoolean("rele1_1_SMS",false);
            rele2_SMS=sharedpreferences1.getBoolean("rele2_1_SMS",false);
            // Restores the timer texts last saved by a successful path through the timer buttons,
            // or leaves the fields empty for a slot with no saved value.
            zamanRele_1_EXT.setText(sharedpreferences1.getString("zamanRele1_1",""));
            zamanRele_2_EXT.setText(sharedpreferences1.getString("zamanRele2_1",""));
        }
        else if(sharedpreferences2.getBoolean("flag2",false)){
            banerMoreSetting_TXT.setText(sharedpreferences2.getString("select2",""));
            phoneNumber=sharedpreferences2.getString("phone2","");
            password=sharedpreferences2.getString("Password2","");
            Pishnamaiesh_SMS=sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS",false);
            pishnamayesh_TGB.setChecked(sharedpreferences2.getBoolean("Pishnamaiesh_2_SMS",false));
            rele1_SMS=sharedpreferences2.getBoolean("rele1_2_SMS",false);
            rele2_SMS=sharedpreferences2.getBoolean("rele2_2_SMS",false);
            zamanRele_1_EXT.setText(sharedpreferences2.getString("zamanRele1_2",""));
            zamanRele_2_EXT.setText(sharedpreferences2.getString("zamanRele2_2",""));
        }
        else if(sharedpreferences3.getBoolean("flag3",false)){
            banerMoreSetting_TXT.setText(sharedpreferences3.getString("select3",""));
            phoneNumber=sharedpreferences3.getString("phone3","");
            password=sharedpreferences3.getString("Password3","");
            Pishnamaiesh_SMS=sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS",false);
            pishnamayesh_TGB.setChecked(sharedpreferences3.getBoolean("Pishnamaiesh_3_SMS",false));
            rele1_SMS=sharedpreferences3.getBoolean("rele1_3_SMS",false);
            rele2_SMS=sharedpreferences3.getBoolean("rele2_3_SMS",false);
            zamanRele_1_EXT.setText(sharedpreferences3.getString("zamanRele1_3",""));
            zamanRele_2_EXT.setText(sharedpreferences3.getString("zamanRele2_3",""));
        }
        else if(sharedpreferences4.getBoolean("flag4",false)){
            banerMoreSetting_TXT.setText(sharedpreferences4.getString("select4",""));
            phoneNumber=sharedpreferences4.getString("phone4","");
            password=sharedpreferences4.getString("Password4","");
            Pishnamaiesh_SMS=sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS",false);
            pishnamayesh_TGB.setChecked(sharedpreferences4.getBoolean("Pishnamaiesh_4_SMS",false));
            rele1_SMS=sharedpreferences4.getBoolean("rele1_4_SMS",false);
            rele2_SMS=sharedpreferences4.getBoolean("rele2_4_SMS",false);
            zamanRele_1_EXT.setText(sharedpreferences4.getString("zamanRele1_4",""));
            zamanRele_2_EXT.setText(sharedpreferences4.getString("zamanRele2_4",""));
        }
        else if(sharedpreferences5.getBoolean("flag5",false)){
            banerMoreSetting_TXT.setText(sharedpreferences5.getString("select5",""));
            phoneNumber=sharedpreferences5.getString("phone5","");
            password=sharedpreferences5.getString("Password5","");
            Pishnamaiesh_SMS=sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS",false);
            pishnamayesh_TGB.setChecked(sharedpreferences5.getBoolean("Pishnamaiesh_5_SMS",false));
            rele1_SMS=sharedpreferences5.getBoolean("rele1_5_SMS",false);
            rele2_SMS=sharedpreferences5.getBoolean("rele2_5_SMS",false);
            zamanRele_1_EXT.setText(sharedpreferences5.getString("zamanRele1_5",""));
            zamanRele_2_EXT.setText(sharedpreferences5.getString("zamanRele2_5",""));
        }


        else if(sharedpreferences6.getBoolean("flag6",false)){
            banerMoreSetting_TXT.setText(sharedpreferences6.getString("select6",""));
            phoneNumber=sharedpreferences6.getString("phone6","");
            password=sharedpreferences6.getString("Password6","");
            Pishnamaiesh_SMS=sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS",false);
            pishnamayesh_TGB.setChecked(sharedpreferences6.getBoolean("Pishnamaiesh_6_SMS",false));
            rele1_SMS=sharedpreferences6.getBoolean("rele1_6_SMS",false);
            rele2_SMS=sharedpreferences6.getBoolean("rele2_6_SMS",false);
            zamanRele_1_EXT.setText(sharedpreferences6.getString("zamanRele1_6",""));
            zamanRele_2_EXT.setText(sharedpreferences6.getString("zamanRele2_6",""));
        }


        else if(sharedpreferences7.getBoolean("flag7",false)){
            banerMoreSetting_TXT.setText(sharedpreferences7.getString("select7",""));
            phoneNumber=sharedpreferences7.getString("phone7","");
            password=sharedpreferences7.getString("Password7","");
            Pishnamaiesh_SMS=sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS",false);
            pishnamayesh_TGB.setChecked(sharedpreferences7.getBoolean("Pishnamaiesh_7_SMS",false));
            rele1_SMS=sharedpreferences7.getBoolean("rele1_7_SMS",false);
            rele2_SMS=sharedpreferences7.getBoolean("rele2_7_SMS",false);
            zamanRele_1_EXT.setText(sharedpreferences7.getString("zamanRele1_7",""));
            zamanRele_2_EXT.setText(sharedpreferences7.getString("zamanRele2_7",""));
        }
        else{
            banerMoreSetting_TXT.setText(sharedpreferences8.getString("select8",""));
            phoneNumber=sharedpreferences8.getString("phone8","");
            password=sharedpreferences8.getString("Password8","");
            Pishnamaiesh_SMS=sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS",false);
            pishnamayesh_TGB.setChecked(sharedpreferences8.getBoolean("Pishnamaiesh_8_SMS",false));
            rele1_SMS=sharedpreferences8.getBoolean("rele1_8_SMS",false);
            rele2_SMS=sharedpreferences8.getBoolean("rele2_8_SMS",false);
            zamanRele_1_EXT.setText(sharedpreferences8.getString("zamanRele1_8",""));
            zamanRele_2_EXT.setText(sharedpreferences8.getString("zamanRele2_8",""));
        }
        // CALL_PHONE is requested together with SEND_SMS (code 100), as a second request made while
        // the first is pending is dropped; SEND_SMS alone goes with code 200. If the
        // request is refused, sendTextMessage fails later and the catch blocks send the user to
        // the app settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS}, 100);

            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Cases: if both permissions are missing, only the first block fires, because this one
            // requires CALL_PHONE to be already granted; if CALL_PHONE is granted and SEND_SMS is
            // not, only this block fires; if both are granted, neither does.
            if (checkSelfPermission(Manifest.permission.SEND_SMS)
                    != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 200);

            }
        }
        // Opens a Persian-calendar date picker; its callback stores the padded year, month and day
        // in fields and shows them on the button.
        tarikh_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The picker opens on today's Persian date, taken from a new PersianCalendar each
               // time the button is clicked.
               PersianCalendar now = new PersianCalendar();
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                         new DatePickerDialog.OnDateSetListener(){
                             @Override
                             public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                 yeare = Integer.toString(year);
                                 monthOfYearm = Integer.toString(monthOfYear + 1);
                                 dayOfMonthm= Integer.toString(dayOfMonth);
                                 // This chain pads the months 1 to 9 with a leading zero so that
                                 // the date part of the clock command always has a fixed width.
                                 if(monthOfYearm.equals("1")){
                                     monthOfYearm="01";
                                 }

                                 else if(monthOfYearm.equals("2")){
                                     monthOfYearm="02";
                                 }

                                 else if(monthOfYearm.equals("3")){
                                     monthOfYearm="03";
                                 }

                                 else if(monthOfYearm.equals("4")){
                                     monthOfYearm="04";
                                 }

                                 else if(monthOfYearm.equals("5")){
                                     monthOfYearm="05";
                                 }

                                 else if(monthOfYearm.equals("6")){
                                     monthOfYearm="06";
                                 }

                                 else if(monthOfYearm.equals("7")){
                                     monthOfYearm="07";
                                 }

                                 else if(monthOfYearm.equals("8")){
                                     monthOfYearm="08";
                                 }

                                 else if(monthOfYearm.equals("9")){
                                     monthOfYearm="09";
                                 }


                                 // Days 1 to 9 are padded the same way; a dayOfMonth of 5 becomes
                                 // "05", while 10 to 31 are left as they are.
                                 if(dayOfMonthm.equals("1")){
                                     dayOfMonthm="01";
                                 }

                                 else if(dayOfMonthm.equals("2")){
                                     dayOfMonthm="02";
                                 }

                                 else if(dayOfMonthm.equals("3")){
                                     dayOfMonthm="03";
                                 }

                                 else if(dayOfMonthm.equals("4")){
                                     dayOfMonthm="04";
                                 }

                                 else if(dayOfMonthm.equals("5")){
                                     dayOfMonthm="05";
                                 }

                                 else if(dayOfMonthm.equals("6")){
                                     dayOfMonthm="06";
                                 }

                                 else if(dayOfMonthm.equals("7")){
                                     dayOfMonthm="07";
                                 }

                                 else if(dayOfMonthm.equals("8")){
                                     dayOfMonthm="08";
                                 }

                                 else if(dayOfMonthm.equals("9")){
                                     dayOfMonthm="09";
                                 }
                                 // Replacing the button's label with year/month/day is what tells
                                 // the clock-send handler that a date was chosen, because it
                                 // compares this text against the fixed initial label.
                                 tarikh_BTN.setText(yeare+"/"+monthOfYearm+"/"+dayOfMonthm);

                             }
                         },
                        now.getPersianYear(),
                        now.getPersianMonth(),
                        now.getPersianDay()
                );
                datePickerDialog.setThemeDark(true);
                // The dialog is a framework fragment shown through getFragmentManager with the tag
                // "tpd", the same tag the time dialog uses.
                datePickerDialog.show(getFragmentManager(), "tpd");



            }
        });
        // Opens a time picker whose result goes to this activity's onTimeSet, which stores the
        // padded hour and minute and shows them on time_BTN.
        time_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersianCalendar now = new PersianCalendar();
                // Passing MoresettingActivity.this as the callback is what routes the chosen time
                // to onTimeSet; the initial hour and minute come from a new PersianCalendar.
                TimePickerDialog ttpd  = TimePickerDialog.newInstance(
                        MoresettingActivity.this,
                        now.get(PersianCalendar.HOUR_OF_DAY),
                        now.get(PersianCalendar.MINUTE),
                        false
                );
                ttpd.show(getFragmentManager(), "tpd");
                ttpd.setTitle("تنظیم ساعت");
                // After the dialog is shown, its start time is set again from the device's
                // java.util.Calendar, using the current hour of day and minute.
                Calendar cal = Calendar.getInstance();
                int hh=cal.get(Calendar.HOUR_OF_DAY);
                int mm=cal.get(Calendar.MINUTE);
                ttpd.setStartTime(hh,mm);
            }

        });
        // The password toggle always reads faalPass1 from the shared file, whichever slot is
        // active, and its listener below writes the same key.
        faalPass_TGB.setChecked(sharedpreferences1.getBoolean("faalPass1",false));
        // Every command button follows this touch pattern: on ACTION_DOWN it shows the pressed
        // drawable and returns true, so the view keeps receiving the gesture; on ACTION_UP it
        // restores the drawable and sends. Any other action returns false. This button sends RP1ON
        // through sendSMSMessage.
        releh1ON_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean returnval=false;
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    releh1ON_BTN.setBackgroundResource(R.drawable.buttenon2);
                    returnval=true;
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    releh1ON_BTN.setBackgroundResource(R.drawable.buttenoff2);
                    sendSMSMessage("RP1ON");
                    returnval=true;
                }

                return returnval;
            }
        });
        // Same press-and-release pattern as above; on release it sends RP1OFF through
        // sendSMSMessage.
        releh1off_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean returnval=false;
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    releh1off_BTN.setBackgroundResource(R.drawable.buttenon2);
                    returnval=true;
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    releh1off_BTN.setBackgroundResource(R.drawable.buttenoff2);
                    sendSMSMessage("RP1OFF");
                    returnval=true;
                }

                return returnval;
            }
        });
        // Same pattern; on release it sends RP2ON through sendSMSMessage.
        releh2ON_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean returnval=false;
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    releh2ON_BTN.setBackgroundResource(R.drawable.buttenon2);
                    returnval=true;
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    releh2ON_BTN.setBackgroundResource(R.drawable.buttenoff2);
                    sendSMSMessage("RP2ON");
                    returnval=true;
                }

                return returnval;
            }
        });

        // Same pattern; on release it sends RP2OFF through sendSMSMessage.
        releh2off_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean returnval=false;
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    releh2off_BTN.setBackgroundResource(R.drawable.buttenon2);
                    returnval=true;
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    releh2off_BTN.setBackgroundResource(R.drawable.buttenoff2);
                    sendSMSMessage("RP2OFF");
                    returnval=true;
                }

                return returnval;
            }
        });

        // Same pattern with the other pair of drawables; on release it sends SV through
        // sendSMSMessage.
        virsion_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean returnval=false;
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    virsion_BTN.setBackgroundResource(R.drawable.butten_sharzh_to);
                    returnval=true;
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    virsion_BTN.setBackgroundResource(R.drawable.butten_sharzh);
                    sendSMSMessage("SV");
                    returnval=true;
                }

                return returnval;
            }
        });
        // Sends the chosen date and time as one clock command. On release it checks the time label
        // first and then the date label, shows a toast for the first one still unset, and sends
        // only when both were chosen.
        ersalTime_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean returnval=false;
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ersalTime_BTN.setBackgroundResource(R.drawable.butten_sharzh_to);
                    returnval=true;
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    ersalTime_BTN.setBackgroundResource(R.drawable.butten_sharzh);
                    // onTimeSet replaces this label with text of the form HH:MM, which can never
                    // equal it, so a match means no time was picked yet and hor and mini are still
                    // null.
                    if(time_BTN.getText().toString().equals("تنظیم زمان")){
                        Toast.makeText(MoresettingActivity.this, "لطفاً زمان را تنظیم کنید!", Toast.LENGTH_SHORT).show();
                    }
                    else if(tarikh_BTN.getText().toString().equals("تنظیم تاریخ")){
                        Toast.makeText(MoresettingActivity.this, "لطفاً تاریخ را تنظیم کنید!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // The parts are joined with no separators, for example "TS" + year + "07"
                        // + "05" + "09" + "05"; sendSMSMessage then adds the password in front and
                        // applies its own phone and password checks.
                        sendSMSMessage("TS"+yeare+monthOfYearm+dayOfMonthm+hor+mini);
                    }

                    returnval=true;
                }

                return returnval;
            }
        });

        // Same pattern; on release it sends CD through sendSMSMessage.
        shamsiTarikh_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean returnval=false;
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    shamsiTarikh_BTN.setBackgroundResource(R.drawable.butten_sharzh_to);
                    returnval=true;
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    shamsiTarikh_BTN.setBackgroundResource(R.drawable.butten_sharzh);
                    sendSMSMessage("CD");
                    returnval=true;
                }

                return returnval;
            }
        });
        // Stores the toggle's new state under the active slot's preview key, using the same flag
        // scan as onCreate, and updates Pishnamaiesh_SMS so that the next send from this screen
        // follows the new choice without reloading. commit writes synchronously before the toast
        // appears.
        pishnamayesh_TGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sharedpreferences1.getBoolean("flag1",false)) {
                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_1_SMS",true);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_1_SMS",false);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=false;
                    }
                }
                else if(sharedpreferences2.getBoolean("flag2",false)) {
                    SharedPreferences.Editor editor = sharedpreferences2.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_2_SMS",true);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_2_SMS",false);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=false;
                    }
                }
                else if(sharedpreferences3.getBoolean("flag3",false)) {
                    SharedPreferences.Editor editor = sharedpreferences3.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_3_SMS",true);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_3_SMS",false);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=false;
                    }
                }
                else if(sharedpreferences4.getBoolean("flag4",false)) {
                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_4_SMS",true);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_4_SMS",false);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=false;
                    }
                }
                else if(sharedpreferences5.getBoolean("flag5",false)) {
                    SharedPreferences.Editor editor = sharedpreferences5.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_5_SMS",true);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_5_SMS",false);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=false;
                    }
                }
                else if(sharedpreferences6.getBoolean("flag6",false)) {
                    SharedPreferences.Editor editor = sharedpreferences6.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_6_SMS",true);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_6_SMS",false);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=false;
                    }
                }
                else if(sharedpreferences7.getBoolean("flag7",false)) {
                    SharedPreferences.Editor editor = sharedpreferences7.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_7_SMS",true);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_7_SMS",false);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=false;
                    }
                }
                else {
                    // As in onCreate, slot 8 is the fallback whenever flags 1 to 7 are all false.
                    SharedPreferences.Editor editor = sharedpreferences8.edit();
                    if (pishnamayesh_TGB.isChecked()) {
                        editor.putBoolean("Pishnamaiesh_8_SMS",true);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=true;
                    } else {
                        editor.putBoolean("Pishnamaiesh_8_SMS",false);
                        editor.commit();
                        Toast.makeText(MoresettingActivity.this, "پیش نمایش پیامک غیر فعال شد!", Toast.LENGTH_SHORT).show();
                        Pishnamaiesh_SMS=false;
                    }
                }

                }
        });
        // Writes the toggle state under faalPass1 whatever the active slot is; no code in this
        // activity reads it except the initial setChecked above.
        faalPass_TGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = sharedpreferences1.edit();
                if (faalPass_TGB.isChecked()) {
                    editor.putBoolean("faalPass1",true);
                    editor.commit();
                } else {
                    editor.putBoolean("faalPass1",false);
                    editor.commit();
                }
            }
        });
        // Sends the first relay timer. On release it checks, in order, for an empty phone number,
        // an empty password and an empty timer field, showing a toast and stopping at the first
        // one that is missing. Otherwise it builds the message and either asks for confirmation or
        // sends at once, saving the timer text to the active slot on either path.
        zamanRele_1_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                boolean returnval=false;
                if(e.getAction() == MotionEvent.ACTION_DOWN){
                    zamanRele_1_BTN.setBackgroundResource(R.drawable.butten_sharzh_to);

                    returnval=true;
                }

                else if (e.getAction() == MotionEvent.ACTION_UP)
                {
                    zamanRele_1_BTN.setBackgroundResource(R.drawable.butten_sharzh);
                        // phoneNumber and password come from getString with "" as the default, so
                        // they hold a string here and an equals test is enough to catch an unset
                        // value.
                        if (phoneNumber.equals(""))
                        {
                            Toast.makeText(MoresettingActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                            returnval=true;
                        }
                        else if (password.equals(""))
                        {
                            Toast.makeText(getApplicationContext(), "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_LONG).show();
                            returnval=true;
                        }
                        else if (zamanRele_1_EXT.getText().toString().equals(""))
                        {
                            Toast.makeText(getApplicationContext(), "لطفاً رله اول را وارد نمایید!", Toast.LENGTH_SHORT).show();
                            returnval=true;
                        }

                        else
                        {
                            // For example, if the password is "abcd" and the field holds "30", the
                            // message is "abcdR1T30"; the text is sent exactly as typed.
                            message=password+"R1T"+zamanRele_1_EXT.getText().toString();
                            // With preview on, nothing is saved or sent until the user presses
                            // yes; pressing no, or dismissing the dialog, leaves both the stored
                            // timer and the device untouched.
                            if(Pishnamaiesh_SMS) {
                                new AlertDialog.Builder(MoresettingActivity.this)
                                        .setTitle("Are you sure you want to send SMS?")
                                        .setMessage("Send Message : " + message + "\nTo : " + phoneNumber)
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                            // This runs when the user confirms, and it reads the
                                            // fields message and phoneNumber at that moment,
                                            // not at the time the dialog was built.
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // The timer text is committed to the active slot
                                                // before sendTextMessage runs, inside the same try,
                                                // so the value is kept even when the send then
                                                // throws.
                                                try {
                                                    if(sharedpreferences1.getBoolean("flag1",false)){
                                                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                                                        editor.putString("zamanRele1_1", zamanRele_1_EXT.getText().toString());
                                                        editor.commit();
                                                    }
                                                    else if(sharedpreferences2.getBoolean("flag2",false)){
                                                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                                                        editor.putString("zamanRele1_2", zamanRele_1_EXT.getText().toString());
                                                        editor.commit();
                                                    }
                                                    else if(sharedpreferences3.getBoolean("flag3",false)){
                                                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                                                        editor.putString("zamanRele1_3", zamanRele_1_EXT.getText().toString());
                                                        editor.commit();
                                                    }
                                                    else if(sharedpreferences4.getBoolean("flag4",false)){
                                                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                                                        editor.putString("zamanRele1_4", zamanRele_1_EXT.getText().toString());
                                                        editor.commit();
                                                    }
                                                    else if(sharedpreferences5.getBoolean("flag5",false)){
                                                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                                                        editor.putString("zamanRele1_5", zamanRele_1_EXT.getText().toString());
                                                        editor.commit();
                                                    }
                                                    else if(sharedpreferences6.getBoolean("flag6",false)){
                                                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                                                        editor.putString("zamanRele1_6", zamanRele_1_EXT.getText().toString());
                                                        editor.commit();
                                                    }
                                                    else if(sharedpreferences7.getBoolean("flag7",false)){
                                                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                                                        editor.putString("zamanRele1_7", zamanRele_1_EXT.getText().toString());
                                                        editor.commit();
                                                    }
                                                    else{
                                                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                                                        editor.putString("zamanRele1_8", zamanRele_1_EXT.getText().toString());
                                                        editor.commit();
                                                    }
                                                    // sendTextMessage is given null sent and delivery
                                                    // intents, so no result comes back; the success
                                                    // toast only means the call returned without
                                                    // throwing.
                                                    SmsManager smsManager = SmsManager.getDefault();
                                                    smsManager.sendTextMessage(phoneNumber, null, message, null, null);
                                                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();

                                                } catch (Exception e) {

                                                    // Any exception from saving or sending lands here:
                                                    // the user sees a toast, the stack trace is printed,
                                                    // and the system's details screen for this app's
                                                    // package opens so that permissions can be granted.
                                                    Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                                    e.printStackTrace();
                                                    Intent intent = new Intent();
                                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                    intent.setData(uri);
                                                    // The request code 100 matches the one used for the
                                                    // permission request in onCreate; the settings
                                                    // screen is opened on top of this activity.
                                                    startActivityForResult(intent, 100);
                                                }


                                            }
                                        })
                                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                            // The no button does nothing, so the dialog simply
                                            // closes with the message unsent.
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_dialog_alert).show();
                                // The touch is reported as handled as soon as the dialog is shown,
                                // and the send itself happens later in the dialog callback.
                                returnval=true;
                            }
                            else{
                                // With preview off, this performs the same save-then-send steps as
                                // the dialog's yes button, at once, inside the touch handler.
                                try {
                                    if(sharedpreferences1.getBoolean("flag1",false)){
                                        SharedPreferences.Editor editor = sharedpreferences1.edit();
                                        editor.putString("zamanRele1_1", zamanRele_1_EXT.getText().toString());
                                        editor.commit();
                                    }
                                    else if(sharedpreferences2.getBoolean("flag2",false)){
                                        SharedPreferences.Editor editor = sharedpreferences2.edit();
                                        editor.putString("zamanRele1_2", zamanRele_1_EXT.getText().toString());
                                        editor.commit();
                                    }
                                    else if(sharedpreferences3.getBoolean("flag3",false)){
                                        SharedPreferences.Editor editor = sharedpreferences3.edit();
                                        editor.putString("zamanRele1_3", zamanRele_1_EXT.getText().toString());
                                        editor.commit();
                                    }
                                    else if(sharedpreferences4.getBoolean("flag4",false)){
                                        SharedPreferences.Editor editor = sharedpreferences4.edit();
                                        editor.putString("zamanRele1_4", zamanRele_1_EXT.getText().toString());
                                        editor.commit();
                                    }
                                    else if(sharedpreferences5.getBoolean("flag5",false)){
                                        SharedPreferences.Editor editor = sharedpreferences5.edit();
                                        editor.putString("zamanRele1_5", zamanRele_1_EXT.getText().toString());
                                        editor.commit();
                                    }
                                    else if(sharedpreferences6.getBoolean("flag6",false)){
                                        SharedPreferences.Editor editor = sharedpreferences6.edit();
                                        editor.putString("zamanRele1_6", zamanRele_1_EXT.getText().toString());
                                        editor.commit();
                                    }
                                    else if(sharedpreferences7.getBoolean("flag7",false)){
                                        SharedPreferences.Editor editor = sharedpreferences7.edit();
                                        editor.putString("zamanRele1_7", zamanRele_1_EXT.getText().toString());
                                        editor.commit();
                                    }
                                    else{
                                        SharedPreferences.Editor editor = sharedpreferences8.edit();
                                        editor.putString("zamanRele1_8", zamanRele_1_EXT.getText().toString());
                                        editor.commit();
                                    }
                                    SmsManager smsManager = SmsManager.getDefault();
                                    smsManager.sendTextMessage(phoneNumber, null, message, null, null);
                                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();

                                } catch (Exception ex) {

                                    Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                    ex.printStackTrace();
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 100);
                                }
                                returnval=true;
                            }
                        }

                    }


                return returnval;
            }
        });
        // Mirror of the first timer handler for relay two: it builds the message with R2T and
        // saves under the zamanRele2_N keys of the active slot, with the same checks in the same
        // order.
        zamanRele_2_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ee) {
                boolean returnval=false;
                if(ee.getAction() == MotionEvent.ACTION_DOWN){
                    zamanRele_2_BTN.setBackgroundResource(R.drawable.butten_sharzh_to);

                    returnval=true;
                }

                else if (ee.getAction() == MotionEvent.ACTION_UP)
                {
                    zamanRele_2_BTN.setBackgroundResource(R.drawable.butten_sharzh);
                    if (phoneNumber.equals(""))
                    {
                        Toast.makeText(MoresettingActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        returnval=true;
                    }
                    else if (password.equals(""))
                    {
                        Toast.makeText(getApplicationContext(), "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_LONG).show();
                        returnval=true;
                    }
                    else if (zamanRele_2_EXT.getText().toString().equals(""))
                    {
                        Toast.makeText(getApplicationContext(), "زمان رله دوم را وارد نمایید!", Toast.LENGTH_SHORT).show();
                        returnval=true;
                    }
                    else
                    {
                        // For example, with password "abcd" and "15" in the field, the message is
                        // "abcdR2T15".
                        message=password+"R2T"+zamanRele_2_EXT.getText().toString();
                        if(Pishnamaiesh_SMS) {
                            new AlertDialog.Builder(MoresettingActivity.this)
                                    .setTitle("Are you sure you want to send SMS?")
                                    .setMessage("Send Message : " + message + "\nTo : " + phoneNumber)
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // As with relay one, the timer text is saved before
                                            // the send is tried, and a failure opens the app
                                            // details screen.
                                            try {
                                                if(sharedpreferences1.getBoolean("flag1",false)){
                                                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                                                    editor.putString("zamanRele2_1", zamanRele_2_EXT.getText().toString());
                                                    editor.commit();
                                                }
                                                else if(sharedpreferences2.getBoolean("flag2",false)){
                                                    SharedPreferences.Editor editor = sharedpreferences2.edit();
                                                    editor.putString("zamanRele2_2", zamanRele_2_EXT.getText().toString());
                                                    editor.commit();
                                                }
                                                else if(sharedpreferences3.getBoolean("flag3",false)){
                                                    SharedPreferences.Editor editor = sharedpreferences3.edit();
                                                    editor.putString("zamanRele2_3", zamanRele_2_EXT.getText().toString());
                                                    editor.commit();
                                                }
                                                else if(sharedpreferences4.getBoolean("flag4",false)){
                                                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                                                    editor.putString("zamanRele2_4", zamanRele_2_EXT.getText().toString());
                                                    editor.commit();
                                                }
                                                else if(sharedpreferences5.getBoolean("flag5",false)){
                                                    SharedPreferences.Editor editor = sharedpreferences5.edit();
                                                    editor.putString("zamanRele2_5", zamanRele_2_EXT.getText().toString());
                                                    editor.commit();
                                                }
                                                else if(sharedpreferences6.getBoolean("flag6",false)){
                                                    SharedPreferences.Editor editor = sharedpreferences6.edit();
                                                    editor.putString("zamanRele2_6", zamanRele_2_EXT.getText().toString());
                                                    editor.commit();
                                                }
                                                else if(sharedpreferences7.getBoolean("flag7",false)){
                                                    SharedPreferences.Editor editor = sharedpreferences7.edit();
                                                    editor.putString("zamanRele2_7", zamanRele_2_EXT.getText().toString());
                                                    editor.commit();
                                                }
                                                else{
                                                    SharedPreferences.Editor editor = sharedpreferences8.edit();
                                                    editor.putString("zamanRele2_8", zamanRele_2_EXT.getText().toString());
                                                    editor.commit();
                                                }
                                                SmsManager smsManager = SmsManager.getDefault();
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
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert).show();
                            returnval=true;
                        }
                        else{
                            // Immediate path with preview off: same save-then-send order as the
                            // dialog branch above.
                            try {
                                if(sharedpreferences1.getBoolean("flag1",false)){
                                    SharedPreferences.Editor editor = sharedpreferences1.edit();
                                    editor.putString("zamanRele2_1", zamanRele_2_EXT.getText().toString());
                                    editor.commit();
                                }
                                else if(sharedpreferences2.getBoolean("flag2",false)){
                                    SharedPreferences.Editor editor = sharedpreferences2.edit();
                                    editor.putString("zamanRele2_2", zamanRele_2_EXT.getText().toString());
                                    editor.commit();
                                }
                                else if(sharedpreferences3.getBoolean("flag3",false)){
                                    SharedPreferences.Editor editor = sharedpreferences3.edit();
                                    editor.putString("zamanRele2_3", zamanRele_2_EXT.getText().toString());
                                    editor.commit();
                                }
                                else if(sharedpreferences4.getBoolean("flag4",false)){
                                    SharedPreferences.Editor editor = sharedpreferences4.edit();
                                    editor.putString("zamanRele2_4", zamanRele_2_EXT.getText().toString());
                                    editor.commit();
                                }
                                else if(sharedpreferences5.getBoolean("flag5",false)){
                                    SharedPreferences.Editor editor = sharedpreferences5.edit();
                                    editor.putString("zamanRele2_5", zamanRele_2_EXT.getText().toString());
                                    editor.commit();
                                }
                                else if(sharedpreferences6.getBoolean("flag6",false)){
                                    SharedPreferences.Editor editor = sharedpreferences6.edit();
                                    editor.putString("zamanRele2_6", zamanRele_2_EXT.getText().toString());
                                    editor.commit();
                                }
                                else if(sharedpreferences7.getBoolean("flag7",false)){
                                    SharedPreferences.Editor editor = sharedpreferences7.edit();
                                    editor.putString("zamanRele2_7", zamanRele_2_EXT.getText().toString());
                                    editor.commit();
                                }
                                else{
                                    SharedPreferences.Editor editor = sharedpreferences8.edit();
                                    editor.putString("zamanRele2_8", zamanRele_2_EXT.getText().toString());
                                    editor.commit();
                                }
                                SmsManager smsManager = SmsManager.getDefault();
                                smsManager.sendTextMessage(phoneNumber, null, message, null, null);
                                Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();

                            } catch (Exception ex) {

                                Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!", Toast.LENGTH_LONG).show();
                                ex.printStackTrace();
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 100);
                            }
                            returnval=true;
                        }


                    }

                }


                return returnval;
            }
        });
        // Same press-and-release pattern; on release it sends CL through sendSMSMessage.
        taghirZabab_BTN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean returnval=false;
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    taghirZabab_BTN.setBackgroundResource(R.drawable.butten_sharzh_to);
                    returnval=true;
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    taghirZabab_BTN.setBackgroundResource(R.drawable.butten_sharzh);
                    sendSMSMessage("CL");
                    returnval=true;
                }

                return returnval;
            }
        });
    }
    /**
     * Shared send path for the fixed command buttons. It checks phone then password for "",
     * prepends the password to the command, and then either shows a confirmation dialog or sends
     * at once. Unlike the timer handlers, it saves nothing to preferences. The clock-send button
     * calls it only after its own date and time checks.
     */
    public void sendSMSMessage(String command) {
        if (phoneNumber.equals(""))
        {
            Toast.makeText(MoresettingActivity.this, "لطفاً شماره سیم کارت را وارد نمایید!", Toast.LENGTH_SHORT).show();
        }
        else if (password.equals(""))
        {
            Toast.makeText(getApplicationContext(), "لطفاً کلمه عبور دستگاه را وارد نمایید!", Toast.LENGTH_LONG).show();
        }
        else
        {
            // For example, with password "abcd" the command RP1ON becomes "abcdRP1ON"; the same
            // message field is read again when the yes button is pressed.
            message=password+command;
            if(Pishnamaiesh_SMS) {
                // Built with this activity as the context, so the dialog belongs to this screen;
                // the send happens only in the yes callback.
                new AlertDialog.Builder(this)
                        .setTitle("Are you sure you want to send SMS?")
                        .setMessage("Send Message : " + message + "\nTo : " + phoneNumber)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    SmsManager smsManager = SmsManager.getDefault();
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
                            // Pressing no closes the dialog with nothing sent.
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert).show();
            }
            else{
                // With preview off, the text goes out at once; on any exception the user is sent
                // to this app's details screen, as in the other send paths.
                try
                {
                    SmsManager smsManager = SmsManager.getDefault();
                    smsManager.sendTextMessage(phoneNumber, null, message, null, null);
                    Toast.makeText(getApplicationContext(), "پیام ارسال شد!", Toast.LENGTH_LONG).show();

                }
                catch (Exception e)
                {

                    Toast.makeText(getApplicationContext(), "لطفاً دسترسی های برنامه را بررسی نمایید!",Toast.LENGTH_LONG).show();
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
    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {
        hor=Integer.toString(hourOfDay);
        mini=Integer.toString(minute);
        // Hours 0 to 9 get a leading zero, so 0 becomes "00".
        if(hor.equals("0")){
            hor="00";
        }

        else if(hor.equals("1")){
            hor="01";
        }

        else if(hor.equals("2")){
            hor="02";
        }
        else if(hor.equals("3")){
            hor="03";
        }
        else if(hor.equals("4")){
            hor="04";
        }
        else if(hor.equals("5")){
            hor="05";
        }
        else if(hor.equals("6")){
            hor="06";
        }
        else if(hor.equals("7")){
            hor="07";
        }
        else if(hor.equals("8")){
            hor="08";
        }
        else if(hor.equals("9")){
            hor="09";
        }


        // Minutes 0 to 9 are padded the same way.
        if(mini.equals("0")){
            mini="00";
        }

        else if(mini.equals("1")){
            mini="01";
        }

        else if(mini.equals("2")){
            mini="02";
        }
        else if(mini.equals("3")){
            mini="03";
        }
        else if(mini.equals("4")){
            mini="04";
        }
        else if(mini.equals("5")){
            mini="05";
        }
        else if(mini.equals("6")){
            mini="06";
        }
        else if(mini.equals("7")){
            mini="07";
        }
        else if(mini.equals("8")){
            mini="08";
        }
        else if(mini.equals("9")){
            mini="09";
        }
              // Writing HH:MM over the button's initial label is what lets the clock-send handler
              // know a time was chosen.
              time_BTN.setText(hor+":"+mini);

    }

    /**
     * Starts SettingActivity with a plain intent; finish is not called, so this activity is not
     * closed by this handler.
     */
    public void backButtonHandler(){
        Intent a = new Intent(this, SettingActivity.class);
        startActivity(a);
    }
    @Override
    public void onBackPressed() //Override the onBackPressed to implement backButtonHandler
    {
        backButtonHandler();
        return;
    }
}
