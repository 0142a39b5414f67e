/*
 * Mavericks state for the PK record screen: a single asynchronous list of records that starts as
 * Uninitialized.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import androidx.annotation.Keep
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.norroro.mobile.feature.room.voicechat.pk.model.PkRecordModel

@Keep
data class PkRecordState(
    val pkRecordModel: Async<List<PkRecordModel>> = Uninitialized,
):MavericksState
