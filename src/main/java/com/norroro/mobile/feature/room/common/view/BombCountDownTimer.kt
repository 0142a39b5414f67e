package com.norroro.mobile.feature.room.common.view

import android.os.CountDownTimer
import com.norroro.mobile.utils.weak

/**
 * The run lasts rocketTime seconds (5 gives 5000 ms). Ticks come every 1100 ms, so there are fewer
 * ticks than seconds.
 */
class BombCountDownTimer(private var rocketTime: Long) : CountDownTimer(1000 * rocketTime, 1100) {
    // Held weakly so the timer does not keep its receiver alive
    var delegate: BombCountDownTimerDelegate? by weak()

    override fun onTick(millisUntilFinished: Long) {
        delegate?.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        delegate?.onFinish()
    }
}
