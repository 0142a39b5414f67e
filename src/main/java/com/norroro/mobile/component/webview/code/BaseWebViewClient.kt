package com.norroro.mobile.component.webview.code

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.component.webview.BaseWebView
import com.lmlite.mobile.R
import app.image.buildImageUrl
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Dispatchers
import java.util.Collections

open class BaseWebViewClient @JvmOverloads constructor(
    private val scope: CoroutineScope? = null
) : WebViewClient() {
    companion object

    private val requestOptions = RequestOptions().timeout(30000) as RequestOptions

    /**
     * Builds a response straight from the APK assets; the asset folder comes from the URL's
     * extension, not from the URL path.
     */
    private fun loadAssetResponse(context: Context, webRequest: WebResourceRequest): WebResourceResponse? {
        val url = webRequest.url.toString()
        try {
            val fileName = url.substring(url.lastIndexOf("/") + 1)
            // Assets are grouped in folders named after the file extension
            val dir = url.substring(url.lastIndexOf(".") + 1)
            val response = WebResourceResponse(getMimeType(url), "UTF-8", context.assets.open("$dir/$fileName"))
            // The wildcard CORS header lets page scripts from any origin read the asset, for
            // example through fetch.
            response.responseHeaders = mapOf("access-control-allow-origin" to "*")
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a missing asset, yields null, so shouldInterceptRequest falls
            // back to the default WebView loading.
            return null
        }
    }

    private fun getMimeType(url: String): String {
        var type = "*/*"
        try {
            val extension: String = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension.isNotBlank() && extension != "null") {
                // Checked before the platform map so that a.json always maps to application/json,
                // while a.png goes through MimeTypeMap and gives image/png.
                if (extension == "json") {
                    return "application/json"
                }
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: type
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return type
    }

    private fun isAssetRequest(webRequest: WebResourceRequest): Boolean {
        return webRequest.url.toString().startsWith("file:///android_asset/")
    }

    private fun isImageRequest(webRequest: WebResourceRequest): Boolean {
        val url = webRequest.url.toString()
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        // Only these four extensions count as images, compared exactly as MimeTypeMap returns
        // them.
        return extension == "jpeg" || extension == "jpg" || extension == "png" || extension == "webp"
    }

    private var pageFinishedCallback: (() -> Unit)? = null

    /**
     * Only one callback is held; each call replaces the previous one, and passing null clears it.
     */
    fun setPageFinishedCallback(callback: (() -> Unit)?) {
        pageFinishedCallback = callback
    }


    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The BaseWebView is told about the finished load before the external callback runs.
        if (view is BaseWebView) {
            view.onPageLoadFinished()
        }
        pageFinishedCallback?.invoke()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (view is BaseWebView) {
            view.onPageLoadStarted()
        }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onReceivedError(view, errorCode, description, failingUrl)", "android.webkit.WebViewClient")
    )
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            // Sub-resource failures such as a broken image are ignored, so only a failed main page
            // reaches the legacy overload.
            onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
        }
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Asks the user about an invalid certificate, but both buttons end in cancel, so the load
        // never continues past an SSL error.
        val messageCert: String = StringUtils.getString(R.string.notification_error_ssl_cert_invalid)
        val builder = AlertDialog.Builder(view.context)
        builder.setMessage(messageCert)
        builder.setPositiveButton(StringUtils.getString(R.string.layout_ok_cancel_dialog_ok)) { dialog: DialogInterface?, _: Int ->
            dialog?.dismiss()
            handler.cancel()
        }
        builder.setNegativeButton(StringUtils.getString(R.string.s_cancel)) { dialog: DialogInterface?, _: Int ->
            dialog?.dismiss()
            handler.cancel()
        }
        val dialog = builder.create()
        dialog.show()
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        var response: WebResourceResponse? = null
        when {
            isAssetRequest(request) -> {
                response = loadAssetResponse(view.context, request)
            }
        }
        // When the request is not an asset request or the asset could not be opened, the default
        // handling applies.
        return response ?: super.shouldInterceptRequest(view, request)
    }

    // Resolves image requests from the local image cache on a background dispatcher
    open suspend fun cacheResourceRequestSuspend(
        webRequest: WebResourceRequest,
        context: Context
    ) = coroutineScope {
        // Runs on the IO dispatcher because Glide's submit().get() blocks; coroutineScope waits
        // for this child, so the returned Deferred is already complete.
        async(Dispatchers.IO) {
            // A cancelled scope returns null before any download starts.
            if (!isActive) return@async null
            val url = webRequest.url.toString()
            val mime = getMimeType(url)
            var response: WebResourceResponse? = null
            when {
                isImageRequest(webRequest) -> {
                    kotlin.runCatching {
                        val imageUrl = url.buildImageUrl(0, 0)
                        val options = RequestOptions().timeout(30000) as RequestOptions
                        // Downloads or reuses the disk-cached resource while skipping the memory
                        // cache, then blocks until the file is ready.
                        val file = Glide.with(context)
                            .download(imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(true)
                            .apply(options)
                            .submit()
                            .get()
                        // A file that is missing after the download gives null, so no response is
                        // produced.
                        if (!file.exists()) return@async null
                        response = WebResourceResponse(mime, "UTF-8", file.inputStream())
                        response!!.setResponseHeaders(Collections.singletonMap("access-control-allow-origin", "*"))
                        // The successful path returns here, so the trailing response value only
                        // carries the null cases.
                        return@async response

                    }.onFailure {
                        // On any failure, such as a timeout or a bad URL, response stays null and
                        // the request gets no cached response.
                        it.printStackTrace()
                    }
                }

            }
            response
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LogUtil.e("BaseWebViewClient", "shouldOverrideUrlLoading: $url")
        // A URL with no scheme returns false, so the WebView loads it itself.
        val scheme = Uri.parse(url).scheme ?: return false
        when (scheme) {
            "https", "http" -> {
                // http and https pages are loaded into this same view, and returning true stops
                // the WebView from also handling the original request.
                view.loadUrl(url)
                return true
            }

            else -> {
                // Any other scheme is consumed without loading or opening anything.
                return true
            }
        }
    }
}
