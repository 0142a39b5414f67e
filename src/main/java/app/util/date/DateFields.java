/*
 * Breaks a millisecond timestamp into year, month (1 to 12), day, hour (0 to 23) and minute, using
 * the default time zone. A timestamp of 0 marks the value unset and leaves every field at 0.
 */
package app.util.date;

import java.util.Calendar;

public class DateFields {
    public int year, month, day, hour, minute;
    private boolean unset;

    public DateFields(long millis) {
        setFromMillis(millis);
    }

    private void setFromMillis(long millis) {
        if (millis == 0) {
            unset = true;
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public boolean isUnset() {
        return unset;
    }
}
