/*
 * Hosts one page per entry in the preload model's list. Each page sits in a full-size FrameLayout.
 * Binding a position builds the page by calling a two-parameter constructor of the class stored
 * for that position, passing the frame and userId. The resulting MuseumTabWrapper is recorded in
 * pageMap, where callers read it through getPage.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.feature.old.wrapper.MuseumTabWrapper

class MuseumPagerAdapter(val userId: Long, val preloadModel: PagerPreloadModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by adapter position. This class only writes entries: a rebuild for a position
     * overwrites the old wrapper.
     */
    var pageMap: MutableMap<Int, MuseumTabWrapper> = mutableMapOf()
        private set

    /**
     * Returns null for positions outside 0 until itemCount, and for positions not yet bound.
     */
    fun getPage(position: Int): MuseumTabWrapper? {
        return if (position >= 0 && position < itemCount) {
            pageMap[position]
        } else {
            null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val parentView = FrameLayout(parent.context)
        parentView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PageViewHolder(parentView)
    }

    override fun getItemCount(): Int = preloadModel.pageViewWrapperList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PageViewHolder).bindPage(position)
    }

    inner class PageViewHolder(private val parent: FrameLayout): RecyclerView.ViewHolder(parent) {
        /**
         * The position whose page this frame holds. A frame bound again to it keeps its page; one
         * bound to another position drops the old page's views first.
         */
        private var pagePosition = RecyclerView.NO_POSITION

        fun bindPage(position: Int) {
            if (position == pagePosition) {
                return
            }
            parent.removeAllViews()
            try {
                // The pair's second element is the page class. If the class has no two-parameter
                // constructor, the frame stays empty and pagePosition is unchanged, so the next
                // bind tries again. An AssertionError is printed and likewise leaves the frame
                // empty.
                val widgetType = preloadModel.pageViewWrapperList[position].second
                widgetType.constructors.find {
                    it.parameters.size == 2
                }?.call(parent, userId)?.let {
                    pageMap[position] = it as MuseumTabWrapper
                    pagePosition = position
                }
            } catch (e: AssertionError) {
                e.printStackTrace()
            }
        }
    }
}
