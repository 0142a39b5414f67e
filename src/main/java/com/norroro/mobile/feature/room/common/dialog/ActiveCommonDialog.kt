/*
 * Shows a web page in a bottom-anchored dialog with close and back buttons. newInstance stores the
 * URL in the arguments under "webUrl", and initArguments copies it into webUrl. initViews needs
 * webUrl already set, because an empty URL stops setup before the bridge, the page load and the
 * button listeners. After each page finishes, the page gets the login ticket (app pages only) and
 * the language through JavaScript, and pageDepth is worked out again from the WebView history to
 * decide whether the back button shows. onDestroy clears the cache and detaches the JS bridge.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.web.bridge.FragmentJsBridge
import account.user.LoginApi
import com.blankj.utilcode.util.ScreenUtils
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.component.webview.BaseWebView
import com.norroro.mobile.component.webview.WebViewFactory
import com.norroro.mobile.component.webview.code.BaseWebViewClient
import com.norroro.mobile.component.webview.code.CustomWebChromeClient
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.LanguageHolder
import com.pelnemex.erban.libcommon.utils.StringUtils
import core.ServiceLocator

class ActiveCommonDialog: BaseStatusDialogFragment() {

    private var webUrl: String? = null
    private var webView: BaseWebView? = null
    private var backButton: ImageView? = null
    private var closeButton: ImageView? = null

    private var jsBridge: FragmentJsBridge? = null
    /**
     * Count of history entries up to and including the current page. A value of 1 means the first
     * page, where the back button stays hidden.
     */
    private var pageDepth: Int = 1

    companion object Factory{
        @JvmStatic
        fun newInstance(webUrl: String?): ActiveCommonDialog {
            return ActiveCommonDialog().apply {
                arguments = android.os.Bundle().apply {
                    putString("webUrl", webUrl)
                }
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val semicircleWeb: FrameLayout? = view.findViewById(R.id.semicircle_web)
        // The WebView comes from a shared factory rather than the layout. It is added to
        // semicircle_web further down with a 20dp bottom margin.
        webView = WebViewFactory.getInstance().obtainWebView(requireContext())
        webView?.also {
            it.lifecycleOwner = this
        }?.customWebViewClient = BaseWebViewClient(scope = lifecycleScope).also {
            it.setPageFinishedCallback {
                val ticket = ServiceLocator.getCore(LoginApi::class.java).ticket
                val uid = ServiceLocator.getCore(LoginApi::class.java).uid
                // Only the app's own pages (those on the API host) get the login ticket.
                if (webView?.isAppPage() == true) {
                    // The ticket and uid are inserted between single quotes into the call, and the
                    // result callback ignores the return value.
                    webView?.evaluateJavascript("setTicket('$ticket', '$uid')",
                        {
                        })
                }

                val language = LanguageHolder.language
                webView?.evaluateJavascript("setLanguageAndroid('$language')",
                    {
                    })

                webView?.let { wv ->
                    pageDepth = wv.copyBackForwardList().currentIndex + 1
                    if (pageDepth > 1) {
                        backButton?.visibility = View.VISIBLE
                    }
                }
            }
        }
        webView?.customWebChromeClient = CustomWebChromeClient()

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.bottomMargin = DisplayUtils.dip2px(context, 20f)
        semicircleWeb?.addView(webView, params)
        backButton = view.findViewById(R.id.iv_go_back)
        closeButton = view.findViewById(R.id.iv_close)

        // With an empty URL, the bridge, the user agent change, the load and both click listeners
        // are skipped, so the buttons do nothing.
        if (StringUtils.isEmpty(webUrl)) {
            return
        }

        jsBridge = FragmentJsBridge(activity)
        // Any interface already registered as androidJsObj is removed before this dialog's bridge
        // takes that name.
        webView?.removeJavascriptInterface("androidJsObj")
        webView?.addJavascriptInterface(this.jsBridge!!, "androidJsObj")

        // The marker is appended straight onto the existing user agent, with no separator.
        webView?.settings?.userAgentString = "${webView?.settings?.userAgentString}sampleAppAndroid"

        webView?.loadUrl(webUrl!!)

        closeButton!!.setOnClickListener { dismiss() }
        // Back steps the WebView back and lowers pageDepth, and hides the button once nothing is
        // left behind. For example, depth 2 goes back to depth 1, canGoBack becomes false, and the
        // button hides.
        backButton!!.setOnClickListener {
            if (webView == null || !webView!!.canGoBack() || pageDepth <= 1) {
                backButton!!.visibility = View.GONE
            } else {
                webView?.goBack()
                pageDepth--
                if (!webView?.canGoBack()!! && pageDepth == 1) {
                    backButton!!.visibility = View.GONE
                }
            }
        }
    }

    override fun initArguments(arguments: Bundle) {
        // A missing key yields an empty string, which initViews treats as no URL.
        webUrl = arguments.getString("webUrl", "")
    }

    override fun getLayoutResId(): Int = R.layout.layout_active_common

    override fun onDestroy() {
        // Passing false keeps disk files, so only the in-memory cache is dropped.
        webView?.clearCache(false)
        jsBridge?.detach()
        super.onDestroy()
    }

    override fun setWindowAnimations(): Int= R.style.ErbanCommonWindowAnimationStyle

    override fun setOnTouchOutSideCancel(): Boolean = true

    override fun setGravity(): Int = Gravity.BOTTOM

    override fun setWindowLayout(window: Window) {
        // Full screen width, with a fixed height of 550dp converted to pixels.
        window.setLayout(ScreenUtils.getScreenWidth(), DisplayUtils.dip2px(context,550f))
    }
}
