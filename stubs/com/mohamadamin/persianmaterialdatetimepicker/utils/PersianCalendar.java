// Stand-in for the Persian material date-time picker library (com.mohamadamin:
// persianmaterialdatetimepicker), which no package registry here serves: only what
// MoresettingActivity calls. The Persian date comes from ICU's Persian calendar.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

import java.util.GregorianCalendar;

/**
 * The current moment: HOUR_OF_DAY and MINUTE are the clock's, and getPersianYear, getPersianMonth
 * (0 for Farvardin) and getPersianDay give today's date in the Persian calendar.
 */
public class PersianCalendar extends GregorianCalendar {
    private final Calendar persian = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));

    public PersianCalendar() {
        persian.setTimeInMillis(getTimeInMillis());
    }

    public int getPersianYear() {
        return persian.get(Calendar.YEAR);
    }

    public int getPersianMonth() {
        return persian.get(Calendar.MONTH);
    }

    public int getPersianDay() {
        return persian.get(Calendar.DAY_OF_MONTH);
    }
}
