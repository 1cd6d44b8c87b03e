/*
 * Checks the settings screen of one device slot. Values typed there are stored in shared
 * preferences under keys ending in the slot number. Buttons send SMS text built as phone, colon,
 * password, command code and argument.
 */
package com.example.ali.b1echomulti;

import android.app.AlertDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SettingTest extends AppTestBase {

    @Test
    public void typedSimNumberAndPasswordAreStoredAndUsedByLaterScreens() {
        device(4, "Pump", "", "");
        SettingActivity setting = open(SettingActivity.class);
        // No save button is pressed, so typing alone is expected to store the number and password.
        type(setting, R.id.shomaresimkart_ETX, "09124444444");
        type(setting, R.id.ramzOborDastgah_ETX, "4321");
        assertEquals("09124444444", prefs.getString("phone4", null));
        assertEquals("4321", prefs.getString("Password4", null));

        // Going back leads to the main screen, whose status button sends "09124444444" + ":" +
        // "4321" + "CC" with the new values.
        setting.onBackPressed();
        MainActivity main = next(setting, MainActivity.class);
        click(main, R.id.sharzhStatus);
        assertEquals("09124444444:4321CC", sms());
        // The version command is expected on release of the button, not on a click, and uses the
        // same stored number and password.
        release(open(MoresettingActivity.class), R.id.virsion_BTN);
        assertEquals("09124444444:4321SV", sms());
    }

    @Test
    public void chargeFormulaIsSentStoredAndClearedAfterYes() {
        device(1, "Pump", "09120000001", "1234");
        SettingActivity setting = open(SettingActivity.class);
        type(setting, R.id.formolSharzh_EXT, "X2");
        click(setting, R.id.formolSharzh_BTN);
        assertEquals("09120000001:1234CFX2", sms());
        assertEquals("X2", prefs.getString("formolControlSharzh1", null));
        // A freshly opened settings screen reads the stored formula back into its field.
        assertEquals("X2", text(open(SettingActivity.class), R.id.formolSharzh_EXT));

        // An empty first formula asks for confirmation before anything is sent. Only after the
        // positive answer does "CF" go out with no argument and the stored value become "".
        type(setting, R.id.formolSharzh_EXT, "");
        click(setting, R.id.formolSharzh_BTN);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("09120000001:1234CF", sms());
        assertEquals("", prefs.getString("formolControlSharzh1", null));

        type(setting, R.id.formolVaRamzSharzh_EXT, "F9");
        click(setting, R.id.formolVaRamzSharzh_BTN);
        assertEquals("09120000001:1234ACF9", sms());
        type(setting, R.id.formolVaRamzSharzh_EXT, "");
        click(setting, R.id.formolVaRamzSharzh_BTN);
        // The second formula treats an empty field differently: it shows a toast, asks nothing and
        // sends nothing.
        assertEquals("لطفاً فرمول شارژ را وارد نمایید!", toast());
        assertNull(sms());
    }
}
