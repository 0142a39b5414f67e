/*
 * Callback that receives a wheel's new value when its current item changes.
 */
package app.picker.wheel;

import com.jzxiang.pickerview.wheel.WheelView;

public interface OnWheelItemListener {
    void onItemChanged(WheelView wv, int newValue);
}
