/*
 * Shows recharge products inside a dialog, lets the user pick one and starts the purchase, then
 * logs analytics and refreshes the wallet. The presenter fills the list through showChargeList,
 * and the page holder writes the picked product into chargeBean. The submit button starts the
 * payment for it. After a successful payment, onPayFinished logs events, notifies wallet listeners
 * and asks the presenter to reload the wallet. showWalletInfo updates the parent dialog's gold
 * count and broadcasts the wallet to WalletCallback clients.
 */
package com.norroro.mobile.feature.wallet

import androidx.core.os.bundleOf
import app.view.contract.ChargeView
import app.wallet.WalletCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.contract.presenter.ReChargePresenter
import com.norroro.mobile.feature.old.dialog.RechargeDialogPageHolder
import com.norroro.mobile.feature.old.dialog.RechargeCoinsDialog
import com.norroro.mobile.feature.old.fragment.BaseMvpBillingFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentDialogRechargeBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.BannerInfo
import com.pelnemex.xchat_core.bean.ChargeBean
import com.pelnemex.xchat_core.bean.WalletInfo
import core.ServiceLocator

@CreatePresenter(ReChargePresenter::class)
class RechargeDialogFragment :
    BaseMvpBillingFragment<ChargeView, ReChargePresenter>(), ChargeView {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(analyticsEvent: String?): RechargeDialogFragment {
            return RechargeDialogFragment().also {
                // A null event is stored as is; the analyticsEvent property later reads it as an
                // empty string.
                it.arguments = bundleOf("analyticsEvent" to analyticsEvent)
            }
        }
    }

    private val binding by viewBinding(FragmentDialogRechargeBinding::bind)

    private val analyticsEvent: String by lazy {
        // A missing or non-String argument gives "", which the blank check in onPayFinished treats
        // as no event.
        arguments?.get("analyticsEvent") as? String ?: ""
    }

    /**
     * Built on first use, which must happen after the view exists because it wraps the binding; it
     * also registers itself as a lifecycle observer of this fragment.
     */
    private val rechargeHelper by lazy {
        RechargeDialogPageHolder(binding).also {
            lifecycle.addObserver(it)
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_dialog_recharge

    override fun showChargeList(chargeBeanList: List<ChargeBean>) {
        // An empty result returns early, so any products already shown stay in place.
        if (chargeBeanList.isEmpty()) return
        rechargeHelper.setProducts(chargeBeanList)
    }

    override fun showMessage(error: String) {
        toast(error)
    }

    override fun showBannerList(bannerList: List<BannerInfo>) {

    }

    override fun onPayFinished() {
        super.onPayFinished()
        AnalyticsLogger.logEventWithParams(
            "giftpanel_recharge_succeed_1590",
            bundleOf("product" to chargeBean?.changeGoldRate)
        )
        // For example, "gift" logs "recharge_popup_succeed_event_gift"; a blank value logs only
        // the event above.
        if (analyticsEvent.isNotBlank()){
            val eventName = "recharge_popup_succeed_event_$analyticsEvent"
            AnalyticsLogger.logEventWithParams(
                eventName,
                bundleOf("product" to chargeBean?.changeGoldRate)
            )
        }
        ServiceLocator.notifyClients(WalletCallback::class.java, "onWalletInfoByGameUpdate", "update")
        mvpPresenter.loadWallet()
    }

    override fun initiate() {
        rechargeHelper.setProductSelectedListener {
            chargeBean = it
        }
        binding.submitButton.setOnClickListener {
            AnalyticsLogger.logEventWithParams("giftpanel_recharge_click_1590")
            startGooglePay()
        }
        mvpPresenter.loadChargeList(1)
    }

    override fun onPayDismiss() {
        super.onPayDismiss()
    }

    /**
     * The gold count is set only when the parent fragment is a RechargeCoinsDialog; the broadcast
     * below happens either way.
     */
    override fun showWalletInfo(walletInfo: WalletInfo) {
        (parentFragment as? RechargeCoinsDialog)?.let {
            it.setGoldNum(walletInfo.goldNumFormatted)
        }
        ServiceLocator.notifyClients(WalletCallback::class.java, "onWalletInfoUpdate", walletInfo)
    }

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean = false
}
