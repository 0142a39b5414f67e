/*
 * A dialog fragment that collects a free-text ban reason of up to 100 characters and shows a live
 * length counter while the user types. Confirm passes non-blank text to the callback registered
 * with setOnReasonConfirmed and closes the dialog. Cancel just closes it. The callback is cleared
 * in onDestroy.
 */
package com.norroro.mobile.feature.old.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ToastUtils
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogBannedReasonFillingBinding

class BannedReasonFillingDialog : BaseDialogFragment() {

    private val binding by viewBinding(DialogBannedReasonFillingBinding::bind)

    private var onReasonConfirmed: ((String) -> Unit)? = null

    /**
     * The string resource is formatted with the length and parsed as HTML in legacy mode, so the
     * counter text can carry markup from the resource.
     */
    private fun onLengthChanged(length: Int) {
        binding.tvLength.text = HtmlCompat.fromHtml(
            getAppContext().getString(R.string.s_1590_length, length),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun getLayoutId(): Int = R.layout.dialog_banned_reason_filling

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?, view: View) {
        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Text made only of whitespace counts as 0. Any other text reports its raw length with
            // spaces included, so "  ab" shows 4.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.takeIf { it.isNotBlank() }?.let { content ->
                    onLengthChanged(content.length)
                } ?: run {
                    onLengthChanged(0)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // 设置输入长度
        binding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))

        // 关闭
        binding.tvCancelBtn.setOnClickListener { dismiss() }
        // 确定
        binding.tvConfirmBtn.setOnClickListener {
            val reason = binding.etContent.text.toString()
            // A blank reason shows a toast and keeps the dialog open. Otherwise the text is passed
            // on untrimmed.
            if (reason.isBlank()) {
                // 检测不能为空
                ToastUtils.showShort(R.string.s_1590_banned_hint)
                return@setOnClickListener
            }
            onReasonConfirmed?.invoke(reason)
            dismiss()
        }
    }

    override fun initListener() {

    }

    fun setOnReasonConfirmed(onReasonConfirmed: ((String) -> Unit)?) {
        this.onReasonConfirmed = onReasonConfirmed
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the lambda here stops the fragment from holding a reference to the caller
        // after it is destroyed.
        onReasonConfirmed = null
    }

    companion object {

        @JvmStatic
        fun newInstance() = BannedReasonFillingDialog()
    }
}
