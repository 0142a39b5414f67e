/*
 * Shows a user's top received gifts as a list of progress cells, loaded from GiftService for the
 * uid of the given UserInfoMapper. After a successful load, the first entry's lighten limit and
 * value go to the LightenCallback delegate, and then the items are set. A failed load is logged
 * and an empty state is shown. Each cell shows the avatar only once progress reaches 100, along
 * with the gift icon, name, a progress bar and a count label. Avatar taps are matched to their
 * item through a position tag and passed to the item click listener marked "avatar".
 */
package com.norroro.mobile.feature.old.wrapper

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.bean.TopReceiverItemUIModel
import com.norroro.mobile.data.service.GiftService
import com.norroro.mobile.feature.old.dialog.UserInfoMapper
import com.norroro.mobile.utils.observeOnMainThread
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemTopReceiverListBinding
import dimens.Dimens2
import app.image.loadImageInternal
import io.reactivex.rxkotlin.addTo
import base.BaseViewHolder2
import base.CommonNavigatorAdapter

class TopReceiverItemListViewWrapper(
    view: View,
    private val preloadModel: UserInfoMapper,
) : CommonNavigatorAdapter<TopReceiverItemUIModel>(view) {

    /**
     * Receives the first entry's lighten numbers after each successful load; while it is null,
     * that update is skipped.
     */
    var topReceiverItemListViewWrapperDelegate: LightenCallback? by weak()
    init {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)

        // The list no longer takes part in nested scrolling with its scrolling parents.
        recyclerView.setNestedScrollingEnabled(false)

        // 刷新布局
        val header = com.scwang.smartrefresh.header.MaterialHeader(recyclerView.context)
        header.setColorSchemeResources(R.color.colorLightYellowishOrange)
            .setProgressBackgroundColorSchemeColor(Color.parseColor("#343858"))
        // refreshLayout may be null, and in that case the header is built but never attached.
        refreshLayout?.setRefreshHeader(header)
    }

    override fun bindViewHolder(holder: BaseViewHolder2, item: TopReceiverItemUIModel, position: Int) {
        // The cast holds because onCreateViewHolder only creates TopReceiverItemViewHolder.
        val viewHolder = holder as TopReceiverItemViewHolder
        viewHolder.bind(item)
    }

    override fun createLayoutManager(): GridLayoutManager {
        return GridLayoutManager(recyclerView.context, 1, RecyclerView.VERTICAL, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTopReceiverListBinding.inflate(inflater, parent, false)
        val viewHolder = TopReceiverItemViewHolder(binding)
        viewHolder.binding.avatarImageView.setOnClickListener {
            // The position is read from a view tag. If the tag is missing or is not an Int, the
            // tap is ignored, and getOrNull drops any position past the end of the current items.
            val position = viewHolder.itemView.getTag(R.id.id_item_position) as? Int
            position?.let {
                getItems()?.getOrNull(it)?.let { userInfo ->
                    itemClickListener()?.onItemClick(userInfo, position, "avatar")
                }
            }
        }
        return viewHolder
    }

    override fun loadNextPage(page: Int) {

        // -1 is the value setItems is given below after a load, and it ends loading here without a
        // request.
        if (page == -1) {
            return
        }

        GiftService.shared.fetchTopReceiverList(preloadModel.uid)
            .observeOnMainThread({
                // Only the first item's numbers are forwarded, and an empty result skips the
                // callback. A null lightenLimit becomes 0, so limit null with value 5 reports (0,
                // 5). lightenVal is passed on even when it is null.
                it.firstOrNull()?.let { first -> topReceiverItemListViewWrapperDelegate?.onLightenUpdated(first.lightenLimit?:0, first.lightenVal) }

                setItems(it, -1)
            }, {
                LogUtil.e(it.localizedMessage)
                showEmptyState("")
            })
            .addTo(disposables)
    }

    companion object

    inner class TopReceiverItemViewHolder(val binding: ItemTopReceiverListBinding) : BaseViewHolder2(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            itemUIModel: TopReceiverItemUIModel,
        ) {

            //进度达到100加载头像,未达到进度加载空背景
            if (itemUIModel.currentProgress >= 100) {
                binding.avatarImageView.loadImageInternal(
                    binding.avatarImageView.context,
                    itemUIModel.avatarImageUIModel.imageUrl,
                    Dimens2.size60Dp,
                    Dimens2.size60Dp,
                    isCircle = true
                )
            } else {
                binding.avatarImageView.setImageResource(R.drawable.shape_item_top_receiver_list_empty)
            }
            // The gift icon and name are set on every bind, whatever the progress.
            binding.giftIconImageView.loadImageInternal(
                binding.avatarImageView.context,
                itemUIModel.giftIconImageUIModel.imageUrl,
                Dimens2.size50DpAlt,
                Dimens2.size50DpAlt
            )
            binding.giftNameTextView.text = itemUIModel.giftName

            // Primary and secondary progress both take currentProgress against a max of 100, and
            // the true flag asks for an animated change.
            binding.progressBar.setProgress(itemUIModel.currentProgress,true)
            binding.progressBar.max = 100
            binding.progressBar.secondaryProgress = itemUIModel.currentProgress
            // The label shows the raw counts, not the percentage: tipsCurrentProgress 3 and
            // tipsMaxProgress 5 give "3/5".
            binding.tipsTextView.text = "${itemUIModel.tipsCurrentProgress}/${itemUIModel.tipsMaxProgress}"
        }
    }
}
