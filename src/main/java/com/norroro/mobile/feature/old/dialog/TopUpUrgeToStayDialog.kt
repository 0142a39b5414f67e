/*
 * Shows a top-up retention popup. It lists reasons as bullet points and offers to copy a payment
 * page address or open it in the in-app web view. newInstance fixes the width, initView builds the
 * text and wires the close icon, and initListener logs the show event and wires the copy and go
 * actions. The go and close actions end in dismiss(), and onDismiss then runs the callback a
 * caller registered with setOnDismissCallback.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.style.BulletSpan
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogTopUpUrgeToStayBinding

class TopUpUrgeToStayDialog : BaseDialogFragment() {

    /**
     * Bound lazily from the fragment's view, so it can be used only after the layout from
     * getLayoutId has been inflated.
     */
    private val binding by viewBinding(DialogTopUpUrgeToStayBinding::bind)

    /**
     * Held only until onDestroyView clears it; a dismissal reported after that finds it null and
     * runs nothing.
     */
    private var onDismissCallback: (() -> Unit)? = null

    companion object {

        @JvmStatic
        fun newInstance(): TopUpUrgeToStayDialog {
            val dialog = TopUpUrgeToStayDialog()
            // The width is fixed when the dialog is created. It is 82% of ScreenUtils.getScreenWidth(),
            // truncated toward zero, so 1080 gives 885.
            dialog.setDialogWidth((ScreenUtils.getScreenWidth() * 0.82).toInt())
            return dialog
        }

        /**
         * Both copyLink and openPaymentPage read this one value, so the copied address and the
         * opened page are the same.
         */
        private val payUrl = "https://app.example/payermax/index.html#/paymentPay"
    }

    override fun getLayoutId(): Int = R.layout.dialog_top_up_urge_to_stay

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // In SpanUtils each setSpans call styles the text appended just before it. Only the first
        // two lines get a black bullet with a 10 px gap, and the empty appendLine leaves a blank
        // line before the last, unbulleted sentence.
        binding.tvContent.setText(
            SpanUtils()
                .appendLine(getString(R.string.s__no_available_methods_to_pay))
                .setSpans(BulletSpan(10, Color.BLACK))
                .appendLine(getString(R.string.s__look_for_a_better_offer))
                .setSpans(BulletSpan(10, Color.BLACK))
                .appendLine()
                .append(getString(R.string.s__a_more_flexible_payment_channel_is_prepared))
                .create()
        )
        binding.ivClose.setOnClickListener {
            closeDialog(it)
        }
    }

    override fun initData(bundle: Bundle?) {

    }

    fun setOnDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    override fun initListener() {
        AnalyticsLogger.logEventWithParams("recharge_stay_popup_show_1581")
        binding.tvCopy.setOnClickListener {
            copyLink(it)
        }
        binding.tvGo.setOnClickListener {
            openPaymentPage(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDismissCallback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    private fun copyLink(view: View) {
        AnalyticsLogger.logEventWithParams("recharge_stay_popup_copy_click_1581")
        // Copying leaves the dialog open; only the go and close actions dismiss it.
        ClipboardUtils.copyText(payUrl)
        ToastUtils.showShort(R.string.s_1550_link_copied_successfully)
    }

    private fun openPaymentPage(view: View) {
        AnalyticsLogger.logEventWithParams("recharge_stay_popup_go_click_1581")
        // Starts the page with appContext rather than the activity, then dismisses, which fires
        // onDismiss and with it the registered callback.
        CommonWebViewActivity.start(appContext, payUrl)
        dismiss()
    }

    private fun closeDialog(view: View) {
        dismiss()
    }

}
