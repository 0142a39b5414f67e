/*
 * Loads one camp's supporters into Mavericks state. It skips the call while a load is already
 * running, reads the room id from AvRoomDataManager, then runs the repository call through
 * execute, which stores the async result.
 */
package com.norroro.mobile.feature.room.voicechat.pk.fragment

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.pelnemex.xchat_core.components.AvRoomDataManager

class PkCampSupportersListViewModel(initialState: PkCampSupportersListState) :
    MavericksViewModel<PkCampSupportersListState>(initialState) {

    private val repository = CampSupportersRepository()

    fun loadCampSupporters(campType: Int) {
        withState {
            // Stops repeated calls from starting overlapping requests that would both write the
            // same state field.
            if (it.pkCampSupportersListModel is Loading) {
                return@withState
            }

            // Get room ID from AvRoomDataManager
            val roomId = AvRoomDataManager.getInstance().getRoomInfo()?.roomId ?: return@withState

            suspend {
                val result = repository.fetchCampSupporters(roomId, campType)
                // A failed result becomes an empty list, so the state ends up as Success with no
                // rows instead of Fail.
                if (result.isSuccess) {
                    result.newData()
                } else {
                    emptyList()
                }
            }.execute {
                copy(it)
            }
        }
    }

}
