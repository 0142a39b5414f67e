/*
 * Shows a grid of a room's online VIP users, where one head row type and one body row type share a
 * single vertical list. The base adapter calls getItemViewType to classify each item,
 * onCreateViewHolder builds the matching holder, and bindViewHolder casts both holder and item by
 * that same type. loadNextPage fetches the list for the room in preloadModel and appends it under
 * the requested page on the main thread. Errors and near-empty results both fall back to the empty
 * state.
 */
package com.norroro.mobile.feature.old.wrapper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.bean.IOnlineUsersVipItemUIModel
import com.norroro.mobile.bean.OnlineUsersVipHeadUIModel
import com.norroro.mobile.bean.OnlineUsersVipLevelItemUIModel
import com.norroro.mobile.data.service.RoomService
import com.norroro.mobile.feature.old.BodyViewHolder
import com.norroro.mobile.feature.old.HeadViewHolder
import com.norroro.mobile.feature.old.dialog.PreloadModel
import com.norroro.mobile.utils.observeOnMainThread
import com.pelnemex.erban.databinding.ItemOnlineUsersVipRideBodyBinding
import com.pelnemex.erban.databinding.ItemOnlineUsersVipRideHeadBinding

import io.reactivex.rxkotlin.addTo

import base.BaseViewHolder2
import base.CommonNavigatorAdapter

class OnlineUsersVipItemListViewWrapper(
  private val view: View,
  private val preloadModel: PreloadModel
) : CommonNavigatorAdapter<IOnlineUsersVipItemUIModel>(view) {
  override fun bindViewHolder(
    holder: BaseViewHolder2,
    item: IOnlineUsersVipItemUIModel,
    position: Int
  ) {
    // Type 1 is the head row; this branch must agree with getItemViewType, or the casts fail at
    // runtime.
    if (holder.itemViewType == 1) {
      (holder as HeadViewHolder).bind(item as OnlineUsersVipHeadUIModel)
    } else {
      (holder as BodyViewHolder)
        .bind(
          item as OnlineUsersVipLevelItemUIModel,
          itemClickListener()
        )
    }
  }

  /**
   * An item is classed as a head row (1) only when it is an OnlineUsersVipHeadUIModel, and any
   * other model falls to body type 0.
   */
  override fun getItemViewType(
    item: IOnlineUsersVipItemUIModel,
    position: Int
  ): Int {
    if (item is OnlineUsersVipHeadUIModel) {
      return 1
    }
    return 0
  }

  override fun createLayoutManager(): GridLayoutManager {
    // With a span count of 1, orientation 1 (vertical) and no reversal, this grid lays out as a
    // plain single-column list.
    return GridLayoutManager(contentView.context, 1, 1, false)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder2 {
    // The view types here must match the values from getItemViewType, or bindViewHolder's casts
    // will not match the holders built here.
    if (viewType == 1) {
      val headBinding: ItemOnlineUsersVipRideHeadBinding
      headBinding = ItemOnlineUsersVipRideHeadBinding.inflate(
        LayoutInflater.from(parent.context)
      )
      return HeadViewHolder(headBinding)
    } else {
      val bodyBinding = ItemOnlineUsersVipRideBodyBinding.inflate(
        LayoutInflater.from(parent.context)
      )
      return BodyViewHolder(bodyBinding)
    }
  }

  override fun loadNextPage(page: Int) {
    // A page of -1 ends paging, so no request is made.
    if (page == -1) {
      return
    }
    RoomService.shared.fetchOnlineVipUsersList(
      roomId = preloadModel.roomId
    )
      .observeOnMainThread({ items ->
        appendItems(items, page)
        // The check runs after appendItems, so a result with zero items or a single item still
        // gets appended before the empty state is shown over it.
        if (items.size <= 1) {
          showEmptyState("")
        }
      }, { throwable: Throwable ->
        LogUtil.e(throwable.localizedMessage)
        // On failure the error is only logged and the empty state is shown, with nothing appended.
        showEmptyState("")
      })
      .addTo(disposables)
  }
}
