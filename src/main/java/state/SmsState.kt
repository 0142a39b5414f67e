package state

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.pelnemex.erban.libcommon.base.ServiceResult

/**
 * State of the SMS code step: the answer to the last request for a code.
 */
data class SmsState(
    val sms: Async<ServiceResult<Unit>> = Uninitialized
) : MavericksState
