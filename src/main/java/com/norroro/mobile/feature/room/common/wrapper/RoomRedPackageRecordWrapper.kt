/*
 * Provides the data for a paged RecyclerView of red package records for one lucky bag, with
 * luckyBagsId and bagType read from viewModel. The base adapter calls loadNextPage with a page
 * number. The first page replaces the list through setItems, and later pages are appended. Each
 * response sets the next page, or -1 to stop. Row 0 is shown as a header and every other row as a
 * normal record, and view type, holder creation and binding all follow that split.
 */
package com.norroro.mobile.feature.room.common.wrapper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiProvider
import com.norroro.mobile.feature.room.common.activity.RoomRedPackageDetailRecordUIModel
import com.norroro.mobile.utils.LayoutManager
import com.norroro.mobile.utils.observeOnMainThread
import com.norroro.mobile.utils.unwrap
import com.pelnemex.erban.databinding.ActivityRoomRedPackageRecordListItemHeadBinding
import com.pelnemex.erban.databinding.ActivityRoomRedPackageRecordListItemNormalBinding
import com.pelnemex.xchat_core.components.AvRoomDataManager
import base.BaseViewHolder2
import base.CommonNavigatorAdapter

class RoomRedPackageRecordWrapper(
    private val view: View,
    private val viewModel: RoomRedPackageDetailRecordUIModel,
) : CommonNavigatorAdapter<RoomRedPackageDetailRecordListItemUIModel>(view) {

    /**
     * Row 0 keeps the base view type and every other row gets 1. onCreateViewHolder builds the
     * header only for type 0, and bindViewHolder casts by position, so all three must agree.
     */
    override fun getItemViewType(item: RoomRedPackageDetailRecordListItemUIModel, position: Int) =
        if (position == 0) super.getItemViewType(item, position) else 1

    override fun bindViewHolder(
        holder: BaseViewHolder2,
        item: RoomRedPackageDetailRecordListItemUIModel,
        position: Int,
    ) {
        if (position == 0) {
            (holder as HeadViewHolder).bind(item)
        } else {
            (holder as NormalViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder2 {
        return if (viewType == 0) {
            val binding =
                ActivityRoomRedPackageRecordListItemHeadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            HeadViewHolder(binding)
        } else {
            val binding =
                ActivityRoomRedPackageRecordListItemNormalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            NormalViewHolder(binding)
        }
    }

    /**
     * -1 is the no-more-pages marker set below, so a request for it does nothing.
     */
    override fun loadNextPage(page: Int) {
        if (page == -1) return

        // roomId falls back to 0 when there is no current room info; pageSize 20 must match the 20
        // used below to detect the last page.
        ApiProvider.getInstance().getServerApi().getRoomRedPackageDetailList(
            roomId = AvRoomDataManager.getInstance().roomInfo?.roomId ?: 0L,
            luckyBagsId = viewModel.luckyBagsId,
            pageNum = page,
            pageSize = 20,
        ).unwrap()
            .observeOnMainThread(
                onSuccess = { data ->
                    val records = data.records
                    if (page == 1) {
                        // Page 1 rebuilds the whole list from the full response and bagType
                        // through toUiModelList. A full page of 20 requests page + 1, while fewer
                        // or null records end paging: page 1 with 20 records sets 2, and page 2
                        // with 7 records sets -1.
                        setItems(
                            items = RoomRedPackageDetailRecordListItemUIModel.toUiModelList(
                                data,
                                viewModel.bagType
                            ),
                            nextPage =
                                if (records == null || records.size < 20) {
                                    -1
                                } else {
                                    page + 1
                                },
                        )
                    } else {
                        // Later pages map each record with toUiModel alone; a null record list
                        // appends nothing and also ends paging with -1.
                        appendItems(
                            records?.map { RoomRedPackageDetailRecordListItemUIModel.toUiModel(it) } ?: emptyList(),
                            page,
                            if (records == null || records.size < 20) {
                                -1
                            } else {
                                page + 1
                            },
                        )
                    }
                },
                onError = { onError(it) },
            )
    }

    /**
     * Uses the project's LayoutManager helper, built with the content view's context.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LayoutManager(contentView.context)
    }
}
