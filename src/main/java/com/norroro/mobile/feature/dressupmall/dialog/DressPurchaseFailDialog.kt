/*
 * Offers the two ways out of a failed purchase, recharge or retry, with the renewal title only for
 * type 2. The actions are registered through a builder block passed to setOnDressUpFailListener
 * and run after the dialog is dismissed.
 */
package com.norroro.mobile.feature.dressupmall.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.lmlite.mobile.R

/**
 * A purchase failed for lack of coins: the user may recharge or try again. The type is 1 for a
 * gift to a friend, 2 for a renewal and 3 for a purchase.
 */
class DressPurchaseFailDialog : BaseDialogFragment() {

    /**
     * There is one holder per dialog; each setOnDressUpFailListener call writes into it, so a
     * later onRetry replaces an earlier one, and an action never set stays null.
     */
    private val listener = OnDressUpFailListener()

    fun setOnDressUpFailListener(block: OnDressUpFailListener.() -> Unit) {
        listener.block()
    }

    override fun getLayoutId(): Int = R.layout.dialog_dress_purchase_fail

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        val type = requireArguments().getInt(KEY_TYPE)
        contentView.findViewById<TextView>(R.id.tv_title)!!
            .setText(if (type == 2) R.string.s_1500_renew else R.string.s_1500_purchase)
        // Both buttons close the dialog first and then run their action; an action never
        // registered makes the tap only close the dialog.
        contentView.findViewById<View>(R.id.btn_recharge)!!.setOnClickListener {
            dismiss()
            listener.recharge?.invoke()
        }
        contentView.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            dismiss()
            listener.retry?.invoke()
        }
    }

    class OnDressUpFailListener {
        internal var recharge: (() -> Unit)? = null
        internal var retry: (() -> Unit)? = null

        fun onRecharge(action: () -> Unit) {
            recharge = action
        }

        fun onRetry(action: () -> Unit) {
            retry = action
        }
    }

    companion object {
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int): DressPurchaseFailDialog = DressPurchaseFailDialog().apply {
            arguments = bundleOf(KEY_TYPE to type)
        }
    }
}
