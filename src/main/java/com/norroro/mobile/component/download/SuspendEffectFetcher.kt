/*
 * Retrofit service fetching any URL with GET, streaming the body rather than buffering it.
 */
package com.norroro.mobile.component.download

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface SuspendEffectFetcher {
    @GET
    @Streaming
    suspend fun fetch(@Url url: String): ResponseBody?
}
