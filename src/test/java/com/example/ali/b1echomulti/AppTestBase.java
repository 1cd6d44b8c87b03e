package com.example.ali.b1echomulti;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens in Robolectric and reads what they leave behind. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String SIM_TOAST = "لطفاً شماره سیم کارت را وارد نمایید!";

    SharedPreferences prefs;

    @Before
    public void setUpApp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    /** Stores device n as the list and the settings screen leave it, and selects it as a tap does. */
    void device(int n, String name, String phone, String password) {
        SharedPreferences.Editor editor = prefs.edit()
                .putString("select" + n, name).putString("phone" + n, phone).putString("Password" + n, password);
        for (int i = 1; i <= 8; i++) {
            editor.putBoolean("flag" + i, i == n);
        }
        editor.commit();
    }

    <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that `from` started, checking that it is `screen`. */
    <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Presses and releases a button that acts on touch. */
    static void release(Activity screen, int id) {
        View button = screen.findViewById(id);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Answers the dialog on screen with AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        idle();
    }

    /** The last text sent, as "number:text", and forgets it; null when none was sent. */
    static String sms() {
        ShadowSmsManager shadow = shadowOf(SmsManager.getDefault());
        ShadowSmsManager.TextSmsParams sent = shadow.getLastSentTextMessageParams();
        shadow.clearLastSentTextMessageParams();
        return sent == null ? null : sent.getDestinationAddress() + ":" + sent.getText();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
