/*
 * Shows a dialog that hosts a web page whose address comes from the fragment's Mavericks
 * arguments. newInstance packs the address into the arguments. setupWebView later reads it, gets a
 * web view from the shared factory, ties the view to this fragment's lifecycle and loads the
 * address. Tapping the close view dismisses the dialog.
 */
package com.norroro.mobile.feature.room.common.newgift

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.component.webview.WebViewFactory
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogLuckyGiftDesBinding

class LuckyGiftDescriptionDialog : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_lucky_gift_des

    private val binding: DialogLuckyGiftDesBinding by viewBinding(DialogLuckyGiftDesBinding::bind)

    /**
     * Read through args() from the arguments that newInstance stores.
     */
    private val url: String by args()

    override fun onPrepareArgs(savedInstanceState: Bundle?) {}

    override fun setupWebView(savedInstanceState: Bundle?, contentView: View) {
        val webView = WebViewFactory.getInstance().obtainWebView(appContext)
        webView.setLifecycleOwner(this)
        binding.webContainer.addView(webView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        // A blank address leaves the web view added but empty, with no page loaded.
        if (url.isNotBlank()) {
            webView.loadUrl(url)
        }
    }

    override fun bindEvents() {
        binding.clClose.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String): LuckyGiftDescriptionDialog {
            return LuckyGiftDescriptionDialog().apply {
                arguments = url.asMavericksArgs()
            }
        }
    }
}
