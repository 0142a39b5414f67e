package com.norroro.mobile.component.webview.code

import android.webkit.WebChromeClient

/**
 * The chrome client set on the app's web views through BaseWebView.setCustomWebChromeClient;
 * pages override what they need, such as onReceivedTitle.
 */
open class CustomWebChromeClient : WebChromeClient()
