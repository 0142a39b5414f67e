package com.norroro.mobile.feature.login.vm

import app.api.AppApi
import com.airbnb.mvrx.MavericksViewModel
import com.norroro.mobile.component.RetrofitDelegate
import state.SmsViewState

class SmsViewModel(initialState: SmsViewState) : MavericksViewModel<SmsViewState>(initialState) {

    companion object

    private val service by RetrofitDelegate<AppApi>(AppApi::class)
    private var phone: String? = null
    private var countryCode: String? = null

    fun getCountryCode(): String? {
        return countryCode
    }

    fun getPhone(): String? {
        return phone
    }

    /**
     * Requests a code only when both phone and country code are non-blank; otherwise nothing is
     * sent and the state stays unchanged. The result of the call goes into smsCodeRequest.
     */
    fun getSmsCode() {
        val localPhone = phone
        val localCountryCode = countryCode
        if (localPhone.isNullOrBlank() || localCountryCode.isNullOrBlank()) {
            return
        }
        suspend {
            service.getSmsCode(getPhone()!!, getCountryCode()!!)
        }.execute { copy(smsCodeRequest = it) }
    }

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }

    fun setPhone(phone: String?) {
        this.phone = phone
    }
}
