/*
 * Computes a file's MD5 as lowercase hex by memory-mapping the file and feeding it to a single
 * shared MessageDigest that is created on first use.
 */
package com.pelnemex.erban.libcommon.utils.codec

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.MessageDigest

object Md5UtilHelper {

    private val messageDigestLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageDigest.getInstance("MD5") }

    private fun toHexString(b: ByteArray?): String {
        if (b == null || b.isEmpty()) return ""
        return encodeHex(b, 0, b.size)
    }

    /**
     * Each byte is masked to 0..255 and padded to two hex digits, so -1 becomes "ff" and 10
     * becomes "0a"; offset plus len must not exceed the array size.
     */
    private fun encodeHex(data: ByteArray?, offset: Int, len: Int): String {
        if (data == null || data.isEmpty()) return ""
        val sb = StringBuilder(len * 2)
        for (i in offset until offset + len) {
            var info = (data[i].toInt() and 0xff).toString(16)
            if (info.length == 1) {
                info = "0$info"
            }
            sb.append(info)
        }
        return sb.toString()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun fileMd5(file: File?): String? {
        // A null or missing file returns null, while read failures propagate as IOException.
        if (file == null || !file.exists()) return null
        FileInputStream(file).use { stream ->
            val bb = stream.channel.map(
                FileChannel.MapMode.READ_ONLY, 0, file.length()
            )
            // The digest is shared, so update and digest run under its lock; digest() also resets
            // it for the next file.
            synchronized(digest) {
                digest.update(bb)
                return toHexString(digest.digest())
            }
        }
    }

    /**
     * Exposes the same shared instance that fileMd5 locks on.
     */
    val digest: MessageDigest
        get() = messageDigestLazy.value

}
