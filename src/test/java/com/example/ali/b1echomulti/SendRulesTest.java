/*
 * Checks the rules that every send obeys on all sending screens. A missing SIM number or password
 * blocks the send with a toast, preview asks first, the device comes from the first true flag, and
 * the call and SMS permissions are asked for together. sendFromEveryScreen triggers one send on
 * each screen and passes the expected command to a Check. The Check asserts what that send left in
 * the toast and SMS shadows.
 */
package com.example.ali.b1echomulti;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SendRulesTest extends AppTestBase {

    /** One send through each screen's own checks, answered by `check` with the command's text. */
    private interface Check {
        /**
         * Called once per send, right after it, with the command text expected after the password.
         */
        void sent(String command);
    }

    private void sendFromEveryScreen(Check check) {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.sharzhStatus);
        check.sent("CC");
        click(main, R.id.tavaghofHoshdar_BTN);
        check.sent("STOP");
        SettingActivity setting = open(SettingActivity.class);
        // The typed charge formula "X2" becomes part of the command "CFX2".
        type(setting, R.id.formolSharzh_EXT, "X2");
        click(setting, R.id.formolSharzh_BTN);
        check.sent("CFX2");
        TrigActivity trig = open(TrigActivity.class);
        click(trig, R.id.zazirehVaErsalSensetive_BTN);
        check.sent("T1ET2E");
        click(trig, R.id.matn_Tahrik1_AC_BTN);
        check.sent("T1T");
        click(open(SettingremoteActivity.class), R.id.sendlistRele_BTN);
        check.sent("SLR");
        MoresettingActivity more = open(MoresettingActivity.class);
        release(more, R.id.virsion_BTN);
        check.sent("SV");
        type(more, R.id.zamanRele_1_EXT, "30");
        release(more, R.id.ZamanRele_1_BTN);
        check.sent("R1T30");
    }

    @Test
    public void anEmptySimNumberShowsAToastAndSendsNothing() {
        device(1, "Pump", "", "1234");
        // Each send must raise the SIM toast and send nothing. reset clears the toast, so the next
        // send is judged alone.
        sendFromEveryScreen(command -> {
            assertEquals(command, SIM_TOAST, toast());
            ShadowToast.reset();
            assertNull(command, sms());
        });
    }

    @Test
    public void anEmptyPasswordShowsAToastAndSendsNothing() {
        device(1, "Pump", "09120000001", "");
        sendFromEveryScreen(command -> {
            // STOP goes without the password.
            assertEquals(command, command.equals("STOP") ? "09120000001:STOP" : null, sms());
            // Every send, STOP included, shows exactly one toast.
            assertEquals(command, 1, ShadowToast.shownToastCount());
            ShadowToast.reset();
        });
    }

    @Test
    public void withPreviewOnYesSendsAndNoSendsNothing() {
        device(1, "Pump", "09120000001", "1234");
        // Preview is switched on for slot 1 only, the slot that device(1, ...) selected.
        prefs.edit().putBoolean("Pishnamaiesh_1_SMS", true).commit();
        sendFromEveryScreen(command -> {
            assertNull(command, sms());
            answer(AlertDialog.BUTTON_NEGATIVE);
            assertNull(command, sms());
        });
        // A refused preview must not store the relay timer either; after Yes it is stored as "30".
        assertNull(prefs.getString("zamanRele1_1", null));
        sendFromEveryScreen(command -> {
            answer(AlertDialog.BUTTON_POSITIVE);
            assertEquals((command.equals("STOP") ? "09120000001:" : "09120000001:1234") + command, sms());
        });
        assertEquals("30", prefs.getString("zamanRele1_1", null));
    }

    @Test
    public void theFirstTrueFlagPicksTheDeviceElseSlotEight() {
        for (int n = 1; n <= 8; n++) {
            prefs.edit().putString("select" + n, "D" + n).putString("phone" + n, "0912000000" + n)
                    .putString("Password" + n, "pw" + n).commit();
        }
        // With flag2 and flag5 true, the first one, flag2, wins. The screens therefore show "D2"
        // and the send uses slot 2's number and password.
        prefs.edit().putBoolean("flag2", true).putBoolean("flag5", true).commit();
        assertEveryScreenShows("D2");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.sharzhStatus);
        assertEquals("09120000002:pw2CC", sms());

        // With no flag true, every screen falls back to slot 8.
        prefs.edit().putBoolean("flag2", false).putBoolean("flag5", false).commit();
        assertEveryScreenShows("D8");
        click(open(SettingremoteActivity.class), R.id.sendlistRele_BTN);
        assertEquals("09120000008:pw8SLR", sms());
    }

    /** A second request made while the first is pending is dropped, so both go in one. */
    @Test
    public void callAndSmsAreAskedForInOneRequest() {
        for (Class<? extends Activity> screen : Arrays.asList(
                MainActivity.class, MoresettingActivity.class, SettingremoteActivity.class)) {
            // Both permissions must arrive in one request, in this order.
            assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS),
                    Arrays.asList(shadowOf(open(screen)).getLastRequestedPermission().requestedPermissions));
        }
    }

    private void assertEveryScreenShows(String name) {
        assertEquals(name, text(open(MainActivity.class), R.id.banerMain_TXT));
        assertEquals(name, text(open(SettingActivity.class), R.id.banerSetting_TXT));
        assertEquals(name, text(open(TrigActivity.class), R.id.banerTahrik_TXT));
        assertEquals(name, text(open(SettingremoteActivity.class), R.id.banerSettingremote_TXT));
        assertEquals(name, text(open(MoresettingActivity.class), R.id.banerMoreSetting_TXT));
        assertEquals(name, text(open(NewselectActivity.class), R.id.namDastgah_ETX));
    }
}
