/*
 * Holds the ordered pairs of tab info and page class. MuseumPagerAdapter counts items by this list
 * and builds each page from it. create wraps the given list without copying it.
 */
package app.adapter

import com.pelnemex.xchat_core.bean.TabInfo
import kotlin.Pair
import kotlin.reflect.KClass

data class PagerPreloadModel(
    val pageViewWrapperList: ArrayList<Pair<TabInfo, KClass<*>>>) {

    override fun toString(): String = "MuseumViewPager2PreloadModel(pageViewWrapperList=$pageViewWrapperList)"

    companion object {
        fun create(tabInfos: ArrayList<Pair<TabInfo, KClass<*>>>): PagerPreloadModel {
            return PagerPreloadModel(tabInfos)
        }
    }
}
