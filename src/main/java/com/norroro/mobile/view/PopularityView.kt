package com.norroro.mobile.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.pelnemex.erban.libcommon.utils.StringUtils

/**
 * The popularity (online count) of a room card, as a short number such as "1.2k".
 */
class PopularityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var animator: ValueAnimator? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(Color.WHITE)
        textSize = 11f
        maxLines = 1
    }

    /**
     * Shows [popularity]; with [animate] the number counts up from 0 over half a second.
     */
    fun setPopularity(popularity: Long, animate: Boolean) {
        animator?.cancel()
        if (!animate || popularity <= 0L) {
            text = StringUtils.formatNumber(popularity)
            return
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            addUpdateListener {
                text = StringUtils.formatNumber((popularity * it.animatedFraction).toLong())
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
