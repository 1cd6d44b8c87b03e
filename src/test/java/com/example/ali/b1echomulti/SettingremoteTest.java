/*
 * Checks the phone list commands of the remote settings screen for slot 5. Four buttons need a
 * typed phone number and append it to their command. Two list requests send a bare command, and
 * the two delete-all buttons send only after a positive answer.
 */
package com.example.ali.b1echomulti;

import android.app.AlertDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SettingremoteTest extends AppTestBase {

    @Test
    public void phoneListCommandsAreSent() {
        device(5, "Pump", "09120000005", "1234");
        SettingremoteActivity remote = open(SettingremoteActivity.class);
        int[] needNumber = {R.id.addRele_BTN, R.id.delRele_BTN, R.id.addAlarm_BTN, R.id.dellAlarm_BTN};
        String[] commands = {"ADR", "DNR", "ADA", "DNA"};
        // With the number field still empty, each of the four buttons shows the same toast and
        // sends nothing.
        for (int button : needNumber) {
            click(remote, button);
            assertEquals("لطفاً شماره تلفن را وارد نمایید!", toast());
            assertNull(sms());
        }
        type(remote, R.id.shomareTell_ETX, "09351234567");
        for (int i = 0; i < needNumber.length; i++) {
            click(remote, needNumber[i]);
            // For example, index 0 pairs addRele_BTN with "ADR" and gives
            // "09120000005:1234ADR09351234567".
            assertEquals("09120000005:1234" + commands[i] + "09351234567", sms());
        }
        click(remote, R.id.sendlistRele_BTN);
        assertEquals("09120000005:1234SLR", sms());
        click(remote, R.id.sendlistAlarm_BTN);
        assertEquals("09120000005:1234SLA", sms());

        click(remote, R.id.delAllRele_BTN);
        // Delete-all sends nothing while its dialog is open. The negative answer below sends
        // nothing at all.
        assertNull(sms());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("09120000005:1234DARN", sms());
        click(remote, R.id.dellAllAlarm_BTN);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertNull(sms());
        click(remote, R.id.dellAllAlarm_BTN);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("09120000005:1234DAAN", sms());
    }
}
