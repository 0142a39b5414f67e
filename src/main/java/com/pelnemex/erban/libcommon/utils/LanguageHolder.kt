package com.pelnemex.erban.libcommon.utils

import com.blankj.utilcode.util.BarUtils
import language.AppLanguage

/**
 * The app's current language code ("en", "ar", …), as sent to the server and to web pages.
 */
object LanguageHolder {

    val language: String
        get() = AppLanguage.getLanguageType().typeKey

    /** The same code under the name the web bridge reads. */
    val LANGUAGE: String
        get() = language

    /** The country of the app's locale ("SA", "EG", …), told to web pages as their area. */
    val REGION: String
        get() = AppLanguage.getLocale().country

    /** The status bar height in pixels: the top margin of screens that draw under the status bar. */
    val topInset: Int
        get() = BarUtils.getStatusBarHeight()

    /** Whether texts typed into web pages pass through the sensitive-word filter. */
    @JvmField
    var isOpenWordFilter: Boolean = true
}
