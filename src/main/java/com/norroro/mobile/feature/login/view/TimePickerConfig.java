/*
 * Picker settings plus a birthday-layout flag and the callback fired on confirm.
 */
package com.norroro.mobile.feature.login.view;

import app.picker.config.PickerConfig;

public class TimePickerConfig extends PickerConfig {
    public boolean birthdayStyle = false;
    public TimePickerDialog.OnTimeSetListener callback;
}
