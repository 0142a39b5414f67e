/*
 * Shows a fixed-size, transparent dialog that loads a URL from its arguments into a
 * JavaScript-enabled web view with a bridge object attached. A timed runnable raises a fake load
 * progress until the page finishes. The web view client then sets progress to 100 and asks the
 * page for `shareInfo()`, parsing the reply into `webViewInfo`. `createCustomView` must run before
 * `initViews` or `loadUrl`, because both use `_binding`.
 */
package com.norroro.mobile.feature.web

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.web.bridge.WebViewJsBridge
import com.google.gson.JsonSyntaxException
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.erban.databinding.DialogCommonWebBinding
import com.pelnemex.xchat_core.bean.WebViewInfo
import dimens.AgencyUrls
import json.JsonUtils

class CpWebViewDialog : BaseStatusDialogFragment() {

    private lateinit var _binding: DialogCommonWebBinding
    private var webViewInfo: WebViewInfo? = null
    private var jsBridge: WebViewJsBridge? = null
    /**
     * Nothing in this class assigns this, so the bridge always receives 0.
     */
    private var position = 0
    /**
     * Shared by `progressRunnable` and `onPageFinished`; both write it into `_binding.c`.
     */
    private var progress = 0
    private val handler = Handler()
    private var url = ""

    companion object {
        @JvmStatic
        fun newInstance(url: String): CpWebViewDialog {
            val dialog = CpWebViewDialog()
            val args = Bundle()
            // The key must match the one `initViews` reads, or no page is loaded.
            args.putString("WEB_URL", url)
            dialog.arguments = args
            return dialog
        }
    }

    private val progressRunnable = object : Runnable {
        override fun run() {
            // From 0 the value climbs by 3 every 10 ms: 93 becomes 96, and the next run stops
            // because 96 is not below 96. It stays at 96 until the page finishes.
            if (progress < 96) {
                progress += 3
                _binding.c.progress = progress
                handler.postDelayed(this, 10)
            }
        }
    }

    private fun showSslErrorDialog(view: WebView, handler: SslErrorHandler, error: SslError) {
        LogUtil.d("WebViewStatusDialog", error.toString())
        val builder = AlertDialog.Builder(context)
        builder.setMessage(getString(R.string.notification_error_ssl_cert_invalid))
        // Either button cancels the request, so the page never continues past a certificate error.
        builder.setPositiveButton(R.string.layout_ok_cancel_dialog_ok) { _, _ -> handler.cancel() }
        builder.setNegativeButton(R.string.s_cancel) { _, _ -> handler.cancel() }
        val dialog = builder.create()
        // The dialog is built but only shown while the host activity is alive.
        if (isActivityAlive()) {
            dialog.show()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Each `loadUrl` call posts the runnable again and creates a new bridge.
        handler.post(progressRunnable)
        registerForContextMenu(_binding.e)
        _binding.e.settings.useWideViewPort = true
        _binding.e.settings.javaScriptEnabled = true

        jsBridge = WebViewJsBridge(_binding.e, context)
        jsBridge!!.setPosition(position)
        // The page reaches the bridge under this name, the same one as `GameType.OTHER`.
        _binding.e.addJavascriptInterface(jsBridge!!, "androidJsObj")

        _binding.e.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                _binding.c.progress = 100
                _binding.c.visibility = View.GONE
                try {
                    // The result arrives asynchronously as a JSON-encoded string, or "null" when
                    // the function returns nothing.
                    _binding.e.evaluateJavascript("shareInfo()") { value ->
                        if (!StringUtils.isEmpty(value) && "null" != value) {
                            // Unescape the returned JS string and strip its surrounding quotes
                            var newValue = value.replace("\\", "")
                            // Example: `"{\"a\":1}"` loses its backslashes and becomes
                            // `"{"a":1}"`, then its outer quotes are stripped to give `{"a":1}`.
                            // Backslashes inside values are dropped as well.
                            if (newValue.indexOf("\"") == 0) {
                                newValue = newValue.substring(1, newValue.length)
                            }
                            if (newValue.lastIndexOf("\"") == newValue.length - 1) {
                                newValue = newValue.substring(0, newValue.length - 1)
                            }
                            try {
                                // If parsing fails, `webViewInfo` keeps its previous value, which
                                // may be null.
                                webViewInfo = JsonUtils.fromJson(newValue, WebViewInfo::class.java)
                                LogUtil.d("onReceiveValue", "" + webViewInfo)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                showSslErrorDialog(view, handler, error)
            }
        }
        _binding.e.settings.userAgentString = _binding.e.settings.userAgentString + "yinyuanAppAndroid"
    }

    private fun openCommonWebView(view: View) {
        // The clicked view is ignored; the activity always opens the fixed CP page URL.
        CommonWebViewActivity.start(context, AgencyUrls.CP_PAGE_URL)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Forces a 304×428 dp window so the transparent background shows the layout's own
                // shape.
                window.setLayout(Dimens.dpToPx(304), Dimens.dpToPx(428))
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // Without a URL argument, neither `initWebView` nor `loadUrl` runs, and `_binding.b` is
        // still shown.
        arguments?.getString("WEB_URL")?.let { loadUrl(it) }
        _binding.d.setOnClickListener { openCommonWebView(it) }
        _binding.b.visibility = View.VISIBLE
    }

    /**
     * Needs `_binding`, so it must only be called after `createCustomView`.
     */
    fun loadUrl(url: String) {
        initWebView()
        _binding.e.loadUrl(url)
    }

    override fun onDestroy() {
        // Releases the bridge before the base class finishes teardown.
        jsBridge?.release()
        super.onDestroy()
    }

    /**
     * Returning true lets a tap outside the dialog dismiss it.
     */
    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun createCustomView(): View {
        // Every other method reads `_binding`, so this inflation must happen first.
        _binding = DialogCommonWebBinding.inflate(layoutInflater, null, false)
        return _binding.root
    }
}
