/*
 * Shows owned medals in a single badge tab whose title carries their count, starting from 0.
 */
package com.norroro.mobile.feature.old.wrapper

import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.Medal
import com.pelnemex.xchat_core.bean.TabInfo
import dimens.Dimens2

class HonorMuseumWrapper(parent: ViewGroup, userId: Long)
    : MuseumTabWrapper(parent, MuseumPreloadModel(arrayListOf(
    TabInfo(0, StringUtils.getString(R.string.s_1330_badges, "0"))))) {

    /**
     * Keeps only medals with isHave set, maps them to one page of grid items at the getSize50DpAlt
     * size and renames tab 0 with their count. Example: 5 medals with 3 owned gives a title with 3
     * and one page of 3 items. A null list passes an empty page list and leaves the title
     * unchanged, and with no adapter nothing happens.
     */
    fun updateMedals(medalList: List<Medal>?) {
        val spanSize = Dimens2.getSize50DpAlt()
        val adapter: MuseumPageAdapter? = this.adapter
        if (adapter != null) {
            val data = ArrayList<List<GridListItemUIModel>>()
            if (medalList != null) {
                medalList
                        .filter { it.isHave }
                        .map { GridListItemUIModel(it.url, count = it.num, loadSize = spanSize) }
                        .let {
                            setTabName(0, StringUtils.getString(R.string.s_1330_badges, it.size.toString()))
                            data.add(it)
                        }
            }
            adapter.setData(data)
        }
    }
}
