/*
 * Callbacks a web view host implements; only onClose has a default, which is empty.
 */
package com.norroro.mobile.feature.web

interface WebViewCallbacks {
    fun onUidChanged(uid: Long)

    fun onRefresh()

    fun onClose() {
    }

    fun onDismissed()
}
