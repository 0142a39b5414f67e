package com.norroro.mobile.feature.old.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lmlite.mobile.R
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.feature.wallet.RechargeDialogFragment

/**
 * Bottom popup that hosts the recharge list (RechargeDialogFragment) as its child. After a
 * payment the child reloads the wallet and reports the new balance through setGoldNum, which
 * then tells rechargeCallback.
 */
class RechargeCoinsDialog : BaseDialogFragment() {

    /** The balance last reported by the recharge list, formatted for display. */
    var balance: String? = null
        private set

    /** Runs each time a payment has gone through and the wallet was reloaded. */
    var rechargeCallback: (() -> Unit)? = null

    init {
        setGravity(Gravity.BOTTOM)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getLayoutId(): Int = R.layout.dialog_recharge_coins

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, RechargeDialogFragment.newInstance(arguments?.getString(KEY_ANALYTICS_EVENT)))
                .commit()
        }
    }

    fun setGoldNum(goldNum: String?) {
        balance = goldNum
        rechargeCallback?.invoke()
    }

    companion object {
        private const val KEY_ANALYTICS_EVENT = "analyticsEvent"

        /** analyticsEvent names the popup in the recharge success event; null sends none. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(analyticsEvent: String? = null): RechargeCoinsDialog =
            RechargeCoinsDialog().apply { arguments = bundleOf(KEY_ANALYTICS_EVENT to analyticsEvent) }
    }
}
