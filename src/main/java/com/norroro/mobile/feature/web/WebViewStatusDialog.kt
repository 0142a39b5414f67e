/*
 * Shows a web page inside a dialog whose size, gravity, URL and loading behaviour come from an
 * optional WebViewStatusDialogPreloadModel built by newInstance. onViewCreated registers the
 * dialog with ServiceLocator, configures the WebView, attaches a WebJsBridge and loads the URL.
 * onStart then sizes the window, and onDestroyView undoes the registration and tears the WebView
 * down. The binding comes from createCustomView, and the other members rely on it having run
 * first. While the dialog is shown, page start and finish toggle a loading status, every resume
 * after the first calls a page script, and a wallet event reloads the page.
 */
package com.norroro.mobile.feature.web

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import core.CoreEvent
import core.ServiceLocator
import language.AppLanguage
import app.wallet.WalletCallback
import app.web.bridge.WebJsBridge
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.printf
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.LayoutWebviewBottomSheetBinding
import kotlin.jvm.JvmStatic

open class WebViewStatusDialog : BaseStatusDialogFragment(), WebViewCallbacks {
    /**
     * Set only by newInstance, as a plain field rather than through fragment arguments, so a
     * dialog the system recreates has no model; every reader checks isInitialized and falls back
     * to a default.
     */
    lateinit var preloadModel: WebViewStatusDialogPreloadModel

    protected lateinit var binding: LayoutWebviewBottomSheetBinding

    private lateinit var jsInterface: WebJsBridge

    /**
     * Stays false until the first onResume finishes, so only later resumes reach the page script
     * call.
     */
    private var resumed = false


