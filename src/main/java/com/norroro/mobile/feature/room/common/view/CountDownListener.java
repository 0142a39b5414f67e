/*
 * Callback pair for timed countdowns, each call carrying the timer's tag.
 */
package com.norroro.mobile.feature.room.common.view;

public interface CountDownListener {

    void onTick(long millisUntilFinished, String tag);
    void onFinish(String tag);

}
