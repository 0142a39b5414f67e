/*
 * Holds the supporter list load as a Mavericks Async value that defaults to Uninitialized; @Keep
 * stops the code shrinker from removing or renaming this state class.
 */
package com.norroro.mobile.feature.room.voicechat.pk.fragment

import androidx.annotation.Keep
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.norroro.mobile.feature.room.voicechat.pk.model.CampSupportersModel

@Keep
data class PkCampSupportersListState(
    val pkCampSupportersListModel: Async<List<CampSupportersModel>> = Uninitialized
) : MavericksState