    /**
     * Both buttons cancel the handler, so the page never loads past a certificate error. The
     * dialog is shown only while the hosting activity is alive.
     */
    private fun showSslErrorDialog(view: WebView, handler: SslErrorHandler, error: SslError) {
        LogUtil.d(TAG, error.toString())
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.notification_error_ssl_cert_invalid)
        builder.setPositiveButton(
            view.context.resources.getString(R.string.layout_ok_cancel_dialog_ok)
        ) { dialogInterface: DialogInterface?, i: Int -> handler.cancel() }
        builder.setNegativeButton(
            view.context.resources.getString(R.string.s_cancel)
        ) { dialogInterface: DialogInterface?, i: Int -> handler.cancel() }
        val dialog = builder.create()
        if (this.isActivityAlive) {
            dialog.show()
        }
    }

    override fun onUidChanged(uid: Long) {

    }

    override fun onRefresh() {

    }

    override fun onDismissed() {

    }

    /**
     * Removes this client from ServiceLocator, the pair of addClient in onViewCreated. It then
     * releases the bridge and stops, clears and destroys the WebView, with destroy last because
     * the WebView must not be used after it.
     */
    override fun onDestroyView() {
        ServiceLocator.removeClient(this)
        super.onDestroyView()
        this.jsInterface.release()
        this.binding.webView.clearCache(false)
        this.binding.webView.stopLoading()
        this.binding.webView.settings.javaScriptEnabled = false
        this.binding.webView.removeAllViews()
        this.binding.webView.clearHistory()
        this.binding.webView.clearView()
        this.binding.webView.destroy()
        // Re-applies the app language, as onViewCreated also does before it sets up the WebView.
        AppLanguage.applyLanguage(this.context)
    }

    override fun onResume() {
        super.onResume()
        // The first resume comes right after the initial loadUrl, so the script runs only when the
        // dialog comes back to the foreground; the empty callback discards its result.
        if (resumed) {
            binding.webView.evaluateJavascript("UpdateCoin()") { }
        }
        resumed = true
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                val layoutParams = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    // heights 1..99 are a percentage of the screen height
                    height = if(::preloadModel.isInitialized) {
                        // For example, a height of 60 on a 2000 pixel screen gives 0.6 × 2000 =
                        // 1200. Other values, such as MATCH_PARENT from the model's create, are
                        // used as they are. With no model, the full screen height is used.
                        if (preloadModel.height in 1..99) {
                            ((preloadModel.height.toDouble() / 100) * Dimens.screenHeight).toInt()
                        } else preloadModel.height
                    } else Dimens.screenHeight

                }

                // Assigning the attributes back is what applies the new size to the window.
                this.attributes = layoutParams
            }
        }
    }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ServiceLocator.addClient(this)

        AppLanguage.applyLanguage(this.context)

        // A zero colour makes the WebView background fully transparent.
        binding.webView.setBackgroundColor(0)

        // Without a model, the bridge gets an empty user id.
        jsInterface = WebJsBridge(this, if(::preloadModel.isInitialized) preloadModel.currentUserId else "")
        jsInterface.delegate = this

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true
        // Fixes text zoom at 100 percent, so the system font scale does not resize page text.
        binding.webView.settings.textZoom = 100
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Pages loaded from file URLs may not read other files or other origins; DOM storage stays
        // on for the page.
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowUniversalAccessFromFileURLs = false

        // Without a model, nothing is loaded and no JavaScript interface is exposed, so the dialog
        // stays blank.
        if(::preloadModel.isInitialized) {
            binding.webView.loadUrl(preloadModel.webUrl)
            // Page scripts reach the bridge under the name given by the model's game type.
            binding.webView.addJavascriptInterface(
                jsInterface,
                preloadModel.gameType.javascriptInterface
            )
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Clears the loading status that onPageStarted showed, and only when the model asked
            // for a loading display.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (::preloadModel.isInitialized && preloadModel.showLoading) {
                    removeStatus()
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                printf(logTag, url)
                if (::preloadModel.isInitialized && preloadModel.showLoading) {
                    showLoading()
                }
            }

            // This and the other error callbacks only log; none of them changes the dialog or
            // retries the load.
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                printf(
                    logTag,
                    "onReceivedError errorCode: $errorCode description: $description failingUrl: $failingUrl"
                )
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                printf(logTag, "onReceivedHttpError encoding: ${errorResponse?.encoding}")
            }

            // super is not called, so the decision to proceed or cancel rests with
            // showSslErrorDialog.
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                this@WebViewStatusDialog.showSslErrorDialog(view, handler, error)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                printf(logTag, "onReceivedError error: $error")
            }
        }
        binding.webView.webChromeClient = WebChromeClient()
        //UA处理
        val settings = binding.webView.settings
        val userAgent = settings.userAgentString
        settings.userAgentString = userAgent + "miaomiaooeAppAndroid"
    }

    override fun onClose() {
        super<WebViewCallbacks>.onClose()
    }

    /**
     * The only place binding is assigned.
     */
    override fun createCustomView(): View {
        binding = LayoutWebviewBottomSheetBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun setOnTouchOutSideCancel() = true

    /**
     * Falls back to a fixed gravity value when no model is set.
     */
    override fun setGravity() = if(::preloadModel.isInitialized) preloadModel.gravity else 80

    companion object {
        @JvmStatic
        fun newInstance(webUrl: String, showLoading: Boolean = false, height: Int? = null): WebViewStatusDialog {
            if (webUrl.contains("front/luckChair")) {
                AnalyticsLogger.logEventWithParams("page_teen_patti")
            }
            if (webUrl.contains("front/luckFruit")) {
                AnalyticsLogger.logEventWithParams("page_fruit_loops")
            }
            if (webUrl.contains("front/luckWheel")) {
                AnalyticsLogger.logEventWithParams("page_frris_wheel")
            }
            if (webUrl.contains("front/slyder")) {
                AnalyticsLogger.logEventWithParams("page_crazy_draw")
            }
            val preloadModel = WebViewStatusDialogPreloadModel.create(webUrl, showLoading, height = height)

            val webViewStatusDialog = WebViewStatusDialog().apply {
                this.preloadModel = preloadModel
            }
            return webViewStatusDialog
        }

        private val TAG = WebViewStatusDialog::class.java.simpleName

        val logTag: String
            get() = TAG
    }


    @CoreEvent(coreClientClass = WalletCallback::class)
    fun onWalletInfoByGameUpdate(goldNumFormatted: String?) {
        LogUtil.i("onWalletInfoByGameUpdate")
        if (isAdded && isVisible && ::preloadModel.isInitialized) binding.webView.loadUrl(preloadModel.webUrl)
    }
}
