/*
 * Builds a SuspendEffectFetcher with Retrofit. It targets ApiUrls.baseUrl, parses bodies with Gson
 * and sends every request through an OkHttp client carrying an IndicatorUtils interceptor.
 */
package app.download

import app.api.IndicatorUtils
import com.norroro.mobile.component.download.SuspendEffectFetcher
import retrofit2.converter.gson.GsonConverterFactory
import dimens.ApiUrls
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object DownloadApiFactory {
    fun createDownloadService(): SuspendEffectFetcher {
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(ApiUrls.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())

        val clientBuilder = OkHttpClient.Builder()

        clientBuilder.addInterceptor(IndicatorUtils(3))
        // Each call builds a new client and Retrofit instance, so callers should keep the returned
        // service rather than call this per request.
        return builder.client(clientBuilder.build())
            .build()
            .create(SuspendEffectFetcher::class.java)
    }
}
