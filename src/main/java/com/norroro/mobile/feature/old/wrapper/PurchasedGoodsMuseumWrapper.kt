/*
 * Shows a user's purchased rides and headwear as two image-grid tabs whose titles carry item
 * counts. The tabs start with a count of "0", and setDressUpInfo fills them once. It turns each
 * list of dress-up beans into grid items, writes them into the adapter's pages at index 0 or 1,
 * refreshes that page and rewrites the tab title.
 */
package com.norroro.mobile.feature.old.wrapper

import android.view.ViewGroup

import com.blankj.utilcode.util.StringUtils
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.DressUpBean
import com.pelnemex.xchat_core.bean.TabInfo

class PurchasedGoodsMuseumWrapper(parent: ViewGroup, userId: Long) :
    MuseumTabWrapper(
        parent,
        MuseumPreloadModel(
            arrayListOf(
                TabInfo(
                    0, StringUtils.getString(
                        R.string
                            .s_1330_ride, "0"
                    )
                ),
                TabInfo(
                    1, StringUtils.getString(
                        R.string
                            .s_1330_headwear, "0"
                    )
                )
            )
        )
    ) {
  private var rideItems: List<GridListItemUIModel> = ArrayList<GridListItemUIModel>()
  private var headwearItems: List<GridListItemUIModel> = ArrayList<GridListItemUIModel>()

  /**
   * set dress up info
   */
  fun setDressUpInfo(mGiftCarInfos: List<DressUpBean>?, mHeadwearInfos: List<DressUpBean>?) {
    // Each tab is filled only while its list is still empty, so later calls do not replace it once
    // it has items. A null input leaves the list empty, but the page and the "0" title are still
    // written.
    if (rideItems.size == 0) {
      if (mGiftCarInfos != null) {
        rideItems = mGiftCarInfos.map {
          GridListItemUIModel(it.picUrl)
        }
      }
      adapter?.let {
        // The page at index 0 is replaced if it exists, otherwise it is inserted.
        if (it.pages.size > 0) it.pages[0] = rideItems else it.pages.add(0, rideItems)
        it.notifyItemChanged(0)
      }

      // The tab title carries the item count, so three rides give the string with "3".
      val title1 = StringUtils.getString(R.string.s_1330_ride, rideItems.size.toString())
      setTabName(0, title1)
    }

    if (headwearItems.size == 0) {
      if (mHeadwearInfos != null) {
        headwearItems = mHeadwearInfos.map {
          GridListItemUIModel(it.picUrl)
        }
      }
      adapter?.let {
        // Inserting at index 1 needs a page at index 0 to exist, which the ride step above ensures
        // whenever adapter is non-null.
        if (it.pages.size > 1) it.pages[1] = headwearItems else it.pages.add(1, headwearItems)
        it.notifyItemChanged(1)
      }

      val title2 = StringUtils.getString(R.string.s_1330_headwear, headwearItems.size.toString())
      setTabName(1, title2)
    }

  }

}
