/*
 * Two static helpers: one hides views by setting each to GONE, and one compares a leading run of
 * date fields against a DateFields value.
 */
package app.picker.util;

import android.view.View;

import app.util.date.DateFields;

public class ViewUtils {
    public static void hideViews(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
    }

    /**
     * Compares the fields in the order year, month, day, hour. One to four values are supported
     * and any other count returns false. The minute is never compared.
     */
    public static boolean matchesFields(DateFields startLimit, int... fields) {
        switch (fields.length) {
            case 1:
                return startLimit.year == fields[0];
            case 2:
                return startLimit.year == fields[0] && startLimit.month == fields[1];
            case 3:
                return startLimit.year == fields[0] && startLimit.month == fields[1] && startLimit.day == fields[2];
            case 4:
                return startLimit.year == fields[0]
                        && startLimit.month == fields[1]
                        && startLimit.day == fields[2]
                        && startLimit.hour == fields[3];
            default:
                return false;
        }
    }
}
