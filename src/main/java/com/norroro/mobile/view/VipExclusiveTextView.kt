/*
 * Colors text by VIP level. A shared companion lookup maps each level to a fixed color, and both
 * setters apply that color and mark the view selected; setVipText also replaces the text.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import com.juxiao.androidx.widget.BaseTextView
import com.norroro.mobile.utils.WaveColor

class VipExclusiveTextView : BaseTextView {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    /**
     * The colors are read from WaveColor once, when the companion is first used.
     */
    companion object {
        private val vip1Color = WaveColor.WaveVip1.color
        private val vip2Color = WaveColor.WaveVip2.color
        private val vip3Color = WaveColor.WaveVip3.color
        private val vip4Color = WaveColor.WaveVip4.color
        private val vip5Color = WaveColor.WaveVip5.color
        private val vip6Color = WaveColor.WaveVip6.color
        private val vip7Color = WaveColor.WaveVip7.color
        private val vip1ColorAlias = WaveColor.WaveVip1.color

        fun getColorForLevel(vipLevel: Int, defaultColor: Int): Int {
            // Levels 1 to 7 each have their own color. Zero, negative levels and anything above 7
            // get the caller's defaultColor.
            return when (vipLevel) {
                1 -> vip1Color
                2 -> vip2Color
                3 -> vip3Color
                4 -> vip4Color
                5 -> vip5Color
                6 -> vip6Color
                7 -> vip7Color
                else -> defaultColor
            }
        }
    }

    /**
     * 设置 Vip 级别的文本颜色
     */
    fun setVipTextColor(vipLevel: Int, defaultColor: Int) {
        val color = getColorForLevel(vipLevel, defaultColor)
        setTextColor(color)
        // TextView uses the selected state to run marquee scrolling when its ellipsize is set to
        // marquee.
        setSelected(true)
    }

    /**
     * 设置 Vip 级别的文本内容和颜色
     */
    fun setVipText(vipLevel: Int, content: String, defaultColor: Int) {
        val color = getColorForLevel(vipLevel, defaultColor)
        setTextColor(color)
        setSelected(true)
        text = content
    }



}
