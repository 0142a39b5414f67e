package com.norroro.mobile.component.webview

import android.content.Context

/**
 * Hands out the web views of full-page web screens.
 */
class WebViewFactory private constructor() {

    /** A new web view bound to the given screen's context. */
    fun obtainWebView(context: Context): BaseWebView = BaseWebView(context)

    companion object {
        private val INSTANCE by lazy { WebViewFactory() }

        fun getInstance(): WebViewFactory = INSTANCE
    }
}
