package app.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retry interceptor: a request that fails with an IOException, or gets a 5xx answer, is sent
 * again, up to maxRetries more times. The last answer or failure is what the caller gets.
 */
class IndicatorUtils(private val maxRetries: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var attempt = 0
        while (true) {
            val response = try {
                chain.proceed(request)
            } catch (e: IOException) {
                if (attempt >= maxRetries || chain.call().isCanceled()) throw e
                attempt++
                continue
            }
            if (response.code < 500 || attempt >= maxRetries) return response
            response.close()
            attempt++
        }
    }
}
