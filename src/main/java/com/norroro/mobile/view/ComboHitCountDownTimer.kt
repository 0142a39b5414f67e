/*
 * Counts down five seconds in 100 ms ticks. It shows the whole seconds left on the float view and
 * hides that view when the count ends.
 */
package com.norroro.mobile.view

import android.os.CountDownTimer

class ComboHitCountDownTimer(private val luckyGiftComboHitFloatView: LuckyGiftComboHitFloatView) : CountDownTimer(5000, 100) {
    private var finished = false;
    override fun onFinish() {
        finished = true
        luckyGiftComboHitFloatView.hide()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4,950 ms left shows as "4s".
        luckyGiftComboHitFloatView.countDownTickTextView.text = (millisUntilFinished / 1000).toString() + "s"
    }
}
