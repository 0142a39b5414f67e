/*
 * Logs each HTTP exchange through NetLogger, using a Builder that holds the level, tags, indent
 * size and extra headers and query parameters. Unless the level is Level.NONE, intercept adds the
 * builder's headers and query parameters to the request, logs the rewritten request, sends it down
 * the chain while timing it, then logs the response with the elapsed milliseconds. The interceptor
 * keeps the very Builder that built it and passes it to every NetLogger call, so settings changed
 * on it after build() affect later requests.
 */
package app.logging

import com.pelnemex.xchat_core.net.logging.Level
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * [okhttp3.Interceptor] that logs requests and responses as configured by its [Builder].
 */
class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    /**
     * addHeader and addQueryParameter append rather than replace, so a header or parameter already
     * present on the request keeps its value and gains a second one.
     */
    private fun injectHeaders(request: Request): Request {
        return request.newBuilder().apply {
            builder.requestHeaders.keys.forEach { key ->
                builder.requestHeaders[key]?.let { value ->
                    addHeader(key, value)
                }
            }
        }.url(
            request.url.newBuilder(request.url.toString())?.apply {
                builder.queryParameters.keys.forEach { key ->
                    addQueryParameter(key, builder.queryParameters[key])
                }
            }?.build()!!
        ).build()
    }

    /**
     * Logs the rewritten request, so injected headers and query parameters show up in the output.
     */
    private fun logRequest(request: Request) {
        val body = request.body
        val url = request.url.toString()
        NetLogger.logRequest(
            builder,
            body,
            url,
            request.headers,
            request.method
        )
    }

    /**
     * isSuccessful is true only for codes 200 to 299, as okhttp defines it.
     */
    private fun logResponse(
        tookMs: Long,
        response: Response,
        request: Request
    ) {
        NetLogger.logResponse(
            builder,
            tookMs,
            response.isSuccessful,
            response.code,
            response.headers,
            response,
            request.url.encodedPathSegments,
            response.message,
            request.url.toString()
        )
    }

    private fun executeRequest(
        chain: Interceptor.Chain,
        request: Request
    ): Response {
        if (builder.isLogBody()) {
            builder.getEventListener()
        }
        return chain.proceed(request)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Returning here also skips injectHeaders, so the builder's headers and query parameters
        // are added only when logging is on.
        if (builder.getLevel() === Level.NONE) {
            return chain.proceed(chain.request())
        }

        val request = injectHeaders(chain.request())
        logRequest(request)

        // Timing starts after the request is logged, so tookMs covers only the downstream chain
        // and the network call.
        val startNs = System.nanoTime()
        val response = try {
            executeRequest(chain, request)
        } catch (e: Exception) {
            // The failure is logged under the response tag, then rethrown so the caller still gets
            // the original exception.
            NetLogger.logFailure(builder.getTag(false), builder)
            throw e
        }

        // Conversion truncates: for example, 2,500,000 ns elapsed gives 2 ms.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logResponse(tookMs, response, request)
        return response
    }

    /**
     * Configures a [LoggingInterceptor].
     */
    class Builder {
        /**
         * Shared by all builders and used whenever the request or response tag is null or empty.
         */
        companion object {
            private var defaultTag: String = "LoggingI"
        }

        /**
         * Defaults are BASIC level, headers and body logging off and an indent of 4.
         */
        private var level = Level.BASIC
        private var logHeaders: Boolean = false
        private var logBody: Boolean = false

        private var indentSize = 4
        private var requestTag: String? = null
        private var responseTag: String? = null

        /**
         * Callers fill these maps directly; injectHeaders reads them on every request.
         */
        val requestHeaders = HashMap<String, String>()
        val queryParameters = HashMap<String, String>()

        fun build(): LoggingInterceptor {
            return LoggingInterceptor(this)
        }

        fun setLevel(level: Level): Builder {
            this.level = level
            return this
        }

        /**
         * true selects requestTag, false selects responseTag; either falls back to defaultTag.
         */
        fun getTag(isRequest: Boolean): String {
            return if (isRequest) {
                if (requestTag.isNullOrEmpty()) defaultTag else requestTag!!
            } else {
                if (responseTag.isNullOrEmpty()) defaultTag else responseTag!!
            }
        }

        fun getLogger(): LogPrinter? {
            return null
        }

        fun getEventListener(): LogEventListener? {
            return null
        }

        fun isLogHeaders(): Boolean {
            return logHeaders
        }

        fun isLogBody(): Boolean {
            return logBody
        }

        fun getIndentSize(): Int {
            return indentSize
        }

        fun getLevel(): Level {
            return level
        }

        /**
         * The value is stored as given, without a range check, and this is returned for chaining.
         */
        fun setIndentSize(type: Int): Builder {
            indentSize = type
            return this
        }
    }
}
