/*
 * Checks the extra settings screen: the device clock command built from a picked Persian date and
 * time, the plain commands sent on release, the two relay timers, and the preview and password
 * toggles. Dates and times are set through the real picker dialogs. The helpers find each dialog
 * in the fragment tagged "tpd" and fill it by walking the dialog's view tree. Expected texts
 * follow the pattern number, colon, password, command.
 */
package com.example.ali.b1echomulti;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MoresettingTest extends AppTestBase {

    @Test
    public void deviceClockSendsThePickedPersianDateAndTime() {
        device(1, "Pump", "09120000001", "1234");
        MoresettingActivity more = open(MoresettingActivity.class);
        // The time is checked before the date. With neither set, the time toast shows; with only
        // the time set, the date toast shows. No SMS goes in either case.
        release(more, R.id.ersalTime_BTN);
        assertEquals("لطفاً زمان را تنظیم کنید!", toast());
        pickTime(more, 21, 45);
        release(more, R.id.ersalTime_BTN);
        assertEquals("لطفاً تاریخ را تنظیم کنید!", toast());
        assertNull(sms());

        pickDate(more, 1403, 11, 25);
        release(more, R.id.ersalTime_BTN);
        // "TS" is followed by year, month, day, hour and minute, so 1403, 11, 25, 21 and 45 give
        // "140311252145".
        assertEquals("09120000001:1234TS140311252145", sms());
    }

    @Test
    public void clockPartsBelowTenArePaddedToTwoDigits() {
        device(1, "Pump", "09120000001", "1234");
        MoresettingActivity more = open(MoresettingActivity.class);
        // Month 1, day 9, hour 0 and minute 5 are each padded to two digits, both on the buttons
        // and in the sent "140301090005".
        pickDate(more, 1403, 1, 9);
        pickTime(more, 0, 5);
        assertEquals("1403/01/09", text(more, R.id.Tarikh_BTN));
        assertEquals("00:05", text(more, R.id.Time_BTN));
        release(more, R.id.ersalTime_BTN);
        assertEquals("09120000001:1234TS140301090005", sms());
    }

    @Test
    public void moreCommandsAreSentOnRelease() {
        device(3, "Pump", "09120000003", "1234");
        MoresettingActivity more = open(MoresettingActivity.class);
        int[] buttons = {R.id.releh1ON_BTN, R.id.releh1off_BTN, R.id.releh2ON_BTN, R.id.releh2off_BTN,
                R.id.virsion_BTN, R.id.shamsiTarikh_BTN, R.id.taghirZabab_BTN};
        String[] commands = {"RP1ON", "RP1OFF", "RP2ON", "RP2OFF", "SV", "CD", "CL"};
        for (int i = 0; i < buttons.length; i++) {
            release(more, buttons[i]);
            assertEquals("09120000003:1234" + commands[i], sms());
        }
    }

    @Test
    public void relayTimersAreSentStoredAndShownOnReopen() {
        device(6, "Pump", "09120000006", "1234");
        MoresettingActivity more = open(MoresettingActivity.class);
        // Timers are stored per slot, so device 6 uses the keys "zamanRele1_6" and "zamanRele2_6".
        type(more, R.id.zamanRele_1_EXT, "30");
        release(more, R.id.ZamanRele_1_BTN);
        assertEquals("09120000006:1234R1T30", sms());
        type(more, R.id.zamanRele_2_EXT, "15");
        release(more, R.id.ZamanRele_2_BTN);
        assertEquals("09120000006:1234R2T15", sms());
        assertEquals("30", prefs.getString("zamanRele1_6", null));
        assertEquals("15", prefs.getString("zamanRele2_6", null));

        // A fresh screen fills both fields from those stored keys.
        MoresettingActivity again = open(MoresettingActivity.class);
        assertEquals("30", text(again, R.id.zamanRele_1_EXT));
        assertEquals("15", text(again, R.id.zamanRele_2_EXT));

        // An emptied field is refused with the toast for its own relay, and nothing is sent.
        type(again, R.id.zamanRele_1_EXT, "");
        release(again, R.id.ZamanRele_1_BTN);
        assertEquals("لطفاً رله اول را وارد نمایید!", toast());
        type(again, R.id.zamanRele_2_EXT, "");
        release(again, R.id.ZamanRele_2_BTN);
        assertEquals("زمان رله دوم را وارد نمایید!", toast());
        assertNull(sms());
    }

    @Test
    public void togglesStoreTheirSettingsAndPreviewTakesEffectAtOnce() {
        device(2, "Pump", "09120000002", "1234");
        MoresettingActivity more = open(MoresettingActivity.class);
        // With preview on, the next command waits for the dialog's Yes before any SMS is sent.
        click(more, R.id.pishnamayesh_TGB);
        assertTrue(prefs.getBoolean("Pishnamaiesh_2_SMS", false));
        release(more, R.id.virsion_BTN);
        assertNull(sms());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("09120000002:1234SV", sms());

        // The password toggle writes the app-wide "faalPass1", not a per-slot key, and a second
        // click turns it off again.
        click(more, R.id.faalPass_TGB);
        assertTrue(prefs.getBoolean("faalPass1", false));
        click(more, R.id.faalPass_TGB);
        assertFalse(prefs.getBoolean("faalPass1", true));
    }

    /** Picks a Persian date (month 1 to 12) in the date dialog that Tarikh_BTN opens. */
    private static void pickDate(MoresettingActivity more, int year, int month, int day) {
        // The helper takes the first three NumberPickers in view-tree order as year, month and
        // day.
        AlertDialog dialog = openPicker(more, R.id.Tarikh_BTN);
        List<View> pickers = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        ((NumberPicker) pickers.get(0)).setValue(year);
        ((NumberPicker) pickers.get(1)).setValue(month);
        ((NumberPicker) pickers.get(2)).setValue(day);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void pickTime(MoresettingActivity more, int hour, int minute) {
        AlertDialog dialog = openPicker(more, R.id.Time_BTN);
        TimePicker picker = (TimePicker) find(dialog.getWindow().getDecorView(), TimePicker.class).get(0);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static AlertDialog openPicker(MoresettingActivity more, int button) {
        click(more, button);
        // Both pickers are shown as a DialogFragment tagged "tpd", so the same lookup serves the
        // date and the time.
        return (AlertDialog) ((DialogFragment) more.getFragmentManager().findFragmentByTag("tpd")).getDialog();
    }

    /**
     * Searches depth-first. A matching view is added and its children are not searched.
     */
    private static List<View> find(View view, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
