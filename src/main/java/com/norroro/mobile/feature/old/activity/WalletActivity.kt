/*
 * Runs the wallet screen, a two-tab pager with coin recharge on the first page and income
 * withdrawal on the second, linked to a magic indicator tab strip. onCreate builds the tabs and
 * pager, sets a default RESULT_OK, then asks the presenter for wallet info and, behind a
 * preference switch, for a first-charge check. The presenter answers through showWalletInfo, which
 * pushes formatted gold and diamond amounts into whichever fragments are attached and replaces the
 * result, and through showChargeEnabled, which can arm topUpUrgeToStay. While that flag is set,
 * either back path shows a retention dialog instead of finishing, and dismissing the dialog
 * disarms it.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.adapter.TabTitleAdapter
import app.config.AppConfigService
import app.view.contract.ChargeView
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.FeatureGate
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.component.FragmentTabAdapter
import com.norroro.mobile.contract.presenter.ReChargePresenter
import com.norroro.mobile.feature.old.dialog.TopUpUrgeToStayDialog
import com.norroro.mobile.feature.old.fragment.WithDrawFragment
import com.norroro.mobile.feature.wallet.RechargeFragment
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.widget.ScaleTransitionPagerTitleView
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityWalletBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.TabInfo
import com.pelnemex.xchat_core.bean.WalletInfo
import dimens.AgencyUrls
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import prefs.AppPrefs
import app.navigator.BaseTabNavigatorAdapter
import core.ServiceLocator

@CreatePresenter(ReChargePresenter::class)
class WalletActivity : BaseMvpActivity<ChargeView, ReChargePresenter>(),
    BaseTabNavigatorAdapter.OnTabSelectListener, ChargeView {
    private var _binding: ActivityWalletBinding? = null
    /**
     * Only valid after onCreate assigns _binding; any earlier access throws on the !!.
     */
    private val binding: ActivityWalletBinding get() = _binding!!
    /**
     * Set to true only by showChargeEnabled and cleared only by the dialog's dismiss callback, so
     * the dialog appears at most once per arming.
     */
    private var topUpUrgeToStay: Boolean = false
    /**
     * Position matters: index 0 must be the recharge page and index 1 the withdraw page, because
     * createTabInfos, showWalletInfo and onTabSelected all address them by index.
     */
    private val fragments: MutableList<Fragment> =
        mutableListOf(RechargeFragment.newInstance(), WithDrawFragment.newInstance())

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // When the feature gate is off, start returns without opening anything or telling the
            // caller.
            if (FeatureGate.isEnabled()) {
                context.startActivity(Intent(context, WalletActivity::class.java))
            }
        }
    }

    /**
     * Tab titles are listed in the same order as fragments, so tab index equals pager index.
     */
    private fun createTabInfos(): List<TabInfo> {
        val list: MutableList<TabInfo> = ArrayList()
        list.add(
            TabInfo(
                1,
                getString(R.string.s_1500_coins)
            )
        )
        list.add(
            TabInfo(
                2,
                getString(R.string.s_1500_income)
            )
        )
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWalletBinding.inflate(layoutInflater).also { _binding = it }.root)
        AnalyticsLogger.logEventWithParams("page_show_wallet")
        val specUser: Boolean = intent.getBooleanExtra("keyOfIsSpeciallyUser", false)
        val commonNavigator = CommonNavigator(this)
        // The overrides cast what the base adapter creates; if it ever returns another indicator
        // or title view type, these casts throw ClassCastException.
        val commonNavigatorAdapter = object : TabTitleAdapter(createTabInfos()) {
            override fun createIndicator(context: Context): IPagerIndicator {
                val indicator = super.createIndicator(context) as LinePagerIndicator
                indicator.setLineWidth(DisplayUtils.dip2px(context, 18.0F).toFloat())
                indicator.setRoundRadius(DisplayUtils.dip2px(context, 3.0F).toFloat())
                // The offset is 5dp converted with the system display metrics, while width and
                // radius go through DisplayUtils with the activity context.
                indicator.setYOffset(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        Resources.getSystem().displayMetrics
                    )
                )
                return indicator
            }

            override fun createTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView: ScaleTransitionPagerTitleView =
                    super.createTitleView(context, index) as ScaleTransitionPagerTitleView
                titleView.minScale = 1.0f
                titleView.selectedTextTypeface = Typeface.DEFAULT
                return titleView
            }
        }
        commonNavigatorAdapter.setStartColorRes(R.color.color_8837FF)
        commonNavigatorAdapter.setEndColorRes(R.color.color_8837FF)
        commonNavigatorAdapter.setNormalColor(R.color.black)
        commonNavigatorAdapter.setTextSize(18f)
        commonNavigatorAdapter.setOnTabSelectListener(this@WalletActivity)
        commonNavigator.setAdapter(commonNavigatorAdapter)
        commonNavigator.setAdjustMode(true)
        binding.magicIndicator.setNavigator(commonNavigator)
        // A limit of 2 covers both pages, so neither fragment is torn down when the user swipes
        // away from it.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.viewPager.setAdapter(FragmentTabAdapter(this, fragments))
        // Keeps the tab strip in step with swipes; tab clicks go the other way through
        // onTabSelected.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        if (specUser) {
            binding.viewPager.setCurrentItem(fragments.size)
        }
        binding.titleBar.setOnRightBtnClickListener(::onAccountBillClick)
        binding.titleBar.setOnBackBtnListener(::onBackClick)
        // The right title button appears only when the config service exists and reports
        // "liveDataDisplay" as valid; otherwise it stays in its layout default state.
        if ((ServiceLocator.getCore(AppConfigService::class.java) != null) &&
            (ServiceLocator.getCore(AppConfigService::class.java).isValid("liveDataDisplay"))
        ) {
            binding.titleBar.setRightTitleBtnVisibility(View.VISIBLE)
            binding.titleBar.setOnRightTitleClickListener {
                onRightTitleClick()
            }
        }
        // RESULT_OK is set up front so that leaving before wallet info arrives still reports
        // success. showWalletInfo later replaces it with a result that carries the gold
        // amount.
        setResult(RESULT_OK)
        // The presenter answers through showWalletInfo.
        requestWalletInfo()
        // Gated by the "rechargeRetainPopupSwitch" preference; the result of the check comes back
        // through showChargeEnabled.
        showRetainPopupIfEnabled()
    }

    private fun onAccountBillClick(view: View) {
        AccountBillActivity.start(this)
    }

    /**
     * The title bar back button and the hardware back key share the same rule: while
     * topUpUrgeToStay is armed, show the dialog instead of finishing.
     */
    private fun onBackClick(view: View) {
        if (topUpUrgeToStay) {
            showTopUpUrgeToStayDialog()
        } else {
            finish()
        }
    }

    private fun onRightTitleClick() {
        CommonWebViewActivity.start(this, AgencyUrls.AGENCY_URL)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the activity stays open while the dialog is shown.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && topUpUrgeToStay) {
            showTopUpUrgeToStayDialog()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun showTopUpUrgeToStayDialog() {
        val dialog = TopUpUrgeToStayDialog.newInstance()
        // Clearing the flag on dismiss makes the next back press finish normally.
        dialog.setOnDismissCallback {
            topUpUrgeToStay = false
        }
        dialog.show(supportFragmentManager, "TopUpUrgeToStayDialog")
    }

    /**
     * The flag is only ever raised here; a later call with false leaves an armed flag armed.
     */
    override fun showChargeEnabled(topUpUrgeToStay: Boolean) {
        super.showChargeEnabled(topUpUrgeToStay)

        if (topUpUrgeToStay) {
            this.topUpUrgeToStay = true
        }
    }

    fun showRetainPopupIfEnabled() {
        if (AppPrefs.isSwitchOn("rechargeRetainPopupSwitch")) {
            mvpPresenter.checkFirstCharge(false)
        }
    }

    fun requestWalletInfo() {
        mvpPresenter.loadWallet()
    }

    fun finishAfterPay() {
        finish()
    }

    /**
     * Re-runs the first-charge check after a payment is dismissed, under the same preference
     * switch as at startup.
     */
    fun onPayDismissed() {
        showRetainPopupIfEnabled()
    }

    override fun showWalletInfo(walletInfo: WalletInfo) {
        super.showWalletInfo(walletInfo)
        val intent = Intent()
        // The same formatted gold string goes into the result extra and into the recharge page.
        intent.putExtra("mall_to_wallet_success", walletInfo.getGoldNumFormatted())
        setResult(RESULT_OK, intent)
        val goldRechargeFragment: Fragment = fragments.get(0)
        if (goldRechargeFragment is RechargeFragment) {
            val fragment: RechargeFragment = goldRechargeFragment
            // A fragment that is not yet added is skipped and the value is not kept, so it only
            // shows the amount on a later showWalletInfo call.
            if (fragment.isAdded) {
                fragment.showGoldNum(walletInfo.getGoldNumFormatted())
            }
        }
        val diamondWithdrawFragment: Fragment = fragments.get(1)
        if (diamondWithdrawFragment is WithDrawFragment) {
            val fragment: WithDrawFragment = diamondWithdrawFragment
            if (fragment.isAdded) {
                fragment.showDiamonds(walletInfo.getDiamondNumFormatted())
            }
        }
    }

    override fun onTabSelected(position: Int) {
        binding.viewPager.setCurrentItem(position)
        // Only the income tab, index 1, logs analytics; selecting the coins tab logs nothing.
        if (position == 1) {
            AnalyticsLogger.logEventWithParams("page_show_incom")
            AnalyticsLogger.logEventWithParams("click_incom")
        }
    }
}
