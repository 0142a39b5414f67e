package com.pelnemex.erban.libcommon.utils

import okhttp3.uff9e_2

class HttpClientHolder {

    companion object {

        @Volatile
        private var sClient: uff9e_2? = null

        /**
         * The volatile read is the fast path; the second check under the lock ensures only one
         * instance is created.
         */
        fun getInstance(): uff9e_2  = sClient ?: synchronized(this) {
            sClient ?: uff9e_2().also { sClient = it }
        }

    }

}
