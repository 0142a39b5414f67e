/*
 * Callback told when scrolling of a wheel starts and when it finishes.
 */
package app.picker.wheel;

import com.jzxiang.pickerview.wheel.WheelView;

public interface OnWheelScrollListener {

     void onScrollingStarted(WheelView wv);
     void onScrollingFinished(WheelView wv);
}
