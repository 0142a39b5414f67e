/*
 * Draws a gift wall that mixes two row types. Type 0 is a gift cell with an icon, a received count
 * and an optional sender nick, and type 1 is a total-count line. When the list sits in a
 * GridLayoutManager, the span lookup makes the count line four spans wide, while each gift cell
 * takes one span.
 */
package com.norroro.mobile.feature.old.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.GiftWallInfo
import dimens.Dimens2

/**
 * 礼物墙UI
 */
class GiftWallAdapter : BaseMultiItemQuickAdapter<GiftWallInfo, BaseViewHolder>(null) {

    /**
     * Read once when the adapter is built and used for both sides of every gift icon.
     */
    private val imageSize = Dimens2.getSize50DpAlt()

    init {
        // These keys must match GiftWallInfo.itemType, or rows get no layout of their own.
        addItemType(0, R.layout.list_item_gift_wall_info)
        addItemType(1, R.layout.list_item_gift_wall_count)
    }

    private fun bindGiftCount(
        helper: BaseViewHolder,
        item: GiftWallInfo
    ) {
        helper.setText(
            R.id.tv_gift_count,
            helper.itemView.resources.getString(R.string.s_gift_wall_, "" + item.totalCount)
        )
    }

    private fun bindGiftItem(
        helper: BaseViewHolder,
        item: GiftWallInfo
    ) {
        // The nick view's visibility comes from whether nick is non-blank, and the check below
        // reads that visibility back to decide whether to style it.
        helper.setGone(
            R.id.sender_nick_text_view,
            !item.nick.isNullOrBlank()
        )
            .setText(R.id.gift_num_text_view, "x" + item.reciveCount)
        val senderNickTextView = helper.getView<AppCompatTextView>(R.id.sender_nick_text_view)
        val imageView = helper.getView<ImageView>(R.id.gift_icon_image_view)
        if (senderNickTextView.visibility == View.VISIBLE) {
            senderNickTextView.isSelected = true
            senderNickTextView.text = item.nick
            // The cutoff includes 2000, so a 2000 gold gift gets the orange background and a 1999
            // gold gift the purple one.
            if (item.giftGold >= 2000) {
                senderNickTextView.setBackgroundResource(R.drawable.bg_orange_gift_wall_gift_signature)
            } else {
                senderNickTextView.setBackgroundResource(R.drawable.bg_purple_gift_wall_gift_signature)
            }
        }
        imageView.loadImage(
            context = mContext,
            url = item.picUrl,
            width = imageSize,
            height = imageSize,
            placeholderResId = R.drawable.ic_room_cover_placeholder,
            fallbackResId = R.drawable.ic_room_cover_placeholder
        )
    }

    override fun convert(helper: BaseViewHolder, item: GiftWallInfo?) {
        item ?: return
        // Any other itemType binds nothing.
        when {
            item.itemType == 0 -> bindGiftItem(helper, item)
            item.itemType == 1 -> bindGiftCount(helper, item)
        }
    }

    /**
     * The layout manager is read at attach time, so it must be set before the adapter is attached,
     * and other manager types keep their default spans.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // In a four-span grid the count line fills a whole row, with four gift cells
                    // on each row.
                    return if (getItemViewType(position) == 1) 4 else 1
                }
            })
        }
    }

}
