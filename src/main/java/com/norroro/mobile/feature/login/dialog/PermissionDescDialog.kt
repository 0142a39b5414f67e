package com.norroro.mobile.feature.login.dialog

import android.view.View
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment

/**
 * Shown on the first launch before the permissions are asked for: tells what each permission is
 * used for. The button hands over to the listener, which then asks for them.
 */
class PermissionDescDialog : BaseDialogFragment<Any>() {

    override fun setContentLayoutId(): Int = R.layout.layout_permission_desc

    override fun initiateView(view: View) {
        view.findViewById<View>(R.id.confirm_btn)?.setOnClickListener {
            singleClickListener?.onBtnClick()
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PermissionDescDialog = PermissionDescDialog()
    }
}
