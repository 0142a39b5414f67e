package loginstate

import com.airbnb.mvrx.MavericksState

/**
 * State of the login-mode screen. loginMode is the stored "last_login_mode": 0 none yet, 1 Google,
 * 2 Facebook. No phone value is ever stored, so isLastLoginByPhone stays false.
 */
data class SelectedLoginModeState(
    val loginMode: Int = 0
) : MavericksState {
    val isLastLoginByGoogle: Boolean get() = loginMode == 1
    val isLastLoginByFacebook: Boolean get() = loginMode == 2
    val isLastLoginByPhone: Boolean get() = false
}
