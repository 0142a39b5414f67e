/*
 * Fetches the PK contribution ranking of the current room through the room PK API into Mavericks
 * async state, starting when the view model is created and again on each later call.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Loading
import com.norroro.mobile.component.RetrofitDelegate
import com.pelnemex.xchat_core.components.AvRoomDataManager
import fenbeza.RoomPkApi

class PkContributionRankViewModel(initialState: PkContributionRankState) :
    MavericksViewModel<PkContributionRankState>(initialState) {

    fun getContributionRankList() = withState { state ->
        if (state.contributionRankList is Loading<*>) return@withState
        val room = AvRoomDataManager.getInstance().roomInfo ?: return@withState
        suspend {
            val result = service.getContributionRankList(room.roomId)
            // A failed response becomes an empty list, so the state ends as success with no
            // entries.
            if (result.isSuccess) result.newData() else emptyList()
        }.execute { copy(it) }
    }

    /**
     * ///////////////////////////////////////////////////////////////////////////////////////////
     * Service
     * ///////////////////////////////////////////////////////////////////////////////////////////
     */
    private val service by RetrofitDelegate(RoomPkApi::class)

    /**
     * This relies on service being declared above, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    init {
        // Load the ranking as soon as the view model is created
        getContributionRankList()
    }
}
