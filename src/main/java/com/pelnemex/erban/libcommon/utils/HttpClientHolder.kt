/*
 * Lazily creates one shared OkHttpClient with default settings, using volatile double-checked
 * locking so that only one client is ever built.
 */
package com.pelnemex.erban.libcommon.utils

import okhttp3.OkHttpClient

class HttpClientHolder {

    companion object {

        @Volatile
        private var sClient: OkHttpClient? = null

        fun getInstance(): OkHttpClient  = sClient ?: synchronized(this) {
            sClient ?: OkHttpClient().also { sClient = it }
        }

    }

}
