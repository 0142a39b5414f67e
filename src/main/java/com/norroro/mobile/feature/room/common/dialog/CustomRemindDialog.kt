/*
 * Shows a two-button reminder dialog whose title, body and button labels come from the argument
 * keys TITLE, CONTENT, CANCEL_TEXT and CONFIRM_TEXT. initArguments reads these keys and must run
 * before onViewCreated fills the views. Each button calls its matching method on btnClickListener,
 * if that listener is set, and then dismisses the dialog.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.juxiao.androidx.widget.DrawableTextView
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.BaseDialogFragment

class CustomRemindDialog : BaseDialogFragment<Any?>() {


    private var title: String? = null

    private var content: String? = null

    private var cancelText: String? = null

    private var confirmText: String? = null

    /**
     * When this is non-null, it replaces content as the body text.
     */
    private var styledContent: SpannableStringBuilder? = null

    private fun onCancelButtonClick(view: View) {
        btnClickListener?.onCancelClick()
        dismiss()
    }

    private fun onConfirmButtonClick(view: View) {
        btnClickListener?.onConfirmClick()
        dismiss()
    }

    /**
     * A missing key leaves its field null, and a null value shows as empty text in the view.
     */
    override fun initArguments(arguments: Bundle) {
        title = arguments.getString("TITLE")
        content = arguments.getString("CONTENT")
        cancelText = arguments.getString("CANCEL_TEXT")
        confirmText = arguments.getString("CONFIRM_TEXT")
    }

    override fun setContentLayoutId(): Int = R.layout.layout_give_up_row_micro

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! calls throw if the layout lacks any of these ids.
        view.findViewById<TextView>(R.id.iv_title)!!.text = title
        view.findViewById<TextView>(R.id.tv_content)!!.text = styledContent ?: content

        val cancel = view.findViewById<DrawableTextView>(R.id.dt_cancel)!!
        val confirm = view.findViewById<DrawableTextView>(R.id.dt_confirm)!!

        cancel.text = cancelText
        confirm.text = confirmText

        cancel.setOnClickListener { onCancelButtonClick(it) }
        confirm.setOnClickListener { onConfirmButtonClick(it) }
    }


    companion object

}
