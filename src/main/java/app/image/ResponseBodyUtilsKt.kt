/*
 * Reads an OkHttp response body as text when its leading bytes look like plain text, and returns
 * null for binary or zero-length bodies. The whole body is buffered first, and the text is read
 * from a clone, so the body's own buffer stays unread.
 */
package app.image

import java.io.EOFException
import java.nio.charset.StandardCharsets

import okhttp3.ResponseBody
import okio.Buffer

fun readStringIfPlaintext(responseBody: ResponseBody): String? {
    val contentLength = responseBody.contentLength()
    val source = responseBody.source()
    source.request(Long.MAX_VALUE) // 读取整个流

    val buffer = source.buffer

    val contentType = responseBody.contentType()
    val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

    return if (buffer.isPlaintextBuffer()) {
        if (contentLength != 0L) {
            // Length -1, meaning unknown, still gets read; only an explicit 0 returns null.
            buffer.clone().readString(charset)
        } else {
            null
        }
    } else {
        // 二进制内容，返回 null
        null
    }
}

/**
 * 检测前 64 字节是否是可读 ASCII 或 UTF-8 的文本
 */
fun Buffer.isPlaintextBuffer(): Boolean {
    return try {
        val prefix = Buffer()
        this.copyTo(prefix, 0, this.size.coerceAtMost(64))
        // Checks at most 16 code points; a control character that is not whitespace marks the
        // buffer as binary.
        repeat(16) {
            if (prefix.exhausted()) return true
            val c = prefix.readUtf8CodePoint()
            if (Character.isISOControl(c) && !Character.isWhitespace(c)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        false
    }
}
