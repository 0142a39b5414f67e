package com.norroro.mobile.component.webview.utils

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.NetworkUtils
import com.lmlite.mobile.R

/**
 * Helpers for the app's web views.
 */
object WebViewUtils {

    /**
     * A page found blank is loaded again when the network is up; without a network the user is
     * told of the network error instead.
     */
    @JvmStatic
    fun handleBlankPage(context: Context, reload: () -> Unit) {
        if (NetworkUtils.isConnected()) {
            reload()
        } else {
            Toast.makeText(context, R.string.the_network_error, Toast.LENGTH_SHORT).show()
        }
    }
}
