/*
 * Shows one page of gifts in a four-column Epoxy grid, fed by NewGiftListViewModel for the
 * giftType passed through newInstance. initData hands that type to the controller and starts
 * loading. doBusiness subscribes to the async list results, pushes them into the controller and
 * restores a saved selection if there is one. Two global UiMessageUtils listeners react to
 * page-index messages and received-gift messages; they are added in onViewCreated and removed in
 * onDestroy. Before the view is destroyed, the current selection is saved so a later view can
 * restore it.
 */
package com.norroro.mobile.feature.room.common.newgift

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.epoxy.addGlidePreloader
import com.airbnb.epoxy.glidePreloader
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.UiMessageUtils
import com.bumptech.glide.Glide
import com.norroro.mobile.base.simple.MavericksFragment
import com.norroro.mobile.feature.room.common.newgift.model.NewGiftModel
import com.norroro.mobile.feature.room.common.newgift.models.NewGiftItemModel
import com.norroro.mobile.feature.room.common.newgift.vm.NewGiftListState
import com.norroro.mobile.feature.room.common.newgift.vm.NewGiftListViewModel
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentGiftListBinding
import com.pelnemex.xchat_core.bean.GiftReceiveInfo
import app.image.loadGiftRequest
import dimens.Dimens2

class NewGiftListFragment : MavericksFragment() {

    private val binding by viewBinding(FragmentGiftListBinding::bind)

    private val giftListViewModel: NewGiftListViewModel by fragmentViewModel()

    /**
     * A missing or non-Int argument yields -1.
     */
    private val giftType by lazy { arguments?.get("giftType") as? Int ?: -1 }

    /**
     * With -1, onGiftListMessage only records the selected index and never resets or scrolls this
     * page.
     */
    private val position by lazy { arguments?.get("position") as? Int ?: -1 }

    /**
     * Created once per fragment instance, so it outlives each view and its selectedPosition
     * survives view recreation.
     */
    private val controller = NewGiftListController()

    private val onGiftListMessage = UiMessageUtils.UiMessageCallback { msg ->
        val giftIndex = msg.getObject()

        // Listeners stay registered until onDestroy, so messages can arrive when no view exists;
        // these are dropped before the binding is touched.
        if (!isFragmentAlive()) {
            return@UiMessageCallback
        }
        if (giftIndex is Int) {
            giftListViewModel.setSelectedIndex(giftIndex)
            // Every page records the index, but only the page whose position equals it goes on to
            // reset. For example, index 2 resets only the fragment created with position 2.
            if (-1 == position || position != giftIndex)
                return@UiMessageCallback
            controller.selectedPosition = 0
            binding.epoxyRecyclerView.smoothScrollToPosition(0)
        }
    }

    private val onGiftReceived: UiMessageUtils.UiMessageCallback = UiMessageUtils.UiMessageCallback { msg ->
        val result = msg.getObject()
        // Only message id 88888888 carrying a GiftReceiveInfo is handled.
        val whatData = msg.getId() == 88888888
        if (whatData && result is GiftReceiveInfo) {
            // Pages of any other giftType ignore received gifts.
            if (3 == giftType) {
                giftListViewModel.refreshGiftList(result)
                // With the purse count at zero or below, selection returns to the first cell after
                // 250 ms.
                if (result.userGiftPurseNum <= 0) {
                    postDelayed(250L) { controller.selectedPosition = 0 }
                }
            }
        }
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun initData() {
        super.initData()
        controller.giftType = giftType
        giftListViewModel.loadGiftList(giftType)
    }

    override fun getLayoutId(): Int = R.layout.fragment_gift_list

    override fun onViewCreated(savedInstanceState: Bundle?, view: View) {
        registerMessageHandlers(true)
        initEpoxyRecycler()
    }

    private fun initEpoxyRecycler() {
        binding.epoxyRecyclerView.apply {
            itemAnimator = null
            // With 4 columns, position p sits in row p / 4 and column p % 4.
            layoutManager = GridLayoutManager(appContext, 4)
        }
        // Clicks reach the host only while it has set onGiftSelected; a null callback is skipped.
        controller.onGiftClickSelectedListener = { onGiftSelected?.invoke(it) }
        // The VIP level is read once, when the grid is built.
        controller.userVipLevel = giftListViewModel.getVipId()
        binding.epoxyRecyclerView.setController(controller)
        binding.epoxyRecyclerView.setItemSpacingDp(5)
        binding.epoxyRecyclerView.addGlidePreloader(Glide.with(this),
            preloader = glidePreloader { requestManager, model: NewGiftItemModel, _ ->
                requestManager.loadGiftRequest(model.gift.giftUrl, showRawGif = true,
                    width = Dimens2.size50DpAlt, height = Dimens2.size50DpAlt)
                    .placeholder(R.drawable.ic_room_gift_placeholder)
                    .error(R.drawable.ic_room_gift_placeholder)
            }
        )
    }

    private fun registerMessageHandlers(register: Boolean) {
        if (register) {
            UiMessageUtils.getInstance().addListener(1888, onGiftListMessage)
            UiMessageUtils.getInstance().addListener(88888888,

                onGiftReceived)
        } else {
            UiMessageUtils.getInstance().removeListener(1888, onGiftListMessage)
            UiMessageUtils.getInstance().removeListener(88888888,
                onGiftReceived)
        }
    }

    /**
     * Rendering is driven by the onAsync subscriptions in doBusiness, not by invalidate.
     */
    override fun invalidate() = Unit

    override fun doBusiness() {
        // uniqueOnly delivers each distinct successful value once.
        giftListViewModel.onAsync(NewGiftListState::giftList, uniqueOnly(),
            onSuccess = { giftModels ->
                val selectedPosition = giftListViewModel.getSelectedPosition()
                var selectedResultTmp = false
                if (null != selectedPosition && giftType == selectedPosition.giftType) {
                    // The selection is set before the models, so the first build already shows it.
                    controller.selectedPosition = selectedPosition.position
                    selectedResultTmp = true
                }
                controller.models = giftModels
                // 恢复的选中位置靠后时，延迟滚动过去
                if (selectedResultTmp && null != selectedPosition
                    && giftType == selectedPosition.giftType
                    && selectedPosition.position > 6) {
                    // Example: saved position 10 is row 2, column 2. It scrolls after 100 ms,
                    // unless the fragment is no longer added and visible. Positions 0 to 6 never
                    // scroll.
                    postDelayed(100L) {
                        if (isAdded && isVisible) {
                            binding.epoxyRecyclerView.smoothScrollToPosition(selectedPosition.position)
                        }
                    }
                }
            }
        )
        // Updates replace the models but leave the selection untouched.
        giftListViewModel.onAsync(NewGiftListState::updateGiftList, uniqueOnly(),
            onSuccess = { giftModels ->
                controller.models = giftModels
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        registerMessageHandlers(false)
        // Clearing both callbacks drops references to the host once the fragment is destroyed.
        controller.onGiftClickSelectedListener = null
        onGiftSelected = null
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the controller still holds this view's selection.
        if (giftListViewModel.getSelectedIndex() == position || GiftTypeStore.giftType == position) {
            giftListViewModel.saveSelectedPosition(giftType, position, controller.selectedPosition)
        }
        super.onDestroyView()
    }

    /**
     * Set by the host to receive gift selections.
     */
    var onGiftSelected: ((selectedGift: NewGiftModel?) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(giftType: Int, position: Int) = NewGiftListFragment().apply {
            arguments = bundleOf("giftType" to giftType,
                "position" to position)
        }
    }
}
