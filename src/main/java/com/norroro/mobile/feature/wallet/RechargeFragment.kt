/*
 * Shows charge products and banners on a page, starts the purchase for the picked product and
 * displays the gold balance. initiate wires the selection listener and button before asking the
 * presenter for products and banners. These arrive through showChargeList and showBannerList into
 * a lazily built page holder. Payment results are passed on to the hosting activity, and wallet
 * broadcasts refresh the balance text.
 */
package com.norroro.mobile.feature.wallet

import app.view.contract.ChargeView
import app.wallet.WalletCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norroro.mobile.contract.presenter.ReChargePresenter
import com.norroro.mobile.feature.old.activity.WalletActivity
import com.norroro.mobile.feature.old.dialog.ChargeProductPageHolder
import com.norroro.mobile.feature.old.fragment.BaseMvpBillingFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentChargeBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.BannerInfo
import com.pelnemex.xchat_core.bean.ChargeBean
import com.pelnemex.xchat_core.bean.WalletInfo
import core.CoreEvent

@CreatePresenter(ReChargePresenter::class)
class RechargeFragment : BaseMvpBillingFragment<ChargeView, ReChargePresenter>(), ChargeView {

    companion object {

        @JvmStatic
        fun newInstance(): RechargeFragment {
            return RechargeFragment()
        }
    }

    private val binding by viewBinding(FragmentChargeBinding::bind)

    /**
     * Created on first use, after the view exists, and registered as an observer of this
     * fragment's lifecycle.
     */
    private val rechargeHelper by lazy {
        ChargeProductPageHolder(binding).also {
            lifecycle.addObserver(it)
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_charge

    override fun showChargeList(chargeBeanList: List<ChargeBean>) {
        // An empty result returns early, so products already shown are kept.
        if (chargeBeanList.isEmpty()) return
        rechargeHelper.setProducts(chargeBeanList)
    }

    override fun showMessage(error: String) {
        toast(error)
    }

    override fun showBannerList(bannerList: List<BannerInfo>) {
        rechargeHelper.setBanners(bannerList)
    }

    override fun onPayFinished() {
        super.onPayFinished()
        (activity as WalletActivity?)?.finishAfterPay()
    }

    override fun initiate() {
        rechargeHelper.setProductSelectedListener {
            // The picked product is stored in chargeBean, which the payment started by the
            // recharge button uses.
            chargeBean = it
        }
        binding.rechargeButton.setOnClickListener { startGooglePay() }
        mvpPresenter.loadChargeList(1)
        mvpPresenter.loadBanners()
    }

    override fun onPayDismiss() {
        super.onPayDismiss()
        (activity as? WalletActivity)?.onPayDismissed()
    }

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean = false

    @CoreEvent(coreClientClass = WalletCallback::class)
    fun onWalletInfoUpdate(walletInfo: WalletInfo?) {
        if (walletInfo != null) {
            showGoldNum(walletInfo.goldNumFormatted)
        }
    }

    fun showGoldNum(goldNumFormatted: String) {
        binding.balanceText.text = goldNumFormatted
    }
}
