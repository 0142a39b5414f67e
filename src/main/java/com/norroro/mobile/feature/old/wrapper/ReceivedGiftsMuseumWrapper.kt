/*
 * Shows received gifts in two tabs, one for ordinary gifts and one for customized gifts, with each
 * tab paging its gifts into a grid as the user scrolls. setGiftWallInfos runs once: it drops gifts
 * without a picture URL and splits the rest into two lists in giftPages. It then hands giftPages
 * to the pager adapter and rewrites both tab titles with counts. Each tab's view holder reads its
 * list back through getGiftPages and feeds it, ten at a time, to its own GiftWallAdapter, first
 * when bound and again whenever the endless scroll listener asks for more.
 */
package com.norroro.mobile.feature.old.wrapper

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.component.EndlessScrollListener
import com.norroro.mobile.feature.old.adapter.GiftWallAdapter
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.WrapperBaseMuseumBinding
import com.pelnemex.xchat_core.bean.GiftWallInfo
import com.pelnemex.xchat_core.bean.TabInfo

import androidx.recyclerview.widget.GridLayoutManager

class ReceivedGiftsMuseumWrapper(
  parent: ViewGroup,
  userId: Long
) : MuseumTabWrapper(
    parent,
    MuseumPreloadModel(
        arrayListOf(
            TabInfo(
              0,
              StringUtils.getString(
                  R.string
                    .s_1330_gifts_received, "0"
                )
            ),
            TabInfo(
              1,
              StringUtils.getString(
                  R.string
                    .s_1330_customized_gift, "0"
                )
            )
        )
    )
) {
  private var tabItems: MutableList<List<GridListItemUIModel>> = ArrayList()
  /**
   * Index 0 holds ordinary gifts and index 1 holds customized ones, matching the tab order. The
   * list is filled only once.
   */
  private var giftPages: MutableList<List<GiftWallInfo>> = ArrayList()

  /**
   * The list passed to the base class is not used for counting. Pages come only from pages2.
   */
  inner class GiftPagerAdapter(mData: MutableList<List<GridListItemUIModel>>) :
      MuseumPageAdapter(mData) {
    private var pages2: MutableList<List<GiftWallInfo>> = ArrayList()
    // The count stays zero until setDatas is called, so no tab pages show before the data arrives.
    override fun getItemCount(): Int {
      return pages2.size
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder,
      position: Int
    ) {
      // - get element from your dataset at this position
      // - replace the contents of the view with that element
      (holder as GiftPageViewHolder).bindPage(position)
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): RecyclerView.ViewHolder {
      val binding = WrapperBaseMuseumBinding.inflate(
          LayoutInflater.from(parent.context),
          parent, false
      )
      return GiftPageViewHolder(binding)
    }

    // After this call pages2 refers to the caller's list itself, here giftPages, so both names
    // share one list.
    fun setDatas(newData: MutableList<List<GiftWallInfo>>) {
      pages2.clear()
      pages2 = newData
      notifyDataSetChanged()
    }

    inner class GiftPageViewHolder(val binding: WrapperBaseMuseumBinding) :
        RecyclerView.ViewHolder(binding.root) {
      private val pageSize = 10
      /**
       * This counts the chunks already handed to the adapter. It is also the basis for the next
       * chunk's offset.
       */
      private var loadedPageCount: Int = 0

      /**
       * Appends the next page of [list] to [adapter], or ends loading once all items are shown.
       */
      private fun loadPage(list: List<GiftWallInfo>, adapter: GiftWallAdapter) {
        // For example, with 25 gifts and 2 chunks loaded, the offset is 20 and toIndex is min(30,
        // 25) = 25. That adds 5 items and raises the count to 3. On the next call the offset is
        // 30, which is at or past 25, so loading ends.
        val offset: Int = loadedPageCount * pageSize
        val toIndex = Math.min(offset + pageSize, list.size)
        if (offset < list.size) {
          adapter.addData(list.subList(offset, toIndex))
          ++loadedPageCount
          adapter.loadMoreComplete()
        } else {
          // loadMoreEnd is signalled only when the adapter holds exactly every item of the list.
          if (adapter.data.size == list.size) {
            adapter.loadMoreEnd()
          }
        }
      }

      fun bindPage(position: Int) {
        val recyclerView: RecyclerView = binding.recyclerView
        // The first chunk is loaded into the new adapter before it is attached, so the grid opens
        // with up to ten items.
        val adapter = GiftWallAdapter()
        loadPage(getGiftPages()[position], adapter)
        recyclerView.adapter = adapter
        with(binding.recyclerView) {
          addOnScrollListener(
              object : EndlessScrollListener(layoutManager as GridLayoutManager) {
                override fun onLoadMore(
                  page: Int,
                  totalItemsCount: Int,
                  view: RecyclerView?
                ) {
                  // Later chunks use the position captured at bind time, and they go to whichever
                  // GiftWallAdapter the recycler view holds when scrolling happens.
                  loadPage(
                      getGiftPages()[position],
                      binding.recyclerView
                          .adapter as GiftWallAdapter
                  )
                }
              }
          )
        }
      }
    }
  }

  /**
   * One empty list is built per tab title, which gives two here, one for each TabInfo.
   */
  override fun createAdapter(): MuseumPageAdapter {
    val mDatas: MutableList<List<GridListItemUIModel>> = ArrayList()
    val datas = preloadModel.titles
        .map {
          ArrayList<GridListItemUIModel>()
        }
    mDatas.addAll(datas)
    return GiftPagerAdapter(mDatas)
  }

  /**
   * set data
   */
  fun setGiftWallInfos(mGiftWallInfos: List<GiftWallInfo>?) {
    // prevent data repetition
    if (giftPages.size > 0) {
      return
    }
    val items = ArrayList<GiftWallInfo>()
    val customItems = ArrayList<GiftWallInfo>()
    // With a null or empty input, nothing is added to giftPages, so the pager stays at zero pages
    // and the titles keep "0". The guard above therefore lets a later call try again.
    if (mGiftWallInfos != null && mGiftWallInfos.size > 0) {
      // Gifts with a null or empty picUrl are removed before splitting, so the tab counts include
      // only gifts that have a picture.
      val filter = mGiftWallInfos
          .filter { giftWallInfo: GiftWallInfo ->
            !giftWallInfo.picUrl.isNullOrEmpty()
          }

      filter.forEach { item: GiftWallInfo ->
        // customized gifts go to the second tab
        if (item.giftType == 13) {
          customItems.add(item)
        } else {
          items.add(item)
        }
      }

      // The order of these two adds must match the tab indices used for the titles below.
      giftPages.add(items)
      giftPages.add(customItems)
      (adapter as GiftPagerAdapter).setDatas(giftPages)

      // The count comes from the filtered list, so 7 ordinary gifts give the string with "7".
      val title = StringUtils.getString(R.string.s_1330_gifts_received, items.size.toString())
      setTabName(0, title)

      val title2 = StringUtils.getString(
          R.string
            .s_1330_customized_gift,
          customItems.size.toString()
      )
      setTabName(1, title2)
    }
  }

  /**
   * The view holders read their tab's list through this method at bind time and again on each
   * load-more.
   */
  fun getGiftPages(): List<List<GiftWallInfo>> {
    return giftPages
  }
}
