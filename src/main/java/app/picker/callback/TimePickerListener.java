/*
 * Callback for the moment picked in a time picker dialog. It redeclares the inherited onDateSet
 * with the same parameters.
 */
package app.picker.callback;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public interface TimePickerListener extends OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
