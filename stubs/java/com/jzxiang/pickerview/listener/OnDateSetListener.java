// Stand-in for the date-picker library com.jzxiang.pickerview: it is not served by Maven Central at any version.
// Own code written from the callers.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/** Receives the picked moment as a millisecond timestamp. */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
