// Stand-in for the looping pager library com.asksira.loopingviewpager: it is not served by Maven Central at any
// version. Own code written from the callers.
package com.asksira.loopingviewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager adapter over a list that, when infinite and holding more than one item, adds a copy of the last
 * item before the first and of the first after the last, so that a LoopingViewPager can wrap around.
 */
abstract class LoopingPagerAdapter<T>(
    itemList: List<T>?,
    var isInfinite: Boolean
) : PagerAdapter() {

    var itemList: List<T>? = itemList
        protected set

    /** The number of real items. */
    val listCount: Int
        get() = itemList?.size ?: 0

    /** Whether the ends are padded with copies (infinite with more than one item). */
    internal val isPadded: Boolean
        get() = isInfinite && listCount > 1

    fun setItems(itemList: List<T>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    fun getItem(listPosition: Int): T? = itemList?.getOrNull(listPosition)

    protected abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    protected abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    /** The view type of a list item; one type unless a subclass says otherwise. */
    protected open fun getItemViewType(listPosition: Int): Int = 0

    /** The list index shown at a pager position. */
    fun getListPosition(pagerPosition: Int): Int {
        val count = listCount
        if (!isPadded) {
            return pagerPosition
        }
        return when (pagerPosition) {
            0 -> count - 1
            count + 1 -> 0
            else -> pagerPosition - 1
        }
    }

    override fun getCount(): Int = if (isPadded) listCount + 2 else listCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = getListPosition(position)
        val viewType = getItemViewType(listPosition)
        val view = inflateView(viewType, container, listPosition)
        bindView(view, listPosition, viewType)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
