/*
 * Binds a header model with two click targets and a nested list of cells. The b target opens the
 * dress-up mall only when a self user info is present, and the a target opens a web page built
 * from the "vip" key. Each bind builds a fresh VipHeadAdapter and hands it a cell size derived
 * from the screen width, then the items. The adapter copies that size into each cell holder as it
 * is created, and the cell holder applies it on bind. Tapping a cell opens a preview dialog built
 * from that item's urls.
 */
package com.norroro.mobile.feature.old

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.norroro.mobile.bean.OnlineUsersVipHeadItemUIModel
import com.norroro.mobile.bean.OnlineUsersVipHeadUIModel
import com.norroro.mobile.feature.dressupmall.second.DressUpMallSecondActivity
import com.norroro.mobile.feature.old.dialog.PreviewSvgaEffectsDialog
import com.norroro.mobile.feature.old.dialog.PreviewSvgaEffectsUIModel
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.getColor
import com.norroro.mobile.view.setVipContent
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemOnlineUsersVipRideHeadBinding
import com.pelnemex.erban.databinding.ItemOnlineUsersVipRideInfoBinding
import app.config.UserInfoService
import decoration.GridSpaceItemDecoration
import dimens.Dimens2
import dimens.WebPageUrls
import app.image.loadImageInternal
import core.ServiceLocator
import base.BaseViewHolder2

