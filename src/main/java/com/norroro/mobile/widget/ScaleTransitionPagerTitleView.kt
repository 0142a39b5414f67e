package com.norroro.mobile.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A tab title that blends from the normal to the selected colour and grows from [minScale] to full
 * size while the pager moves onto it. [selectedTextTypeface] is used while the title is selected.
 */
class ScaleTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    var minScale: Float = 0.75f

    var selectedTextTypeface: Typeface? = null

    private var normalTypeface: Typeface? = null

    private val argbEvaluator = ArgbEvaluator()

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        selectedTextTypeface?.let {
            if (normalTypeface == null) normalTypeface = typeface ?: Typeface.DEFAULT
            typeface = it
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        normalTypeface?.let { typeface = it }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(argbEvaluator.evaluate(leavePercent, mSelectedColor, mNormalColor) as Int)
        val scale = 1.0f + (minScale - 1.0f) * leavePercent
        scaleX = scale
        scaleY = scale
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(argbEvaluator.evaluate(enterPercent, mNormalColor, mSelectedColor) as Int)
        val scale = minScale + (1.0f - minScale) * enterPercent
        scaleX = scale
        scaleY = scale
    }
}
