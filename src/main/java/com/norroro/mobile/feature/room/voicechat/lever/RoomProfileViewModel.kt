/*
 * Loads the top three entries of the current room's contributor ranking and publishes their avatar
 * image URLs in RoomProfileState.contributorsList. The load starts in init when the view model is
 * created, and callers can run it again by calling getContributorsByDayList.
 */
package com.norroro.mobile.feature.room.voicechat.lever

import app.image.buildImageUrl
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Loading
import com.pelnemex.xchat_core.components.AvRoomDataManager
import dimens.Dimens2

class RoomProfileViewModel(
    initialState: RoomProfileState,
    private val repository: RoomProfileRepository,
) : MavericksViewModel<RoomProfileState>(initialState) {
    /**
     * Both values are read once from the AvRoomDataManager singleton at construction, so later
     * changes to that singleton's fields are not seen here.
     */
    val roomInfo = AvRoomDataManager.getInstance().roomInfo
    val roomUser = AvRoomDataManager.getInstance().roomUser

    companion object : MavericksViewModelFactory<RoomProfileViewModel, RoomProfileState> by com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory(
        RoomProfileViewModel::class.java
    )

    init {
        getContributorsByDayList()
    }

    fun getContributorsByDayList() {
        // Returns without a request while contributorsList is Loading or there is no room info.
        withState { state ->
            if (state.contributorsList is Loading<*> || roomInfo == null) return@withState
            // execute sets Loading before this block runs and then sets Success or Fail, which is
            // what lets the Loading check drop repeated calls.
            suspend {
                val uid = roomInfo.uid
                val roomId = roomInfo.roomId
                // take(3) keeps at most three entries, so a ranking of ten yields three URLs and a
                // ranking of two yields two; each avatar is sized to 60dp on both sides.
                repository.getContributors(uid, roomId, 1)
                    .take(3)
                    .map { rank ->
                        buildImageUrl(
                            url = rank.avatar,
                            width = Dimens2.size60Dp,
                            height = Dimens2.size60Dp,
                            roundPic = Int.MAX_VALUE
                        )
                    }
            }.execute { copy(contributorsList = it) }
        }
    }
}
