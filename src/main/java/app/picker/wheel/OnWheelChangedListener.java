/*
 * Callback that receives a wheel's old and new values when its value changes.
 */
package app.picker.wheel;

import com.jzxiang.pickerview.wheel.WheelView;

public interface OnWheelChangedListener {
    void onChanged(WheelView wv, int oldValue, int newValue);
}
