/*
 * Mavericks state for a room PK screen: the result of ending the PK and the loaded PK info, each
 * Uninitialized before its request.
 */
package com.norroro.mobile.feature.room.voicechat.pk.state

import androidx.annotation.Keep
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.AudioPkModel

@Keep
data class AudioRoomPkState(
    val end: Async<ServiceResult<Unit>> = Uninitialized,
    val pkRoomInfo: Async<AudioPkModel> = Uninitialized
) : MavericksState
