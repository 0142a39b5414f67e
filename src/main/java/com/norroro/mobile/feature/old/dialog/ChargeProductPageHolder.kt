/*
 * Drives a recharge page with a three-column grid of ChargeBean products, one selected at a time,
 * and an image banner whose taps open a voice room or a web page. onInitialize builds the grid
 * once, and builds the banner only when a lifecycle owner exists. setProducts then fills the grid
 * and preselects the first item, and later taps move the selection. The selected index lives in a
 * companion object, so every instance of this class shares it, and setProducts and onDestroy both
 * reset it. The listener must be set before setProducts to hear the initial pick.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.image.loadImageInternal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.component.BaseLifecycleHolder
import com.norroro.mobile.feature.old.adapter.ChargeAdapter
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.widget.GridSpacingItemDecoration
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentChargeBinding
import com.pelnemex.xchat_core.bean.BannerInfo
import com.pelnemex.xchat_core.bean.ChargeBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import org.json.JSONObject

class ChargeProductPageHolder(
    private val binding: FragmentChargeBinding,
) : BaseLifecycleHolder(
    containerView = binding.root,
), BaseQuickAdapter.OnItemClickListener {

    /**
     * Receives each product that becomes selected, whether setProducts preselects it or a tap
     * picks it.
     */
    private var productSelectedListener: ((ChargeBean) -> Unit)? = null
    private val productAdapter = ChargeAdapter()

    companion object {
        // Being in the companion object, this single value is shared across all instances;
        // onItemClick compares each tap against it.
        private var selectedPosition = 0
    }

    override fun onInitialize() {
        super.onInitialize()
        setupProductList()
        // The banner is set up only when a lifecycle owner is available, since its adapter is
        // bound to that owner's lifecycle.
        lifecycleOwner?.let { owner ->
            initializeBanner(owner)
        }
    }

    fun setBanners(bannerData: List<BannerInfo>) {
        binding.banner.setDatas(bannerData)
    }

    fun setProductSelectedListener(listener: ((ChargeBean) -> Unit)?) {
        productSelectedListener = listener
    }

    fun setProducts(productData: List<ChargeBean>) {
        // Reset before the loop so the stored index matches the item marked selected below.
        selectedPosition = 0
        // Index 0 is marked selected and reported to the listener, while an empty list selects
        // nothing and calls no listener. Coin drawables follow the index: 1 to 4 each get their
        // own, and 0 and every index from 5 up get the 1500 one, so a seven-item list shows the
        // 1500 art at 0, 5 and 6.
        productData.onEachIndexed { index, item ->
            if (index == 0) {
                item.isSelected = true
                productSelectedListener?.invoke(item)
            }
            item.coinsRes = when (index) {
                1 -> R.drawable.ic_recharge_coins_7500
                2 -> R.drawable.ic_recharge_coins_30000
                3 -> R.drawable.ic_recharge_coins_75000
                4 -> R.drawable.ic_recharge_coins_150000
                else -> R.drawable.ic_recharge_coins_1500
            }
        }
        productAdapter.setNewData(productData)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        selectedPosition = 0
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Tapping the current selection does nothing: no log, no flip, no listener call.
        if (selectedPosition == position) {
            return
        }
        AnalyticsLogger.logEventWithParams("click_recharge")
        // Flags are flipped rather than set, which relies on only the stored position being
        // selected. For example, with 0 selected, tapping 2 turns 0 off, turns 2 on and stores 2.
        // Items that are not ChargeBean, such as a null from getItem, are skipped.
        val selectedItem = adapter.getItem(selectedPosition)
        if (selectedItem is ChargeBean) {
            selectedItem.isSelected = !selectedItem.isSelected
            adapter.notifyItemChanged(selectedPosition)
        }
        val targetItem = adapter.getItem(position)
        if (targetItem is ChargeBean) {
            targetItem.isSelected = !targetItem.isSelected
            adapter.notifyItemChanged(position)
            productSelectedListener?.invoke(targetItem)
            selectedPosition = position
        }
    }

    private fun setupProductList() {
        // Returns early when an adapter is already attached, so a repeated initialization doesn't
        // stack a second spacing decoration.
        if (binding.recyclerView.adapter != null) {
            return
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The 10dp gap is converted to pixels with the system display metrics.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                false
            )
        )
        binding.recyclerView.adapter = productAdapter
        // With no item animator, notifyItemChanged redraws the two flipped cells without a change
        // animation.
        binding.recyclerView.itemAnimator = null
        productAdapter.onItemClickListener = this
    }

    private fun initializeBanner(owner: LifecycleOwner) {
        if (binding.banner.adapter != null) {
            return
        }
        // Starts with an empty list; setBanners supplies the data later.
        binding.banner.setAdapter(object : BannerImageAdapter<BannerInfo>(listOf()) {
            override fun onBindView(holder: BannerImageHolder, data: BannerInfo, position: Int, size: Int) {
                // Each banner image is requested at 340 by 70 dp and center-cropped, with one
                // placeholder drawable used both while loading and as the fallback.
                holder.imageView.loadImageInternal(
                    context = holder.imageView.context,
                    url = data.realUrl,
                    width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 340f, Resources.getSystem().displayMetrics).toInt(),
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, Resources.getSystem().displayMetrics).toInt(),
                    placeholderResId = R.drawable.ic_common_banner_placeholder,
                    fallbackResId = R.drawable.ic_common_banner_placeholder,
                    centerCrop = true
                )
            }
        }).addBannerLifecycleObserver(owner)
            .setOnBannerListener(::bannerClick)
    }

    private fun bannerClick(data: Any?, position: Int) {
        // The cast sits outside the try, so data that isn't a BannerInfo throws here.
        val info = data as BannerInfo
        when (info.skipType) {
            2 -> {
                try {
                    // skipUri is read as JSON holding an int type and a long roomUid; a malformed
                    // string or a missing field is printed and the tap is ignored.
                    val params = JSONObject(info.skipUri)
                    val type = params.getInt("type")
                    val roomId = params.getLong("roomUid")
                    VoiceChatRoomLauncher.startRoom(context, roomId, type)
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

            // Type 7 banners are not clickable here
            7 -> Unit

            else -> CommonWebViewActivity.start(context, info.skipUri)
        }
    }
}
