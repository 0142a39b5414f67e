/*
 * Works out the lowest and highest value a user may pick in each picker column from the configured
 * start and end limits. The constructor takes the config's min and max DateFields and records
 * whether each is unset. Each getMin and getMax call applies a limit only when every coarser field
 * passed in equals that limit's fields. Otherwise it falls back to the column's full natural
 * range. Callers narrow the range column by column: the year first, then the month for that year,
 * then the day for that year and month, and so on down to the minute.
 */
package app.picker.data;

import java.util.Calendar;

import app.picker.config.PickerConfig;
import app.picker.util.ViewUtils;
import app.util.date.DateFields;

public class DateRangeLimiter {
    /**
     * These flags are cached once, at construction. An unset limit, built from millis 0, turns off
     * that side entirely.
     */
    boolean startUnset, endUnset;
    DateFields startLimit;
    DateFields endLimit;
    PickerConfig config;

    public DateRangeLimiter(PickerConfig pickerConfig) {
        this.config = pickerConfig;
        startLimit = config.minDate;
        endLimit = config.maxDate;
        startUnset = startLimit.isUnset();
        endUnset = endLimit.isUnset();
    }

    public DateFields getSelectedDate() {
        return config.currentDate;
    }

    /**
     * Example with an end limit of 2024-03-10: getMaxDay(2024, 3) returns 10, while
     * getMaxDay(2024, 2) falls back to the month length, 29.
     */
    public int getMaxDay(int year, int month) {
        if (endUnset || !ViewUtils.matchesFields(endLimit, year, month)) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            // The day is set to 1 before the month so that a current day such as 31 cannot roll
            // the calendar into the next month. The month is converted to Calendar's zero-based
            // form.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, month - 1);
            return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return endLimit.day;
    }

    public int getMaxHour(int year, int month, int day) {
        if (endUnset || !ViewUtils.matchesFields(endLimit, year, month, day)) {
            return 23;
        }
        return endLimit.hour;
    }

    public int getMaxMinute(int year, int month, int day, int hour) {
        if (endUnset || !ViewUtils.matchesFields(endLimit, year, month, day, hour)) {
            return 59;
        }
        return endLimit.minute;
    }

    public int getMaxMonth(int year) {
        if (endUnset || !ViewUtils.matchesFields(endLimit, year)) {
            return 12;
        }
        return endLimit.month;
    }

    /**
     * With both limits unset, the year range is 2015 to 2065.
     */
    public int getMaxYear() {
        return endUnset ? getMinYear() + 50 : endLimit.year;
    }

    public int getMinDay(int year, int month) {
        if (startUnset || !ViewUtils.matchesFields(startLimit, year, month)) {
            return 1;
        }
        return startLimit.day;
    }

    public int getMinHour(int year, int month, int day) {
        if (startUnset || !ViewUtils.matchesFields(startLimit, year, month, day)) {
            return 0;
        }
        return startLimit.hour;
    }

    public int getMinMinute(int year, int month, int day, int hour) {
        if (startUnset || !ViewUtils.matchesFields(startLimit, year, month, day, hour)) {
            return 0;
        }
        return startLimit.minute;
    }

    public int getMinMonth(int year) {
        if (startUnset || !ViewUtils.matchesFields(startLimit, year)) {
            return 1;
        }
        return startLimit.month;
    }

    public int getMinYear() {
        return startUnset ? 2015 : startLimit.year;
    }

    /**
     * Returns true only when the year, month and day all equal the start limit's.
     */
    public boolean isValidDate(int year, int month, int day) {
        return ViewUtils.matchesFields(startLimit, year, month, day);
    }

    public boolean isValidDateTime(int year, int month, int day, int hour) {
        return ViewUtils.matchesFields(startLimit, year, month, day, hour);
    }

    public boolean isValidMonth(int year, int month) {
        return ViewUtils.matchesFields(startLimit, year, month);
    }

    public boolean isValidYear(int year) {
        return ViewUtils.matchesFields(startLimit, year);
    }
}
