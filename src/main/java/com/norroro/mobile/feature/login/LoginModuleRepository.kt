/*
 * Wraps login-related network calls: sending and checking SMS codes, checking a phone number, and
 * a password login. Two Retrofit services come from RetrofitDelegate, and a UserRepository makes
 * the password call. The suspend checks pass unsuccessful results to mThrow, while resetPassword
 * reports only through its callbacks.
 */
package com.norroro.mobile.feature.login

import com.norroro.mobile.component.RetrofitDelegate
import com.norroro.mobile.extend.mThrow
import com.pelnemex.erban.libcommon.base.ServiceResult
import app.api.AppApi
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.UserRepository

class LoginModuleRepository {

    private val service: AccountCheckApi by RetrofitDelegate(AccountCheckApi::class)

    private val serviceApi by RetrofitDelegate(AppApi::class)

    private val repository = UserRepository()

    /**
     * 发送短信验证码
     */
    suspend fun sendSmsCode(phone: String, countryShort: String): ServiceResult<Unit> {
        return serviceApi.getSmsCode(phone, countryShort)
    }

    /**
     * 检测短信验证码是否有效
     */
    suspend fun checkSMSByChuangLan(phone: String, clSmsCode: String): String {
        // Only the success flag of the response is read; on success the method returns the
        // caller's own code, not response data.
        val result = service.checkSMSByChuangLan(phone, clSmsCode)
        if (!result.isSuccess) {
            mThrow(result.message)
        }
        return clSmsCode
    }

    suspend fun checkPhone(phone: String): Boolean {
        val result = service.checkPhone(phone)
        if (!result.isSuccess) {
            // Unlike the SMS check, this also passes the result code to mThrow.
            mThrow(result.message, result.code)
        }
        // A successful result with null data counts as false.
        return result.data ?: false
    }

    fun resetPassword(

        areaCode: String,    // 账号所在地区
        phone: String, // 账号，手机号或者PID
        password: String,                // 账号密码

        // 修改密码 成功回调
        onSuccess: () -> Unit = { },

        // 登录失败回调，返回错误码和错误信息
        onFailure: (code: Int, message: String) -> Unit = { _: Int, _: String -> },
    ) {

        // This performs a password login with the given credentials. Note the argument order,
        // phone before areaCode, which is the reverse of this function's parameters.
        repository.loginWithPassword(phone, areaCode, password, object : NetCallback<Any>() {
            override fun onSuccess(message: String?, response: Any?) {
                onSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                // A null message becomes an empty string, so onFailure always receives a non-null
                // text.
                onFailure.invoke(code, msg ?: "")
            }

        })
    }
}
