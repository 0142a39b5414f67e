/*
 * Declares Retrofit suspend GET calls under /acc. Each sends a phone query and a V2 header, and
 * returns its result wrapped in a ServiceResult.
 */
package com.norroro.mobile.feature.login

import com.pelnemex.erban.libcommon.base.ServiceResult
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Header

interface AccountCheckApi {
    /**
     * Both calls send header V2 with the value "v2" unless the caller passes another value.
     */
    @GET("/acc/checkClSms")
    suspend fun checkSMSByChuangLan(
        @Query("phone") phone: String,
        @Query("clSmsCode") clSmsCode: String,
        @Header("V2")
        version: String = "v2"
    ): ServiceResult<Any>

    @GET("/acc/checkRegister")
    suspend fun checkPhone(
        @Query("phone") phone: String,
        @Header("V2")
        version: String = "v2"
    ): ServiceResult<Boolean>
}
