package com.pelnemex.erban.libcommon.utils

/**
 * Rewrites effect, frame and headwear addresses before they are loaded. The server-side
 * transformation of these addresses is not part of this tree, so every rewrite returns the address
 * it was given; callers already fall back to the raw address.
 */
object ImageUrlUtils {

    const val KEY = ""
    const val DEFAULT_STYLE = ""
    const val DEFAULT_OPTION = ""
    const val VGG_PARAM = ""

    @JvmStatic
    val defaultStyle: String = DEFAULT_STYLE

    @JvmStatic
    val urlRule: String = DEFAULT_STYLE

    @JvmStatic
    val urlConfig: String = DEFAULT_STYLE

    @JvmStatic
    fun convertUrl(url: String?, rule: String?): String? = url

    @JvmStatic
    fun processUrl(url: String?, style: String?): String? = convertUrl(url, style)

    @JvmStatic
    fun convert(url: String?, option: String?): String? = convertUrl(url, option)

    @JvmStatic
    fun buildUrl(url: String?, style: String?): String? = convertUrl(url, style)

    @JvmStatic
    fun buildVggUrl(url: String?, param: String?): String? = convertUrl(url, param)

    @JvmStatic
    fun decrypt(url: String?, key: String?): String? = convertUrl(url, key)
}
