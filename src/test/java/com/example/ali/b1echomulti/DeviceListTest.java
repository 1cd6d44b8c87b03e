/*
 * Checks the device list and the add and edit screens it opens, using the shared "MyPrefs" store
 * as both input and result. Each test seeds slot keys, drives a screen with clicks and typed text,
 * and then reads the store, the toasts and the activity each screen started next. Together the
 * tests pin the slot rules: add fills the lowest free slot, edit writes back to the flagged slot,
 * delete clears every key of one slot only, and picking a row leaves exactly one flag true.
 */
package com.example.ali.b1echomulti;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeviceListTest extends AppTestBase {

    @Test
    public void listShowsEachStoredDeviceInItsRowOrTheNoDeviceText() {
        Select2Activity empty = open(Select2Activity.class);
        // The first open sees an empty store, so hich_TXT carries the no-device text. Once any
        // name exists it is emptied, and rows without a name stay blank.
        assertEquals("اطلاعات دستگاهی برای نمایش وجود ندارد!", text(empty, R.id.hich_TXT));

        prefs.edit().putString("select2", "Pump").putString("select5", "Gate").commit();
        Select2Activity list = open(Select2Activity.class);
        assertEquals("", text(list, R.id.hich_TXT));
        assertEquals("", text(list, R.id.select2_1));
        assertEquals("Pump", text(list, R.id.select2_2));
        assertEquals("Gate", text(list, R.id.select2_5));
    }

    @Test
    public void addStoresTheNameInTheFirstFreeSlotAndListsIt() {
        // Slots 1 and 3 are taken, so the add screen must pick slot 2.
        prefs.edit().putString("select1", "Pump").putString("select3", "Well").commit();
        Select2Activity list = open(Select2Activity.class);
        click(list, R.id.select2_BTN);
        Newselect2Activity add = next(list, Newselect2Activity.class);
        // The list finishes itself when it opens the add screen, which is why the add screen
        // starts a new list when it is done.
        assertTrue(list.isFinishing());

        type(add, R.id.namDastgah_ETX, "Gate");
        click(add, R.id.sabtDastgah_BTN);
        assertEquals("Gate", prefs.getString("select2", null));
        Select2Activity shown = next(add, Select2Activity.class);
        assertEquals("Gate", text(shown, R.id.select2_2));
        assertTrue(add.isFinishing());
    }

    @Test
    public void addRefusesAnEmptyNameAndANinthDevice() {
        Newselect2Activity add = open(Newselect2Activity.class);
        click(add, R.id.sabtDastgah_BTN);
        assertEquals("لطفاً نام دستگاه را وارد نمایید!", toast());
        assertFalse(prefs.contains("select1"));

        // All eight slots are filled while the add screen stays open. The screen reads the store
        // on each click, so the ninth name is refused.
        for (int n = 1; n <= 8; n++) {
            prefs.edit().putString("select" + n, "D" + n).commit();
        }
        type(add, R.id.namDastgah_ETX, "Ninth");
        click(add, R.id.sabtDastgah_BTN);
        assertEquals("ظرفیت هشت دستگاه پر است!", toast());
        assertFalse(prefs.getAll().containsValue("Ninth"));
        // A refused add keeps the screen open, and Back from there still opens the list.
        assertFalse(add.isFinishing());

        add.onBackPressed();
        next(add, Select2Activity.class);
    }

    @Test
    public void editShowsTheNameAndStoresTheNewOneForTheList() {
        // flag1 is already true before the tap, so the test also checks that tapping edit3 clears
        // the older flag while it sets flag3.
        prefs.edit().putString("select1", "Pump").putString("select3", "Well").putBoolean("flag1", true).commit();
        Select2Activity list = open(Select2Activity.class);
        click(list, R.id.edit3_BTN);
        assertTrue(prefs.getBoolean("flag3", false));
        assertFalse(prefs.getBoolean("flag1", true));
        NewselectActivity edit = next(list, NewselectActivity.class);
        assertEquals("Well", text(edit, R.id.namDastgah_ETX));

        // An emptied field is refused, and the stored "Well" stays unchanged.
        type(edit, R.id.namDastgah_ETX, "");
        click(edit, R.id.sabtDastgah_BTN);
        assertEquals("لطفاً نام دستگاه را وارد نمایید!", toast());
        assertEquals("Well", prefs.getString("select3", null));

        type(edit, R.id.namDastgah_ETX, "Tank");
        click(edit, R.id.sabtDastgah_BTN);
        assertEquals("Tank", prefs.getString("select3", null));
        // peek leaves the intent queued, so next can still open the list from it and the flag
        // check does not use it up.
        Intent again = shadowOf(edit).peekNextStartedActivity();
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("Tank", text(next(edit, Select2Activity.class), R.id.select2_3));
    }

    @Test
    public void deleteRemovesTheDeviceAfterYesOnly() {
        device(2, "Gate", "09120000002", "1234");
        prefs.edit().putString("select1", "Pump").commit();
        Select2Activity list = open(Select2Activity.class);
        click(list, R.id.dell2_BTN);
        // No keeps the slot; only Yes removes it and restarts the list.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Gate", prefs.getString("select2", null));

        click(list, R.id.dell2_BTN);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(prefs.contains("select2"));
        Select2Activity shown = next(list, Select2Activity.class);
        assertEquals("", text(shown, R.id.select2_2));
        assertEquals("Pump", text(shown, R.id.select2_1));
    }

    @Test
    public void deleteRemovesEveryKeyOfItsSlotAndNoOtherSlots() {
        // Every per-slot key pattern. String.format fills in the slot, so "Tahrik%d_AC_EXT" with 2
        // gives "Tahrik2_AC_EXT".
        String[] keys = {"select%d", "phone%d", "Password%d", "formolControlSharzh%d", "Pishnamaiesh_%d_SMS",
                "sens1_%d", "sens2_%d", "Tahrik%d_AC_EXT", "Tahrik%d_DIS_EXT", "zamanRele1_%d", "zamanRele2_%d"};
        int[] deleteButtons = {R.id.dell1_BTN, R.id.dell2_BTN, R.id.dell3_BTN, R.id.dell4_BTN,
                R.id.dell5_BTN, R.id.dell6_BTN, R.id.dell7_BTN, R.id.dell8_BTN};
        for (int slot = 1; slot <= 8; slot++) {
            for (String key : keys) {
                // Slots 1 and 3 are seeded as bystanders. When slot is 1 or 3, its own "gone" is
                // written last and overwrites "kept", which is why the kept checks skip that slot.
                prefs.edit().putString(String.format(key, 1), "kept").putString(String.format(key, 3), "kept")
                        .putString(String.format(key, slot), "gone").commit();
            }
            Select2Activity list = open(Select2Activity.class);
            click(list, deleteButtons[slot - 1]);
            answer(AlertDialog.BUTTON_POSITIVE);
            for (String key : keys) {
                assertFalse(String.format(key, slot), prefs.contains(String.format(key, slot)));
                if (slot != 1) assertEquals("kept", prefs.getString(String.format(key, 1), null));
                if (slot != 3) assertEquals("kept", prefs.getString(String.format(key, 3), null));
            }
        }
    }

    @Test
    public void pickingARowSelectsOnlyThatDeviceForTheHomeScreen() {
        // Two stale flags are set, so the tap must clear them and leave flag3 as the only true
        // flag. Each getBoolean default is the opposite of the expected value, so a missing key
        // also fails.
        prefs.edit().putString("select3", "Well").putBoolean("flag1", true).putBoolean("flag5", true).commit();
        Select2Activity list = open(Select2Activity.class);
        click(list, R.id.select2_3);
        for (int n = 1; n <= 8; n++) {
            assertEquals("flag" + n, n == 3, prefs.getBoolean("flag" + n, n != 3));
        }
        MainActivity main = next(list, MainActivity.class);
        assertEquals("Well", text(main, R.id.banerMain_TXT));
    }
}
