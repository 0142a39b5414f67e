package app.picker.callback;

import com.jzxiang.pickerview.TimePickerDialog;

public interface TimePickerListener {

    /**
     * Delivers the chosen date and time as a millisecond timestamp.
     */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