class HeadViewHolder(private val binding: ItemOnlineUsersVipRideHeadBinding) :
    BaseViewHolder2(binding.root) {

    /**
     * A quarter of the screen width minus 1.8 margins, truncated: with a 1080 px screen and a 20
     * px margin this gives 270 - 36 = 234 px; the height then adds 24 dp.
     */
    private var itemWidth = Dimens.screenWidth / 4 - (Dimens.marginMedium * 1.80f).toInt()
    private var itemHeight = itemWidth + Dimens.dpToPx(24)

    private fun openVipWebPage() {
        CommonWebViewActivity.start(
            itemView.context,
            WebPageUrls.buildUrl("vip")
        )
    }

    private fun onMallClicked(v: View) {
        openDressUpMall()
    }

    private fun onVipClicked(v: View) {
        openVipWebPage()
    }

    private fun openDressUpMall() {
        // The user info itself is not passed on; it only decides whether the mall opens, always
        // with the fixed arguments 2 and "".
        ServiceLocator.getCore(UserInfoService::class.java).selfUserInfo?.let {
            DressUpMallSecondActivity.start(itemView.context, 2, "")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bind(itemUIModel: OnlineUsersVipHeadUIModel) {
        binding.b.setOnClickListener { onMallClicked(it) }
        binding.a.setOnClickListener { onVipClicked(it) }
        // A new adapter replaces the previous one on every bind, so no item state carries over
        // between binds.
        val adapter = VipHeadAdapter(binding.root.context)
        binding.d.adapter = adapter
        // The holder can be bound many times, and this check stops a decoration from being added
        // again on each bind.
        if (binding.d.itemDecorationCount == 0) {
            val spaceItemDecoration =
                GridSpaceItemDecoration(Dimens.dpToPx(5), 0, false)
            binding.d.addItemDecoration(spaceItemDecoration)
        }
        // With null or no items, c is fully opaque and d is given one cell's height. With items, c
        // is made transparent, and d's height is left as it was.
        if (itemUIModel.itemUIModels.isNullOrEmpty()) {
            binding.c.alpha = 1f
            val layoutParams = binding.d.layoutParams
            layoutParams.height = itemHeight
        } else{
            binding.c.alpha = 0f
        }
        // Must come before setItems: the adapter reads the cell size only in onCreateViewHolder,
        // which setItems' refresh can trigger.
        adapter.setCellSize(itemWidth, itemHeight)
        adapter.setItems(itemUIModel.itemUIModels)
    }

    class VipHeadAdapter(private val context: Context) :
        RecyclerView.Adapter<VipHeadItemViewHolder>() {
        private var cellWidth = 0
        private var cellHeight = 0
        private val items = ArrayList<OnlineUsersVipHeadItemUIModel>()

        /**
         * Replaces the whole list with a copy of the given items and redraws every row.
         */
        fun setItems(itemUIModels: List<OnlineUsersVipHeadItemUIModel>) {
            items.clear()
            items.addAll(itemUIModels)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: VipHeadItemViewHolder, position: Int) {
            // An out-of-range position leaves the holder as it was instead of throwing.
            items.getOrNull(position)?.let { holder.bind(it) }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): VipHeadItemViewHolder {
            val cellBinding =
                ItemOnlineUsersVipRideInfoBinding.inflate(LayoutInflater.from(parent.context))
            val cellViewHolder = VipHeadItemViewHolder(cellBinding)
            // The size is copied only here, so holders created before a later setCellSize keep the
            // old size.
            cellViewHolder.setCellSize(cellWidth,cellHeight)
            return cellViewHolder
        }

        fun setCellSize(itemWidth: Int, itemHeight: Int) {
            cellWidth = itemWidth
            cellHeight = itemHeight
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    class VipHeadItemViewHolder(private val binding: ItemOnlineUsersVipRideInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var cellWidth = 0
        private var cellHeight = 0

        private fun onItemClicked(itemUIModel: OnlineUsersVipHeadItemUIModel, view: View) {
            showPreviewDialog(itemUIModel)
        }

        /**
         * Missing svga or vap urls become empty strings; the second argument is true when vapUrl
         * is null or blank.
         */
        private fun showPreviewDialog(itemUIModel: OnlineUsersVipHeadItemUIModel) {
            val dialog = PreviewSvgaEffectsDialog(
                itemView.context, PreviewSvgaEffectsUIModel.create(
                    itemUIModel.svgaUrl ?: "",
                    itemUIModel.vapUrl.isNullOrBlank(),
                    itemUIModel.vapUrl ?: "", itemUIModel.voiceUrl,
                    itemUIModel.isVoice
                )
            )
            dialog.show()
        }

        fun bind(itemUIModel: OnlineUsersVipHeadItemUIModel) {
            // d is shown only for voice items and removed from layout otherwise.
            binding.d.visibility =
                if (itemUIModel.isVoice) View.VISIBLE else View.GONE
            binding.f.setOnClickListener { onItemClicked(itemUIModel, it) }

            // Width gets 10 dp on top of the cell width, so with the 234 px example it is 234 + 10
            // dp; this replaces f's params on every bind.
            binding.f.layoutParams =
                FrameLayout.LayoutParams(cellWidth + Dimens.dpToPx(10), cellHeight)

            binding.e.setVipContent(
                itemUIModel.vipLevel,
                itemUIModel.nickname,
                getColor(itemView.resources, R.color.color_ff4c4c4c)
            )

            // Loads the avatar as a circle, passing the same placeholder drawable for both
            // drawable arguments.
            binding.a.loadImageInternal(
                binding.a.context,
                itemUIModel.imageUIModel.imageUrl,
                Dimens2.size60DpAlt, Dimens2.size60DpAlt,
                R.drawable.ic_user_circle_avatar_placeholder,
                R.drawable.ic_user_circle_avatar_placeholder,
                isCircle = true
            )
            // Unlike the avatar, this image gets no placeholder drawables and is not cropped to a
            // circle.
            binding.b.loadImageInternal(
                binding.b.context,
                itemUIModel.carImageUIModel.imageUrl,
                Dimens2.size60DpAlt, Dimens2.size60DpAlt
            )
        }

        /**
         * Sets the width and height of one cell.
         */
        fun setCellSize(itemWidth: Int, itemHeight: Int) {
            this.cellWidth = itemWidth
            this.cellHeight = itemHeight
        }
    }
}
