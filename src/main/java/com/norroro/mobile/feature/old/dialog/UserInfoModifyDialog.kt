/*
 * Shows a full-width confirm dialog with a tip text and cancel and sure buttons, each of which
 * runs its optional callback and then dismisses. setTipText may be called before or after the view
 * exists. The text is stored and, once onViewCreated binds the views, reapplied unless it is
 * blank.
 */
package com.norroro.mobile.feature.old.dialog

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.juxiao.androidx.widget.DrawableTextView
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment

class UserInfoModifyDialog : BaseDialogFragment<Any>() {

    companion object {

        fun newInstance(): UserInfoModifyDialog {
            return UserInfoModifyDialog()
        }
    }

    private var tipsView: TextView? = null
    private var cancelButton: DrawableTextView? = null
    private var sureButton: DrawableTextView? = null
    private var sureCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    /**
     * Kept so that text set before onViewCreated can still be shown, since tipsView is null until
     * then.
     */
    private var text: String? = null

    private fun onCancelClick(view: View) {
        cancelCallback?.invoke()
        dismiss()
    }

    private fun onSureClick(view: View) {
        sureCallback?.invoke()
        dismiss()
    }

    fun setTipText(textStr: String?) {
        text = textStr
        // A null argument leaves the current tip text in place.
        if (textStr != null) {
            tipsView?.text = textStr
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tipsView = view.findViewById(R.id.tv_tips)
        cancelButton = view.findViewById(R.id.dt_cancel)
        sureButton = view.findViewById(R.id.dt_sure)
        cancelButton?.setOnClickListener { onCancelClick(it) }
        sureButton?.setOnClickListener { onSureClick(it) }
        // A blank stored text is skipped here, so the layout's own text stays, whereas setTipText
        // shows a blank text if it is called after the view exists.
        if (!text.isNullOrBlank()) {
            tipsView?.text = text
        }
    }

    override fun setContentLayoutId(): Int {
        return R.layout.dialog_user_info_modify
    }

    override fun setWindowLayout(window: Window?) {
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    fun setSureCallback(click: () -> Unit) {
        this.sureCallback = click
    }
}
