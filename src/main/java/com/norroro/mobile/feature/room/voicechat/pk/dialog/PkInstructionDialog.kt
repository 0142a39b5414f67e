/*
 * Shows a bottom-anchored dialog that hosts a web view loading the PK rules page. When the view is
 * created, a web view is built in code and added to the content container, and the close button
 * dismisses the dialog. On dismissal, a fragment result with the key "dismiss" and an empty bundle
 * is posted, so listeners only learn that the dialog closed. The newInstance method sets gravity,
 * size and dim on the instance before it is shown.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import android.content.DialogInterface
import android.content.MutableContextWrapper
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.component.webview.BaseWebView
import com.norroro.mobile.component.webview.code.BaseWebViewClient
import com.norroro.mobile.component.webview.code.CustomWebChromeClient
import com.norroro.mobile.component.webview.utils.WebViewUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogPkInstructionBinding
import dimens.ApiUrls

class PkInstructionDialog : BaseDialogFragment() {

    private lateinit var webView: BaseWebView

    private val binding by viewBinding(DialogPkInstructionBinding::bind)

    override fun getLayoutId() = R.layout.dialog_pk_instruction

    override fun onPreInit(savedInstanceState: Bundle?) {}

    override fun onViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initWebView()
    }

    override fun initListeners() {
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initWebView() {
        // The web view is created in code around the application context wrapped in a
        // MutableContextWrapper rather than inflated from the layout, so it must be added to
        // clContent by hand below.
        webView = BaseWebView(MutableContextWrapper(appContext))
        webView.apply {
            lifecycleOwner = this@PkInstructionDialog
            customWebViewClient = BaseWebViewClient(lifecycleScope)
            customWebChromeClient = CustomWebChromeClient()
            // Reload the page when it is detected as blank
            setBlankMonitorCallback {
                WebViewUtils.handleBlankPage(appContext) {
                    webView.reload()
                }
            }
        }
        // The view is attached to the container, filling it in both directions, before the page
        // load starts.
        binding.clContent.addView(webView, MATCH_PARENT, MATCH_PARENT)
        webView.loadUrl(ApiUrls.pkRuleVUrl())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the base dismissal, and the empty bundle means the "dismiss" key is the
        // whole message.
        setFragmentResult("dismiss", bundleOf())
    }

    companion object {
        @JvmStatic
        fun newInstance(): PkInstructionDialog {
            return PkInstructionDialog().apply {
                setGravity(Gravity.BOTTOM)
                setWidth(MATCH_PARENT)
                // 368dp is converted to pixels with the system display metrics and truncated by
                // toInt, so at a density of 3.0 it gives 1104 px.
                setHeight(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    368f,
                    Resources.getSystem().displayMetrics
                ).toInt())
                // A dim amount of zero leaves the screen behind the dialog undarkened.
                setDimAmount(0f)
            }
        }
    }
}
