/*
 * Checks how screens open one another and where Back leads. It covers the settings sub-screens,
 * the way home and settings finish themselves on leaving, and the leave dialog that the list and
 * home show on Back.
 */
package com.example.ali.b1echomulti;

import android.app.AlertDialog;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NavigationTest extends AppTestBase {

    @Test
    public void screensOpenEachOtherAndBackGoesWhereItShould() {
        device(1, "Pump", "09120000001", "1234");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tanzimat_BTN);
        SettingActivity setting = next(main, SettingActivity.class);
        // Home finishes when settings opens, so Back from settings must start home again.
        assertTrue(main.isFinishing());
        click(setting, R.id.tahrik_BTN);
        next(setting, TrigActivity.class);
        click(setting, R.id.tellVaRemote);
        next(setting, SettingremoteActivity.class);
        click(setting, R.id.taghirRamz_BTN);
        next(setting, ChanegpassActivity.class);
        click(setting, R.id.moreSetting_BTN);
        MoresettingActivity more = next(setting, MoresettingActivity.class);
        // Settings finishes when more settings opens, which is why Back from there starts a new
        // settings screen.
        assertTrue(setting.isFinishing());

        more.onBackPressed();
        SettingActivity back = next(more, SettingActivity.class);
        back.onBackPressed();
        next(back, MainActivity.class);
        assertTrue(back.isFinishing());
    }

    @Test
    public void backOnTheListAndHomeAsksToLeave() {
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        // No keeps the screen; only Yes finishes it.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());

        Select2Activity list = open(Select2Activity.class);
        list.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(list.isFinishing());
        list.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(list.isFinishing());
    }
}
