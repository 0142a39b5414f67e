/*
 * Shows a bottom-anchored dialog whose content is a single Compose screen, and keeps its gold
 * count in step with wallet updates. onCreateContentView builds the ComposeView, initView fills it
 * with LuckyPullsScreen, and onViewCreated registers the dialog with ServiceLocator so that
 * onWalletInfoUpdate receives wallet events. onDestroyView unregisters it, and each update is
 * passed to the fragment-scoped view model.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.SizeUtils
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.WalletInfo
import core.CoreEvent
import core.ServiceLocator
import app.wallet.WalletCallback

class LuckyPullsDialog : Hilt_LuckyPullsDialog(), MavericksView {

    private val viewModel: LuckyFullsViewModel by fragmentViewModel()

    override fun onCreateContentView() {
        val composeView = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The composition is disposed when the view lifecycle is destroyed, not when the view
            // detaches from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setBackgroundResource(R.drawable.bg_lucky_pulls)
        }
        setContentView(composeView)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        (contentView as? ComposeView)?.setContent {
            LuckyPullsScreen(this@LuckyPullsDialog)
        }
    }

    override fun initData() {
    }

    override fun invalidate() {
        
    }

    @CoreEvent(coreClientClass = WalletCallback::class)
    fun onWalletInfoUpdate(walletInfo: WalletInfo?) {
        // A wallet event can arrive after the view is gone, so it is dropped then; a null
        // walletInfo is ignored as well.
        if (view == null || !isAdded) return
        walletInfo?.let {
            viewModel.updateGoldNum(it.goldNum)
        }
    }


    override fun onDestroyView() {
        ServiceLocator.removeClient(this)
        super.onDestroyView()
    }

    override fun onViewCreated(savedInstanceState: Bundle?, contentView: View) {
        ServiceLocator.addClient(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LuckyPullsDialog = LuckyPullsDialog().apply {
            setGravity(Gravity.BOTTOM)
            setAnimationStyle(R.style.ErbanCommonWindowAnimationStyle)
            // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the dialog spans the full width,
            // while its height is 540dp converted to pixels.
            setWidth(-1)
            setHeight(SizeUtils.dp2px(540f))
            setDimAmount(0f)
        }
    }
}
