// Stand-in for the date-picker library com.jzxiang.pickerview: it is not served by Maven Central at any version.
// Own code written from the callers.
package com.jzxiang.pickerview.data;

/** Which date fields a time picker shows. */
public enum Type {
    /** Year, month and day. */
    YEAR_MONTH_DAY,
    /** Year and month. */
    YEAR_MONTH
}
