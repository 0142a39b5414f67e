/*
 * Bottom dialog that offers withdrawal destinations and passes the chosen one to a delegate held
 * through the weak() property delegate. onCreate reads a required WithdrawalPreloadModel from the
 * arguments, and initView uses it to hide the trade union president option for normal models.
 * Every click calls the matching delegate method, if a delegate is set, and then dismisses the
 * dialog. The back button cannot cancel the dialog, while a touch outside it can.
 */
package com.norroro.mobile.feature.old.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import com.norroro.mobile.base.dialog.BaseAppDialogFragment
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R

/**
 *  选择提现方式的弹窗
 */
class ChooseWithdrawalMethodDialog : BaseAppDialogFragment(), View.OnClickListener {

    /**
     * Set by the caller that shows the dialog. Nullable, so a click with no delegate set only
     * dismisses.
     */
    var chooseWithdrawalMethodDelegate: ChooseWithdrawalMethodDelegate? by weak()

    /**
     * Assigned in onCreate; initView reads it, so onCreate has to run first.
     */
    private lateinit var preloadModel: WithdrawalPreloadModel

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.paronneer_view -> {
                chooseWithdrawalMethodDelegate?.onParonneerClick()
            }
            R.id.trade_union_president_view -> {
                chooseWithdrawalMethodDelegate?.onTradeUnionPresidentClick()
            }
            R.id.wallet_text_view -> {
                chooseWithdrawalMethodDelegate?.onWalletClick()
            }
            R.id.iv_close_dialog -> {
                dismissAllowingStateLoss()
            }
        }
        // Runs after every branch, so the dialog closes whichever option was chosen; the
        // state-loss variant does not throw when state is already saved.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments: Bundle = arguments!!
        // Throws if the arguments or the "keyOfPreloadModel" entry are missing, so callers must
        // always supply the model.
        preloadModel = arguments.getParcelable("keyOfPreloadModel")!!
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(true)
            val window = dialog!!.window
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                window.attributes = params
            }
        }
    }

    /**
     * Adds the dialog with the standard open transition and returns the commit id; a plain commit
     * throws if the host state was already saved.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(this, tag)
        return transaction.commit()
    }

    override fun getDialogType(): Int {
        return 3
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_choose_method_to_withdrawal
    }

    override fun initEvents(view: View) {

    }

    override fun initView(view: View) {
        val paronneer_view = view.findViewById<View>(R.id.paronneer_view)!!
        paronneer_view.setOnClickListener(this)
        val trade_union_president_view = view.findViewById<View>(R.id.trade_union_president_view)!!
        // When isNormal() is true the option is hidden but keeps its click listener, which cannot
        // fire while the view is GONE.
        if (preloadModel.isNormal()) {
            trade_union_president_view.visibility = View.GONE
        }
        trade_union_president_view.setOnClickListener(this)
        val wallet_text_view = view.findViewById<View>(R.id.wallet_text_view)!!
        wallet_text_view.setOnClickListener(this)
        val iv_close_dialog = view.findViewById<View>(R.id.iv_close_dialog)!!
        iv_close_dialog.setOnClickListener(this)
    }

    override fun initData() {}
    interface ChooseWithdrawalMethodDelegate {
        //选择提现到钱包
        fun onWalletClick()

        //选择提现到参谋长
        fun onTradeUnionPresidentClick()

        //选择提现到其他
        fun onParonneerClick()
    }

    companion object
}
