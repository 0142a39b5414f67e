/*
 * Receives countdown ticks with remaining milliseconds, then a finish callback.
 */
package com.norroro.mobile.feature.room.common.view

interface BombCountDownTimerDelegate {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}
