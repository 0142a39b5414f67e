/*
 * Mavericks state with one async field holding a ServiceResult<Unit>, left Uninitialized until a
 * request sets it.
 */
package com.norroro.mobile.feature.room.voicechat.pk.state

import androidx.annotation.Keep
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.pelnemex.erban.libcommon.base.ServiceResult

@Keep
data class PkOptionsState(
        val audioPkModel: Async<ServiceResult<Unit>> = Uninitialized
) : MavericksState
