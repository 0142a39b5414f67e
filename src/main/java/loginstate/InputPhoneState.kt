package loginstate

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.norroro.mobile.feature.login.Country
import com.pelnemex.erban.libcommon.base.ServiceResult

/**
 * State of the phone entry step: the chosen country and phone number, whether the number is already
 * registered, and the answer to the SMS code request.
 */
data class InputPhoneState(
    val country: Country? = null,
    val phone: String = "",
    val registered: Async<Boolean> = Uninitialized,
    val smsCodeRequest: Async<ServiceResult<Unit>> = Uninitialized
) : MavericksState
