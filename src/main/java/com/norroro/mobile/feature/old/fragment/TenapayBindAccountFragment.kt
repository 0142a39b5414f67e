/*
 * Bound-account page for tenapay withdrawals. initiate wires the bind button and asks
 * WithdrawPresenter for the withdraw info. bind reads the five inputs and sends them to
 * BankAccountService. A successful answer reloads the withdraw info, which returns through
 * showWithdrawInfo and refreshes the bound-account text. A failed answer or error toasts its
 * message.
 */
package com.norroro.mobile.feature.old.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.view.contract.WithdrawView
import com.lmlite.mobile.R
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.contract.presenter.WithdrawPresenter
import com.norroro.mobile.data.service.BankAccountService
import com.norroro.mobile.utils.observeOnMainThread
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.WithdrawInfo

/**
 * The tenapay account-binding page shown by TenapayBindAccountActivity: the bound bank account and a form to bind one.
 */
@CreatePresenter(WithdrawPresenter::class)
class TenapayBindAccountFragment : BaseMvpFragment<WithdrawView, WithdrawPresenter>(), WithdrawView {

    companion object factory {
        @JvmStatic
        fun newInstance(): TenapayBindAccountFragment = TenapayBindAccountFragment()
    }

    /**
     * The order matters: bind passes the values by position, so the first id feeds the first
     * bindBankAccount argument and so on.
     */
    private val inputIds = intArrayOf(R.id.et_account_holder_name, R.id.et_account_number, R.id.et_bank_code, R.id.et_channel, R.id.et_currency)

    override fun getLayoutResId(): Int = R.layout.fragment_tenapay_bind_account

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean = false

    override fun initiate() {
        rootView!!.findViewById<View>(R.id.btn_bind)!!.setOnClickListener { bind() }
        mvpPresenter.loadWithdrawInfo()
    }

    private fun bind() {
        // Every input is trimmed, and an empty field is sent as an empty string.
        val v = inputIds.map { rootView!!.findViewById<EditText>(it)!!.text.toString().trim() }
        // The request is registered through addDisposable. On success it reloads the withdraw info
        // rather than editing the view directly.
        addDisposable(BankAccountService.getInstance().bindBankAccount(v[0], v[1], v[2], v[3], v[4])
            .observeOnMainThread({ if (it.isSuccess) mvpPresenter.loadWithdrawInfo() else toast(it.message) }, { toast(it.message) }))
    }

    override fun showWithdrawInfo(data: WithdrawInfo?, message: String?) {
        // A null data means the load gave nothing. The message is toasted and the shown account is
        // left as it was.
        if (data == null) {
            toast(message)
            return
        }
        val account = data.tikipayInfo
        // With no tikipayInfo the text is cleared; otherwise it shows the holder name and account
        // number separated by a space.
        rootView?.findViewById<TextView>(R.id.tv_bound_account)?.text =
            if (account == null) "" else "${account.accountHolderName} ${account.accountNumber}"
    }
}
