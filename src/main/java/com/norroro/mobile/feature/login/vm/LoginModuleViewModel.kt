/*
 * Checks an SMS code for the login flow and publishes the check's progress and outcome as
 * Mavericks state.
 */
package com.norroro.mobile.feature.login.vm

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.norroro.mobile.feature.login.LoginModuleRepository
import loginstate.LoginModuleState

class LoginModuleViewModel(
    initialState: LoginModuleState,
    private val repository: LoginModuleRepository,
) : MavericksViewModel<LoginModuleState>(initialState) {

    /**
     * Lets Mavericks build this view model through Hilt, which supplies the repository.
     */
    companion object :
        MavericksViewModelFactory<LoginModuleViewModel, LoginModuleState> by HiltMavericksViewModelFactory<LoginModuleViewModel, LoginModuleState>(
            LoginModuleViewModel::class.java
        )

    /**
     * Checks the SMS code the user typed; on success the code is kept for the next step.
     */
    fun checkSmsCode(phone: String, smsCode: String) {
        /**
         * execute runs the call in the view model's scope and calls the reducer with Loading, then
         * with Success or Fail, so checkedSmsCode follows each stage.
         */
        suspend { repository.checkSMSByChuangLan(phone, smsCode) }.execute { copy(checkedSmsCode = it) }
    }
}
