package com.pelnemex.erban.libcommon.utils

import language.AppLanguage

/**
 * The app's current language code ("en", "ar", …), as sent to the server and to web pages.
 */
object LanguageHolder {

    val language: String
        get() = AppLanguage.getLanguageType().typeKey
}
