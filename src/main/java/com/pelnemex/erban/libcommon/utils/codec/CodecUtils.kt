package com.pelnemex.erban.libcommon.utils.codec

import com.blankj.utilcode.util.EncryptUtils

/**
 * File names derived from addresses.
 */
object CodecUtils {

    /** The lower-case MD5 hex of [text], so one address always maps to one file name; null for null. */
    @JvmStatic
    fun encodeName(text: String?): String? =
        if (text == null) null else EncryptUtils.encryptMD5ToString(text).lowercase()
}
