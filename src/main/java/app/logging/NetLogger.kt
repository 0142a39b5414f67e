/*
 * Each call builds one multi-line string and hands it to print. Every line after the first is
 * indented by the builder's indent size. Which parts are included is decided by showHeaders and
 * showBody, which combine the builder's level with its separate header and body flags. Responses
 * are logged at INFO when successful and at WARN otherwise, and failures at ERROR.
 */
package app.logging

import android.util.Log
import com.pelnemex.xchat_core.net.logging.Level
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Writes what LoggingInterceptor sees: the request and response lines at BASIC, their headers
 * from HEADERS on, and text bodies at BODY (or when the builder asks for bodies). Lines go to the
 * builder's LogPrinter when it has one, else to logcat under the builder's tags.
 */
object NetLogger {

    /**
     * 64 × 1024 = 65,536 bytes. The request body is read up to that many bytes as UTF-8, and the
     * response body through peekBody with the same limit, so a longer body is shown cut off.
     */
    private const val MAX_BODY_CHARS = 64 * 1024L

    fun logRequest(
        builder: LoggingInterceptor.Builder,
        body: RequestBody?,
        url: String,
        headers: Headers,
        method: String
    ) {
        val tag = builder.getTag(true)
        val text = StringBuilder()
        text.append("--> ").append(method).append(' ').append(url)
        if (showHeaders(builder)) {
            appendHeaders(text, headers, builder.getIndentSize())
        }
        if (showBody(builder) && body != null && isTextBody(body)) {
            val buffer = Buffer()
            // writeTo copies the body into a local buffer; the request that goes out is not
            // changed.
            body.writeTo(buffer)
            text.append('\n').append(indent(builder.getIndentSize()))
                .append(buffer.readUtf8(minOf(buffer.size, MAX_BODY_CHARS)))
        }
        print(builder, Log.INFO, tag, text.toString())
    }

    fun logResponse(
        builder: LoggingInterceptor.Builder,
        tookMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: Headers,
        response: Response,
        segments: List<String>,
        message: String,
        url: String
    ) {
        val tag = builder.getTag(false)
        val text = StringBuilder()
        text.append("<-- ").append(code)
        if (message.isNotEmpty()) text.append(' ').append(message)
        text.append(' ').append(url).append(" (").append(tookMs).append("ms)")
        // For segments ["v1","list"], the extra line reads "path: /v1/list".
        if (segments.isNotEmpty()) {
            text.append('\n').append(indent(builder.getIndentSize()))
                .append("path: /").append(segments.joinToString("/"))
        }
        if (showHeaders(builder)) {
            appendHeaders(text, headers, builder.getIndentSize())
        }
        // Unlike the request side, the response body is added with no content-type check whenever
        // bodies are shown.
        if (showBody(builder)) {
            // peekBody leaves the body for the caller to read.
            text.append('\n').append(indent(builder.getIndentSize()))
                .append(response.peekBody(MAX_BODY_CHARS).string())
        }
        print(builder, if (isSuccessful) Log.INFO else Log.WARN, tag, text.toString())
    }

    fun logFailure(tag: String, builder: LoggingInterceptor.Builder) {
        print(builder, Log.ERROR, tag, "<-- HTTP FAILED")
    }

    /**
     * Both HEADERS and BODY include headers. The isLogHeaders flag turns headers on at lower
     * levels too, for example BASIC.
     */
    private fun showHeaders(builder: LoggingInterceptor.Builder): Boolean =
        builder.isLogHeaders() || builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY

    /**
     * Bodies need the BODY level or the isLogBody flag; the HEADERS level alone does not show
     * them.
     */
    private fun showBody(builder: LoggingInterceptor.Builder): Boolean =
        builder.isLogBody() || builder.getLevel() == Level.BODY

    private fun appendHeaders(text: StringBuilder, headers: Headers, indentSize: Int) {
        for (i in 0 until headers.size) {
            text.append('\n').append(indent(indentSize))
                .append(headers.name(i)).append(": ").append(headers.value(i))
        }
    }

    private fun isTextBody(body: RequestBody): Boolean {
        // A one-shot body would be used up by the writeTo in logRequest before the real call sends
        // it. For that reason one-shot and duplex bodies are never written, and neither is a body
        // with no content type.
        if (body.isOneShot() || body.isDuplex()) return false
        val type = body.contentType() ?: return false
        // For example text/plain, application/json, application/xml and
        // application/x-www-form-urlencoded count as text; multipart and image bodies do not.
        return type.type == "text" || type.subtype.contains("json") ||
            type.subtype.contains("xml") || type.subtype == "x-www-form-urlencoded"
    }

    /**
     * A negative size gives no indent, instead of the exception repeat throws for a negative
     * count.
     */
    private fun indent(size: Int): String = " ".repeat(size.coerceAtLeast(0))

    private fun print(builder: LoggingInterceptor.Builder, priority: Int, tag: String, msg: String) {
        val printer = builder.getLogger()
        if (printer != null) {
            printer.log(priority, tag, msg)
        } else {
            Log.println(priority, tag, msg)
        }
    }
}
