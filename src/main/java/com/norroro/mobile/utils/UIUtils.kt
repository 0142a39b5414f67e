package com.norroro.mobile.utils

import android.app.Activity

/**
 * Checks for work that touches an activity's window.
 */
object UIUtils {

    /** True while [activity] can still show a dialog: neither finishing nor destroyed. */
    @JvmStatic
    fun checkActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
