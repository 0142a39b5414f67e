/*
 * Receives a timestamp and a second count per tick; the default does nothing.
 */
package com.norroro.mobile.feature.room.voicechat.other;

public interface TimerListener {
    default void onTick(long tickTimestamp, int tickSecond) {

    }
}
