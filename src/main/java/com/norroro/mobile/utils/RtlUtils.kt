/*
 * Reports right-to-left layout from the app's chosen locale in AppLanguage, not from any view.
 */
package com.norroro.mobile.utils

import android.text.TextUtils
import android.view.View
import language.AppLanguage

object RtlUtils {

    @JvmStatic
    fun isRtl() =
        TextUtils.getLayoutDirectionFromLocale(AppLanguage.getLocale()) == View.LAYOUT_DIRECTION_RTL
}
