/*
 * Measures the visible children in order, adding up their main-axis sizes with the rounded spacing
 * between each pair and keeping the largest cross size. It then lays them out from a start offset
 * chosen by gravity. onMeasure stores the summed length in stackLength and onLayout reads it, so
 * layout relies on the measure pass before it. GONE children take no room and add no spacing.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Lays its children out one after another along [orientation], [spacing] pixels apart (a negative
 * spacing makes neighbours overlap; later children are drawn on top). [gravity] places the whole
 * stack inside the layout along the main axis, [childGravity] places each child across it.
 */
open class StackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    enum class Orientation { HORIZONTAL, VERTICAL }

    enum class Gravity { LEFT_OR_TOP, CENTER, RIGHT_OR_BOTTOM }

    var orientation: Orientation = Orientation.HORIZONTAL
        set(value) {
            field = value
            requestLayout()
        }

    var gravity: Gravity = Gravity.LEFT_OR_TOP
        set(value) {
            field = value
            requestLayout()
        }

    var childGravity: Gravity = Gravity.CENTER
        set(value) {
            field = value
            requestLayout()
        }

    var spacing: Float = 0f
        set(value) {
            field = value
            requestLayout()
        }

    private val horizontal get() = orientation == Orientation.HORIZONTAL

    /** The length of the stack along the main axis, padding excluded. */
    private var stackLength = 0

    /**
     * Children added without their own params get WRAP_CONTENT in both directions.
     */
    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var length = 0
        var thickness = 0
        var count = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // measureChild takes this layout's padding into account, but not the space already
            // used by earlier siblings.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val main = if (horizontal) child.measuredWidth else child.measuredHeight
            val cross = if (horizontal) child.measuredHeight else child.measuredWidth
            // Spacing goes only between children. Three 40 px children with spacing -10 give 40 -
            // 10 + 40 - 10 + 40 = 100.
            if (count > 0) length += spacing.roundToInt()
            length += main
            thickness = max(thickness, cross)
            count++
        }
        // A large negative spacing can make the sum negative, and it is clamped to 0 here.
        stackLength = max(length, 0)
        val contentWidth = (if (horizontal) stackLength else thickness) + paddingLeft + paddingRight
        val contentHeight = (if (horizontal) thickness else stackLength) + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(max(contentWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(max(contentHeight, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val innerWidth = r - l - paddingLeft - paddingRight
        val innerHeight = b - t - paddingTop - paddingBottom
        val mainSpace = if (horizontal) innerWidth else innerHeight
        val crossSpace = if (horizontal) innerHeight else innerWidth
        var position = when (gravity) {
            Gravity.LEFT_OR_TOP -> 0
            // With CENTER, 300 px of room and a 100 px stack, the first child starts at 100. A
            // stack longer than the room gets a negative offset and overflows both ends equally.
            Gravity.CENTER -> (mainSpace - stackLength) / 2
            Gravity.RIGHT_OR_BOTTOM -> mainSpace - stackLength
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val main = if (horizontal) child.measuredWidth else child.measuredHeight
            val cross = if (horizontal) child.measuredHeight else child.measuredWidth
            // Each child is placed across the inner space on its own, so children of different
            // thickness line up according to childGravity.
            val crossOffset = when (childGravity) {
                Gravity.LEFT_OR_TOP -> 0
                Gravity.CENTER -> (crossSpace - cross) / 2
                Gravity.RIGHT_OR_BOTTOM -> crossSpace - cross
            }
            if (horizontal) {
                val left = paddingLeft + position
                val top = paddingTop + crossOffset
                child.layout(left, top, left + main, top + cross)
            } else {
                val left = paddingLeft + crossOffset
                val top = paddingTop + position
                child.layout(left, top, left + cross, top + main)
            }
            // The next child starts after this one's main size plus the same rounded spacing used
            // in onMeasure, so the laid-out stack matches stackLength.
            position += main + spacing.roundToInt()
        }
    }
}
