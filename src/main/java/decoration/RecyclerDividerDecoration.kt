/*
 * Reserves a gap of dividerSize pixels after every item and fills it with a solid colour.
 * getItemOffsets adds the gap below each child in vertical lists and to its right otherwise, and
 * onDraw paints a rectangle into that gap for each visible child. The drawn strip spans the
 * parent's width or height inside its padding. Both methods use the same orientation test, so they
 * must stay in step for the painted strip to line up with the reserved space.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of [dividerSize] pixels in the colour [dividerColor] after each item of a list:
 * below it when [orientation] is [LinearLayoutManager.VERTICAL], after it otherwise.
 */
class RecyclerDividerDecoration(
    context: Context?,
    private val orientation: Int,
    private val dividerSize: Int,
    @ColorRes dividerColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * With a null context, no colour resource is resolved and the paint keeps Paint's default
     * colour.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        if (context != null) {
            color = ContextCompat.getColor(context, dividerColor)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the gap, the last one included: with dividerSize 2, each item gains
            // 2 px below it.
            outRect.set(0, 0, 0, dividerSize)
        } else {
            outRect.set(0, 0, dividerSize, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts past the child's bottom margin, which is where the space
                // reserved in getItemOffsets begins.
                val top = child.bottom + params.bottomMargin
                c.drawRect(
                    parent.paddingLeft.toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (top + dividerSize).toFloat(), paint
                )
            } else {
                // The horizontal case works the same way, starting past the child's right margin.
                val left = child.right + params.rightMargin
                c.drawRect(
                    left.toFloat(), parent.paddingTop.toFloat(),
                    (left + dividerSize).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint
                )
            }
        }
    }
}
