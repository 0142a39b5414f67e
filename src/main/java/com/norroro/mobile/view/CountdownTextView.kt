/*
 * Holds a text view's countdown state: a disposable container for its timers, the time remaining
 * and a text string. Companion accessors let code in the same module read and change that state.
 * When the view is detached from the window, it disposes its timers.
 */
package com.norroro.mobile.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.disposables.CompositeDisposable

class CountdownTextView protected constructor(
) : AppCompatTextView(null as Context) {

    /**
     * lateinit, so it must be assigned before the view detaches, or onDetachedFromWindow throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timerDisposable: CompositeDisposable
    private var remainingTime: Long = 0L
    private lateinit var text: String

    companion object {

        /**
         * Formats three values as two-digit fields, so 1, 2, 3 gives "01:02:03".
         */
        private const val durationFormat = "%02d:%02d:%02d"

        @JvmStatic
        val durationFormatPattern: String
            get() = durationFormat

        const val maxDigits = 8

        // Access to the view's timer state for the room-event handlers beside this class.
        @JvmStatic
        internal fun getTimerDisposable(view: CountdownTextView) = view.timerDisposable

        @JvmStatic
        internal fun getRemainingTime(view: CountdownTextView) = view.remainingTime

        @JvmStatic
        internal fun setRemainingTime(view: CountdownTextView, time: Long) {
            view.remainingTime = time
        }

        @JvmStatic
        internal fun getFormat() = durationFormat

        @JvmStatic
        internal fun getText(view: CountdownTextView) = view.text

        @JvmStatic
        internal fun setText(view: CountdownTextView, text: String) {
            view.text = text
        }

    }

    override fun onDetachedFromWindow() {
        // Disposing before calling super stops timer callbacks from updating a view that has left
        // the window. A disposed CompositeDisposable also disposes anything added to it later.
        timerDisposable.dispose()

        super.onDetachedFromWindow()
    }

}
