package com.norroro.mobile.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * A tab line drawn with a horizontal gradient from the start to the end colour set by
 * [setGradualChangeColors]; the gradient spans the indicator's width.
 */
class GradientLineIndicator(context: Context?) : LinePagerIndicator(context) {

    private var gradientColors: IntArray? = null

    fun setGradualChangeColors(startColor: Int, endColor: Int) {
        gradientColors = intArrayOf(startColor, endColor)
        updateShader()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    private fun updateShader() {
        val colors = gradientColors ?: return
        if (width <= 0) return
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        invalidate()
    }
}
