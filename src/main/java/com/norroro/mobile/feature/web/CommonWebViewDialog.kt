/*
 * Shows a fixed-size dialog that loads a URL into a JavaScript-enabled web view and exposes a JS
 * bridge to the page under the name "androidJsObj". newInstance stores the URL in the arguments,
 * initViews reads it back and calls loadUrl, and loadUrl sets up the web view through initWebView
 * before loading. While the page loads, a handler steps a progress value upward. When the page
 * finishes, the page's shareInfo() script is evaluated and its result is parsed into webViewInfo.
 * SSL errors prompt an alert, and the bridge is released in onDestroy.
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
import com.google.gson.JsonSyntaxException
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.erban.databinding.DialogCommonWebBinding
import com.pelnemex.xchat_core.bean.WebViewInfo
import app.web.bridge.WebViewJsBridge
import json.JsonUtils
import dimens.AgencyUrls

class CommonWebViewDialog : BaseStatusDialogFragment() {

    private lateinit var binding: DialogCommonWebBinding
    private var webViewInfo: WebViewInfo? = null
    /**
     * A new bridge is created on each initWebView call, and onDestroy releases only the latest
     * one.
     */
    private var jsBridge: WebViewJsBridge? = null
    /**
     * Passed to setPosition on the bridge; nothing in this class assigns it, so it stays 0.
     */
    private var bridgeType = 0

    private var progress = 0
    private val progressHandler = Handler()
    /**
     * Each run adds 3 every 10 ms while progress is below 96, so from 0 it takes 32 runs, about
     * 320 ms, and then stops at 96 until onPageFinished sets 100.
     */
    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            if (progress < 96) {
                progress += 3
                binding.c.progress = progress
                progressHandler.postDelayed(this, 10)
            }
        }
    }

    private var currentUrl = ""

    companion object {
        @JvmStatic
        fun newInstance(url: String): CommonWebViewDialog {
            val fragment = CommonWebViewDialog()
            val bundle = Bundle()
            // initViews reads the URL back under this same key, so the two strings must match.
            bundle.putString("WEB_URL", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setOnTouchOutSideCancel(): Boolean = true

    override fun createCustomView(): View {
        binding = DialogCommonWebBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onDestroy() {
        jsBridge?.release()
        super.onDestroy()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let { window ->
            window.setLayout(Dimens.dpToPx(304), Dimens.dpToPx(428))
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // If the argument is missing, nothing is loaded and initWebView is never run.
        arguments?.getString("WEB_URL")?.let { loadUrl(it) }

        binding.d.setOnClickListener { CommonWebViewActivity.start(requireContext(), AgencyUrls.DETAIL_URL) }
    }

    fun loadUrl(url: String) {
        initWebView()
        binding.e.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // The progress animation starts before the page load is requested.
        progressHandler.post(progressRunnable)

        registerForContextMenu(binding.e)
        binding.e.settings.useWideViewPort = true
        binding.e.settings.javaScriptEnabled = true // 允许使用js

        jsBridge = WebViewJsBridge(binding.e, context)
        jsBridge!!.setPosition(bridgeType)
        // The interface is registered before loadUrl, so the first page can already call it.
        binding.e.addJavascriptInterface(jsBridge!!, "androidJsObj")

        binding.e.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.c.progress = 100
                binding.c.visibility = View.GONE
                try {
                    // The callback receives the script's return value JSON-encoded, or "null" if
                    // it returns nothing; exceptions are only printed.
                    binding.e.evaluateJavascript("shareInfo()") { onReceiveValue(this@CommonWebViewDialog, it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                showSslErrorDialog(view, handler, error)
            }
        }
        // The marker is appended with no separating space.
        binding.e.settings.userAgentString = binding.e.settings.userAgentString + "yinyuanAppAndroid"
    }

    private fun showSslErrorDialog(view: WebView, handler: SslErrorHandler, error: SslError) {
        LogUtil.d("WebViewStatusDialog", error.toString())

        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.notification_error_ssl_cert_invalid))
        // Both buttons call cancel, so the page with the certificate error is never loaded either
        // way.
        builder.setPositiveButton(R.string.layout_ok_cancel_dialog_ok) { _, _ -> handler.cancel() }
        builder.setNegativeButton(R.string.s_cancel) { _, _ -> handler.cancel() }
        val dialog = builder.create()
        // If the activity is no longer alive, the alert is created but not shown.
        if (isActivityAlive()) {
            dialog.show()
        }
    }

    private fun onReceiveValue(dialog: CommonWebViewDialog, value: String) {
        // Empty results and the literal "null" (no shareInfo value) are ignored.
        if (!StringUtils.isEmpty(value) && "null" != value) {
            // Strip escaping and surrounding quotes from the JS result before parsing
            var shareJson = value.replace("\\", "")
            var quoteIndex = shareJson.indexOf("\"", 0, false)
            if (quoteIndex == 0) {
                shareJson = shareJson.substring(1, shareJson.length)
            }
            quoteIndex = shareJson.lastIndexOf("\"")
            if (quoteIndex == shareJson.length - 1) shareJson = shareJson.substring(0, shareJson.length - 1)
            try {
                // On a parse failure the previous webViewInfo is kept.
                dialog.webViewInfo = JsonUtils.fromJson(shareJson, WebViewInfo::class.java)
                LogUtil.d("onReceiveValue", "" + dialog.webViewInfo)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
    }
}
