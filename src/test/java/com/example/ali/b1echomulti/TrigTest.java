/*
 * Checks the trigger screen. The level or edge mode of two relays is sent together in one command
 * and saved as a boolean per relay and slot. Two trigger texts each have their own command. They
 * come back on reopen only for the slot and device they were saved under.
 */
package com.example.ali.b1echomulti;

import android.app.AlertDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TrigTest extends AppTestBase {

    @Test
    public void triggerModesAreSentStoredAndKeptOnReopen() {
        device(3, "Pump", "09120000003", "1234");
        TrigActivity trig = open(TrigActivity.class);
        click(trig, R.id.zazirehVaErsalSensetive_BTN);
        // With nothing chosen, both relays default to edge, so "T1E" and "T2E" follow the number
        // and password.
        assertEquals("09120000003:1234T1ET2E", sms());

        // Relay 1 is set to level, and relay 2 to level and then back to edge. Only the last
        // choice per relay counts, which gives "T1LT2E", sens1_3 true and sens2_3 false.
        click(trig, R.id.releh1Lvel_BTN);
        click(trig, R.id.releh2Leven_BTN);
        click(trig, R.id.releh2Edge_BTN);
        click(trig, R.id.zazirehVaErsalSensetive_BTN);
        assertEquals("09120000003:1234T1LT2E", sms());
        assertTrue(prefs.getBoolean("sens1_3", false));
        assertFalse(prefs.getBoolean("sens2_3", true));

        // A new screen restores the modes from preferences, so sending without any click repeats
        // "T1LT2E".
        click(open(TrigActivity.class), R.id.zazirehVaErsalSensetive_BTN);
        assertEquals("09120000003:1234T1LT2E", sms());
    }

    @Test
    public void triggerTextsAreSentAndShownAgainForTheirSlotOnly() {
        // Slot 1 is filled by hand so it holds a device too. The sent numbers show that the screen
        // works on slot 2 after device(2).
        prefs.edit().putString("select1", "Pump").putString("phone1", "09120000001").putString("Password1", "1111").commit();
        device(2, "Gate", "09120000002", "1234");
        TrigActivity trig = open(TrigActivity.class);
        type(trig, R.id.matn_Tahrik1_AC_EXT, "ON");
        click(trig, R.id.matn_Tahrik1_AC_BTN);
        // The first text goes after "T1T" and the second after "T2T", each followed by the typed
        // text.
        assertEquals("09120000002:1234T1TON", sms());
        type(trig, R.id.matn_Tahrik1_DIS_EXT, "OFF");
        click(trig, R.id.matn_Tahrik1_DIS_BTN);
        assertEquals("09120000002:1234T2TOFF", sms());

        TrigActivity again = open(TrigActivity.class);
        assertEquals("ON", text(again, R.id.matn_Tahrik1_AC_EXT));
        assertEquals("OFF", text(again, R.id.matn_Tahrik1_DIS_EXT));

        // Setting flag1 true and flag2 false makes the screen show slot 1. Its fields come up
        // empty, so the texts were saved for slot 2 only.
        prefs.edit().putBoolean("flag1", true).putBoolean("flag2", false).commit();
        TrigActivity slot1 = open(TrigActivity.class);
        assertEquals("", text(slot1, R.id.matn_Tahrik1_AC_EXT));
        assertEquals("", text(slot1, R.id.matn_Tahrik1_DIS_EXT));
    }

    @Test
    public void triggerTextsGoWithTheirDevice() {
        prefs.edit().putString("select1", "Pump").commit();
        device(2, "Gate", "09120000002", "1234");
        TrigActivity trig = open(TrigActivity.class);
        type(trig, R.id.matn_Tahrik1_AC_EXT, "ON");
        click(trig, R.id.matn_Tahrik1_AC_BTN);
        type(trig, R.id.matn_Tahrik1_DIS_EXT, "OFF");
        click(trig, R.id.matn_Tahrik1_DIS_BTN);

        // Deleting device 2 and adding "Well" in its place must not carry the old texts over. The
        // new device's trigger screen shows its name in the banner and empty fields.
        Select2Activity list = open(Select2Activity.class);
        click(list, R.id.dell2_BTN);
        answer(AlertDialog.BUTTON_POSITIVE);
        // After the positive answer, the list restarts itself. Its add button leads to the
        // new-device screen, which stores the name under select2 and returns to the list, where
        // select2_2 picks the new device.
        Select2Activity shown = next(list, Select2Activity.class);
        click(shown, R.id.select2_BTN);
        Newselect2Activity add = next(shown, Newselect2Activity.class);
        type(add, R.id.namDastgah_ETX, "Well");
        click(add, R.id.sabtDastgah_BTN);
        assertEquals("Well", prefs.getString("select2", null));
        click(next(add, Select2Activity.class), R.id.select2_2);

        TrigActivity fresh = open(TrigActivity.class);
        assertEquals("Well", text(fresh, R.id.banerTahrik_TXT));
        assertEquals("", text(fresh, R.id.matn_Tahrik1_AC_EXT));
        assertEquals("", text(fresh, R.id.matn_Tahrik1_DIS_EXT));
    }
}
