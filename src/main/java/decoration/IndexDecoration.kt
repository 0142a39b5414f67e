/*
 * Draws letter group headers over a RecyclerView whose rows line up with a list of
 * CountryIndexBean by adapter position. getItemOffsets opens headerHeight pixels above each row
 * that starts a group, and onDraw paints the band and letter into that gap; both decide through
 * hasHeader. Subclasses can move the letter by overriding drawTag, with endX giving a
 * right-aligned x.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.xchat_core.bean.CountryIndexBean
import pinyin.PinyinUtil
import java.util.Locale

/**
 * Group headers of an indexed list: above each row whose index letter differs from the row
 * before it, a band of [setHeaderHeight] pixels with that letter. Rows are matched to [data] by
 * adapter position.
 */
open class IndexDecoration(context: Context, private var data: List<CountryIndexBean>) :
    RecyclerView.ItemDecoration() {

    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val backgroundPaint = Paint()
    /**
     * Stays 0 until setHeaderHeight is called, so no space is reserved and the bands drawn have no
     * height.
     */
    private var headerHeight = 0
    /**
     * 16 dp converted to pixels: the gap between the letter and the list's left or right padding.
     */
    private val padding = (context.resources.displayMetrics.density * 16).toInt()

    fun setTextSize(size: Int) {
        textPaint.textSize = size.toFloat()
    }

    fun setHeaderHeight(height: Int) {
        headerHeight = height
    }

    fun setBackgroundColor(color: Int) {
        backgroundPaint.color = color
    }

    fun setSpacing(data: List<CountryIndexBean>) {
        this.data = data
    }

    /**
     * The range check turns away NO_POSITION (-1) and rows past the end of data. For rows whose
     * tags are A, A, B, headers go on positions 0 and 2.
     */
    private fun hasHeader(position: Int): Boolean =
        position in data.indices && (position == 0 || indexTag(data[position].city) != indexTag(data[position - 1].city))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, if (hasHeader(parent.getChildAdapterPosition(view))) headerHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!hasHeader(position)) continue
            // The band ends where the child's top margin begins, so it fills the offset opened in
            // getItemOffsets instead of covering the margin.
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            val top = bottom - headerHeight
            c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), backgroundPaint)
            // ascent is negative, so this centres the glyphs: with headerHeight 60, ascent -30 and
            // descent 8, the baseline is top + 41, leaving 11 pixels above and below.
            val baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2
            drawTag(c, parent, indexTag(data[position].city), baseline)
        }
    }

    protected open fun drawTag(c: Canvas, parent: RecyclerView, tag: String, baseline: Float) {
        c.drawText(tag, (parent.paddingLeft + padding).toFloat(), baseline, textPaint)
    }

    protected fun endX(parent: RecyclerView, tag: String): Float =
        parent.width - parent.paddingRight - padding - textPaint.measureText(tag)

    companion object {
        /**
         * The upper-case first letter of a name's pinyin, or "#" when the name does not start
         * with a letter.
         */
        fun indexTag(name: String?): String {
            val first = name?.firstOrNull() ?: return "#"
            // Locale.ROOT keeps the upper-casing the same whatever the device language.
            val letter = PinyinUtil.toPinyin(first).uppercase(Locale.ROOT).first()
            return if (Character.isLetter(letter)) letter.toString() else "#"
        }
    }
}
