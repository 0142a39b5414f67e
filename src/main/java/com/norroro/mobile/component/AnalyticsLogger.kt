/*
 * Sends named events, optionally with a Bundle of parameters, to Firebase Analytics using the
 * application context from BasicConfig.
 */
package com.norroro.mobile.component

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnemex.erban.libcommon.utils.BasicConfig

object AnalyticsLogger {

    fun logEvent(event: String){
        logEventWithParams(event, null)
    }

    fun logEventWithParams(event: String, params: Bundle? = null) {
        val context = BasicConfig.getAppContext()
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }
}
