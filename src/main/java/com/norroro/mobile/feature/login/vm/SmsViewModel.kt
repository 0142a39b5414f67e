package com.norroro.mobile.feature.login.vm

import app.api.AppApi
import com.airbnb.mvrx.MavericksViewModel
import com.norroro.mobile.component.RetrofitDelegate
import state.SmsState

class SmsViewModel(initialState: SmsState) : MavericksViewModel<SmsState>(initialState) {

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
     * sent and the state stays unchanged. The result of the call goes into sms.
     */
    fun sendSmsCode() {
        val localPhone = phone
        val localCountryCode = countryCode
        if (localPhone.isNullOrBlank() || localCountryCode.isNullOrBlank()) {
            return
        }
        suspend {
            service.getSmsCode(getPhone()!!, getCountryCode()!!)
        }.execute { copy(sms = it) }
    }

    fun setCountry(countryCode: String?) {
        this.countryCode = countryCode
    }

    fun setPhoneNumber(phone: String?) {
        this.phone = phone
    }
}
