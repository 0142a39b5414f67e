/*
 * A linear layout that makes itself visible whenever a combo countdown starts. It holds at most
 * one ComboHitCountDownTimer and cancels it when detached from the window. handleCompletion
 * restarts the countdown with the preload model, which is always null.
 */
package com.norroro.mobile.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.norroro.mobile.utils.WeakReferenceDelegate

class LuckyGiftComboHitFloatView protected constructor(context: Context) : LinearLayoutCompat(context) {

    private var countDownTimer: ComboHitCountDownTimer? = null

    fun startCountDown(preloadModel: BaseItemModel?) {
        // Any running timer is cancelled before being replaced, so only one counts down at a time.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = ComboHitCountDownTimer(this).also { it.start() }
        show()
    }

    fun hide() {
        // Visibility is written only when it actually changes.
        if (visibility != View.GONE) visibility = View.GONE
    }

    fun show() {
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }

    var delegate: LuckyGiftComboHitFloatViewDelegate? by WeakReferenceDelegate<LuckyGiftComboHitFloatViewDelegate>()

    /**
     * Both lateinit properties are set only inside this class, and reading one before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var countDownTickTextView: AppCompatTextView; private set
    lateinit var completion: () -> Unit; private set

    // No model is preloaded; always yields null
    private fun getPreloadModel(): BaseItemModel? = null

    companion object {
        /** Restarts the countdown when a combo animation completes. */
        @JvmStatic
        internal fun handleCompletion(view: LuckyGiftComboHitFloatView) {
            view.startCountDown(view.getPreloadModel())
        }
    }
}
