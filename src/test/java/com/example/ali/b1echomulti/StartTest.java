/*
 * Covers the start flow and the app password. The launcher splash opens the device list after four
 * seconds, not before. It opens login instead when faalPass1 is set. Login compares the typed text
 * with PasswordApp1. The change-password screen reached from settings saves only when both fields
 * match and are not empty.
 */
package com.example.ali.b1echomulti;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensTheDeviceListAfterFourSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashscreenActivity.class.getName(), launch.getComponent().getClassName());
        SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class, launch).setup().get();
        // The 3900 ms and then 100 ms steps bracket the delay: nothing starts at 3.9 s, and the
        // list starts at 4 s.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        next(splash, Select2Activity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withTheAppPasswordOnTheStartAsksForIt() {
        prefs.edit().putBoolean("faalPass1", true).commit();
        SplashscreenActivity splash = open(SplashscreenActivity.class);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        next(splash, LoginActivity.class);
    }

    @Test
    public void loginOpensTheListOnlyWithTheAppPassword() {
        prefs.edit().putString("PasswordApp1", "1357").putBoolean("faalPass1", true).commit();
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ramzApp_ETX, "1358");
        click(login, R.id.vorod_BTN);
        assertEquals("رمز برنامه اشتباه است!", toast());
        // A wrong password shows the toast, starts nothing and keeps login open, so the user can
        // try again on the same screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        type(login, R.id.ramzApp_ETX, "1357");
        click(login, R.id.vorod_BTN);
        next(login, Select2Activity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void changePasswordStoresTheNewAppPasswordTypedTwice() {
        device(1, "Pump", "09120000001", "1234");
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.taghirRamz_BTN);
        ChanegpassActivity change = next(setting, ChanegpassActivity.class);
        // Settings is not finished when change password opens over it.
        assertFalse(setting.isFinishing());

        type(change, R.id.ramzJadid_ETX, "2468");
        type(change, R.id.tekrarRamz_ETX, "2469");
        click(change, R.id.sabtRamz_BTN);
        assertEquals("رمز جدید و تکرار آن یکسان نیستند!", toast());
        // With the repeat field emptied, a different toast appears instead of the mismatch one.
        // Neither failure writes PasswordApp1 or closes the screen.
        type(change, R.id.tekrarRamz_ETX, "");
        click(change, R.id.sabtRamz_BTN);
        assertEquals("لطفاً رمز جدید را وارد نمایید!", toast());
        assertFalse(prefs.contains("PasswordApp1"));
        assertFalse(change.isFinishing());

        type(change, R.id.tekrarRamz_ETX, "2468");
        click(change, R.id.sabtRamz_BTN);
        // The new password lands in PasswordApp1, the key the login test reads, and the screen
        // then finishes.
        assertEquals("2468", prefs.getString("PasswordApp1", null));
        assertTrue(change.isFinishing());
    }
}
