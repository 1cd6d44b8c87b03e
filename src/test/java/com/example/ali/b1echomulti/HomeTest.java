/*
 * Checks that the home screen sends each command by SMS to the selected device's number. Every
 * command is prefixed with the device password except STOP and CHECK.
 */
package com.example.ali.b1echomulti;

import android.view.MotionEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class HomeTest extends AppTestBase {

    @Test
    public void homeButtonsSendTheirCommands() {
        device(2, "Pump", "09120000002", "1234");
        MainActivity main = open(MainActivity.class);
        // A press alone sends nothing, so the relay buttons act on release; release() supplies
        // that as a down followed by an up.
        main.findViewById(R.id.releh1_ON_BTN).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertNull(sms());

        release(main, R.id.releh1_ON_BTN);
        assertEquals("09120000002:1234R1ON", sms());
        release(main, R.id.releh1_Off_BTN);
        assertEquals("09120000002:1234R1OFF", sms());
        release(main, R.id.relehON2_BTN);
        assertEquals("09120000002:1234R2ON", sms());
        release(main, R.id.relehOff2_BTN);
        assertEquals("09120000002:1234R2OFF", sms());
        click(main, R.id.sharzhStatus);
        assertEquals("09120000002:1234CC", sms());
        click(main, R.id.tavaghofHoshdar_BTN);
        assertEquals("09120000002:STOP", sms());
        click(main, R.id.vaziatDastgah_BTN);
        assertEquals("09120000002:CHECK", sms());
    }
}
