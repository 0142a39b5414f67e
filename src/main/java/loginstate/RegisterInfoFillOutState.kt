package loginstate

import com.airbnb.mvrx.MavericksState
import com.norroro.mobile.feature.login.Country

/**
 * State of the complete-profile form: the country picked by hand or located from the device.
 */
data class RegisterInfoFillOutState(
    val country: Country? = null
) : MavericksState
