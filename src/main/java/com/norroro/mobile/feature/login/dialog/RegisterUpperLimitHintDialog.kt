package com.norroro.mobile.feature.login.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment

/**
 * Shown when the server refuses a new account because a registration limit is reached (codes
 * 10619 and 10620): tells the user to log in with an account already made.
 */
class RegisterUpperLimitHintDialog : BaseDialogFragment<Any>() {

    private var code: Int = 0

    override fun initArguments(bundle: Bundle) {
        code = bundle.getInt(KEY_CODE)
    }

    override fun setContentLayoutId(): Int = R.layout.dialog_register_upper_limit_hint

    override fun initiateView(view: View) {
        view.findViewById<TextView>(R.id.tv_content)?.text =
            getString(R.string.register_upper_limit_hint, code)
        view.findViewById<View>(R.id.confirm_btn)?.setOnClickListener { dismiss() }
    }

    companion object {
        private const val KEY_CODE = "code"

        @JvmStatic
        fun newInstance(code: Int): RegisterUpperLimitHintDialog =
            RegisterUpperLimitHintDialog().apply {
                arguments = Bundle().apply { putInt(KEY_CODE, code) }
            }
    }
}
