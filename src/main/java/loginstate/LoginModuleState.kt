package loginstate

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * State of the phone login module: the checked SMS code (handed back by the server check on success).
 */
data class LoginModuleState(
    val checkedSmsCode: Async<String> = Uninitialized
) : MavericksState
