/*
 * Builds a Retrofit client for ApiService with a Gson converter, created on first use and backed
 * by an OkHttp client with 30-second timeouts and basic request logging.
 */
package com.norroro.mobile.component.webview.utils

import api.ApiService
import com.pelnemex.xchat_core.net.logging.Level
import retrofit2.converter.gson.GsonConverterFactory
import app.logging.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object HttpUtils {

    /**
     * Built only on first access, calling builder.build() once, so later reads of builder do not
     * change this service.
     */
    private val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl("https://www.baidu.com")
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build()
            .create(ApiService::class.java)
    }

    /**
     * This is a getter, not a stored value, so every read returns a fresh OkHttpClient.Builder
     * with the same timeouts and interceptor.
     */
    private val builder: OkHttpClient.Builder
        get() = OkHttpClient.Builder().apply {
            connectTimeout(30L, TimeUnit.SECONDS)
            readTimeout(30L, TimeUnit.SECONDS)
            writeTimeout(30L, TimeUnit.SECONDS)
            addInterceptor(LoggingInterceptor.Builder().setLevel(Level.BASIC).build())
        }
}
