/*
 * A single-line white text view that shows a number and animates from its current value to a new
 * one. ObjectAnimator drives the number property by its name, and each setter call rewrites the
 * text through formatWholeNumber. As a result, the shown value counts toward the target over 800
 * ms.
 */
package com.norroro.mobile.feature.room.common.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

class ScrollNumericTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setLines(1)
        setTextColor(Color.WHITE)
        animateNumber(0F)
    }

    /**
     * The setter must stay public, because ObjectAnimator finds setNumber by the property name
     * "number".
     */
    var number = 0F
        set(value) {
            field = value
            text = value.formatWholeNumber
        }

    fun animateNumber(number: Float): ObjectAnimator? {
        return ObjectAnimator.ofFloat(this, "number", this.number, number).setDuration(800).apply {
            translationY = 0F
            val value = number - this@ScrollNumericTextView.number
            // Until the first frame, the text shows the signed difference; for example, going from
            // 5 to 8 shows "+3.0" before the animation frames overwrite it.
            text = if (value > 0) "+$value" else "$value"
            addListener(object : AnimationCallbackAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    // Resets the vertical offset when the animation ends, matching the reset done
                    // before it starts.
                    translationY = 0F
                }
            })
            start()
        }
    }
}
