package com.pelnemex.erban.libcommon.utils.language

import java.util.Locale

/**
 * The languages the app offers. typeKey is the language code sent to the server and web pages
 * ("?lang=") and stored as the user's choice.
 */
enum class LanguageType(val typeKey: String) {
    ENGLISH("en"),
    ARABIC("ar"),
    INDONESIAN("in"),
    SPANISH("es"),
    PORTUGUESE("pt"),
    RUSSIAN("ru"),
    CHINESE("zh");

    fun toLocale(): Locale = if (this == CHINESE) Locale.SIMPLIFIED_CHINESE else Locale(typeKey)

    companion object {
        /**
         * Matches a language code (Indonesian also as "id"); anything else is English.
         */
        @JvmStatic
        fun fromKey(key: String?): LanguageType {
            val code = key?.lowercase(Locale.ROOT) ?: return ENGLISH
            if (code == "id") return INDONESIAN
            return values().firstOrNull { it.typeKey == code } ?: ENGLISH
        }
    }
}
