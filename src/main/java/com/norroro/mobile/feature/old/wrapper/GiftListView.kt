/*
 * Adapter over a fixed list of receivers passed in at construction. loadNextPage(1) hands the
 * whole list to setItems, and later pages do nothing. getItemViewType picks the podium layout for
 * ReceiverGiftsItemHeaderUIModel and the row layout otherwise, and bindViewHolder casts each item
 * to the model that matches its holder. ReceiverViews holds one receiver's views and fills them.
 * Each row uses one ReceiverViews, and the podium uses three, one per slot.
 */
package com.norroro.mobile.feature.old.wrapper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loadImageInternal
import base.BaseViewHolder2
import base.CommonNavigatorAdapter
import com.lmlite.mobile.R
import com.norroro.mobile.bean.IReceiverGiftsItemUIModel
import com.norroro.mobile.bean.ReceiverGiftsItemHeaderUIModel
import com.norroro.mobile.bean.ReceiverGiftsItemUIModel
import dimens.Dimens2

/**
 * The receivers of one gift, given all at once: the podium of the first three, then one row per
 * later receiver.
 */
class GiftListView(view: View, private val items: List<IReceiverGiftsItemUIModel>) :
    CommonNavigatorAdapter<IReceiverGiftsItemUIModel>(view) {

    /**
     * bindViewHolder relies on this mapping when it casts, so a header model must always get
     * TYPE_HEADER.
     */
    override fun getItemViewType(item: IReceiverGiftsItemUIModel, position: Int): Int =
        if (item is ReceiverGiftsItemHeaderUIModel) TYPE_HEADER else TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.item_sheet_bottom_receiver_gifts_list_header, parent, false))
        } else {
            RowViewHolder(inflater.inflate(R.layout.item_sheet_bottom_receiver_gifts_list, parent, false))
        }
    }

    override fun bindViewHolder(holder: BaseViewHolder2, item: IReceiverGiftsItemUIModel, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as ReceiverGiftsItemHeaderUIModel)
            is RowViewHolder -> holder.bind(item as ReceiverGiftsItemUIModel)
        }
    }

    /**
     * No page after the first adds anything, so the list is never appended.
     */
    override fun loadNextPage(page: Int) {
        if (page == 1) setItems(items, -1)
    }

    /** The views of one receiver, in a row or on the podium. */
    private class ReceiverViews(root: View) {
        /**
         * All five ids must exist in the row layout and in each podium child; otherwise the !!
         * operator throws when the holder is built.
         */
        private val rankView: TextView = root.findViewById(R.id.tv_rank)!!
        private val avatarView: ImageView = root.findViewById(R.id.iv_avatar)!!
        private val nicknameView: TextView = root.findViewById(R.id.tv_nickname)!!
        private val giftIconView: ImageView = root.findViewById(R.id.iv_gift_icon)!!
        private val giftCountView: TextView = root.findViewById(R.id.tv_gift_count)!!
        val root: View = root

        fun bind(item: ReceiverGiftsItemUIModel, rank: Int) {
            // The rank is passed in: rows use the model's own rank, and podium slots use their
            // index plus one.
            rankView.text = rank.toString()
            avatarView.loadImageInternal(
                avatarView.context,
                item.avatarImageUIModel.imageUrl,
                Dimens2.size60Dp,
                Dimens2.size60Dp,
                isCircle = true
            )
            nicknameView.text = item.nickname
            giftIconView.loadImageInternal(
                giftIconView.context,
                item.giftIconImageUIModel.imageUrl,
                Dimens2.size60Dp,
                Dimens2.size60Dp
            )
            // For example, a giftCount of 12 shows as "x12".
            giftCountView.text = "x${item.giftCount}"
        }
    }

    private class RowViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        private val views = ReceiverViews(itemView)

        fun bind(item: ReceiverGiftsItemUIModel) {
            // A row's rank comes from the model, not from its adapter position.
            views.bind(item, item.rank)
        }
    }

    /** The podium: second place on the left, first in the middle, third on the right. */
    private class HeaderViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        /**
         * The list order follows the data order: header_child_1 shows the first receiver,
         * header_child_2 the second and header_child_3 the third.
         */
        private val places = listOf(
            ReceiverViews(itemView.findViewById(R.id.header_child_1)!!),
            ReceiverViews(itemView.findViewById(R.id.header_child_2)!!),
            ReceiverViews(itemView.findViewById(R.id.header_child_3)!!)
        )

        fun bind(item: ReceiverGiftsItemHeaderUIModel) {
            places.forEachIndexed { index, views ->
                val receiver = item.receiverGiftsItemUIModels.getOrNull(index)
                // With fewer than three receivers, the empty slots turn INVISIBLE and keep their
                // space, so the other places do not move. For example, with two receivers the
                // third slot is hidden. Receivers past the third are not shown on the podium.
                views.root.visibility = if (receiver == null) View.INVISIBLE else View.VISIBLE
                if (receiver != null) views.bind(receiver, index + 1)
            }
        }
    }

    companion object {
        /**
         * The only requirement is that these two view types differ.
         */
        private const val TYPE_HEADER = 1
        private const val TYPE_ROW = 0
    }
}
