package com.norroro.mobile.feature.login

import com.pelnemex.erban.libcommon.base.ServiceResult
import u1d4eu2071.u1d54_2
import u1d4eu2071.u2c6_2
import u1d4eu2071.u2ca_2

/**
 * Account checks against the server. Each call sends the version "v2" unless the caller passes
 * another value.
 */
interface AccountCheckApi {
    @u2c6_2("/acc/checkClSms")
    suspend fun checkSMSByChuangLan(
        @u1d54_2("phone") phone: String,
        @u1d54_2("clSmsCode") clSmsCode: String,
        @u2ca_2("V2")
        version: String = "v2"
    ): ServiceResult<Any>

    @u2c6_2("/acc/checkRegister")
    suspend fun checkPhone(
        @u1d54_2("phone") phone: String,
        @u2ca_2("V2")
        version: String = "v2"
    ): ServiceResult<Boolean>
}
