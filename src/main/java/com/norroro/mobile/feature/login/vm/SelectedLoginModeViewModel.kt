/*
 * Exposes the last used login mode to Mavericks subscribers, reading it from AppPrefs once at
 * construction. The selected Login is held in a plain field outside that state.
 */
package com.norroro.mobile.feature.login.vm

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.norroro.mobile.bean.Login
import prefs.AppPrefs
import loginstate.SelectedLoginModeState


class SelectedLoginModeViewModel(
    initialState: SelectedLoginModeState
): MavericksViewModel<SelectedLoginModeState>(initialState) {

    companion object :
        MavericksViewModelFactory<SelectedLoginModeViewModel, SelectedLoginModeState> by HiltMavericksViewModelFactory<SelectedLoginModeViewModel, SelectedLoginModeState>(
            SelectedLoginModeViewModel::class.java
        )

    /**
     * Because this is not in state, setSelectedLogin notifies no subscriber.
     */
    private var selectedLogin: Login? = null

    init {
        getLoginMode()
    }

    fun getLoginMode() {
        // Defaults to 0 when "last_login_mode" was never stored.
        val mode = AppPrefs.getInt("last_login_mode", 0)
        setState { copy(loginMode = mode) }
    }

    fun getSelectedLogin(): Login? {
        return selectedLogin
    }

    fun setSelectedLogin(selectedLogin: Login?) {
        this.selectedLogin = selectedLogin
    }
}
