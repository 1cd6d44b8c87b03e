// Stand-in for the Persian material date-time picker library (com.mohamadamin:
// persianmaterialdatetimepicker), which no package registry here serves: only what
// MoresettingActivity calls.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that holds the time picker and is handed to OnTimeSetListener.onTimeSet. */
public class RadialPickerLayout extends FrameLayout {
    public RadialPickerLayout(Context context) {
        super(context);
    }
}
