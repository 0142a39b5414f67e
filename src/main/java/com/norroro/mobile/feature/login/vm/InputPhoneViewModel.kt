package com.norroro.mobile.feature.login.vm

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.norroro.mobile.feature.login.Country
import com.norroro.mobile.feature.login.LoginModuleRepository
import loginstate.InputPhoneState

class InputPhoneViewModel(
    initialState: InputPhoneState,
    private val repository: LoginModuleRepository,
) : MavericksViewModel<InputPhoneState>(initialState) {

    companion object :
        MavericksViewModelFactory<InputPhoneViewModel, InputPhoneState> by HiltMavericksViewModelFactory<InputPhoneViewModel, InputPhoneState>(
            InputPhoneViewModel::class.java
        )

    fun setCountry(country: Country) {
        setState { copy(country = country) }
    }

    fun setPhone(phone: String) {
        setState { copy(phone = phone) }
    }

    /**
     * Asks the server whether the phone number is already registered; the answer goes into
     * registered.
     */
    fun checkPhone() = withState { state ->
        if (state.phone.isBlank()) return@withState
        suspend { repository.checkPhone(state.phone) }.execute { copy(registered = it) }
    }

    /**
     * Requests an SMS code for the phone number in the chosen country. Nothing is sent without both.
     */
    fun sendSmsCode() = withState { state ->
        val countryShort = state.country?.short
        if (state.phone.isBlank() || countryShort.isNullOrBlank()) return@withState
        suspend { repository.sendSmsCode(state.phone, countryShort) }.execute { copy(smsCodeRequest = it) }
    }
}
