/*
 * A Mavericks view model runs two PK requests for the current room and writes each outcome into
 * AudioRoomPkState. Both read the room id from AvRoomDataManager when called and do nothing if no
 * room is set.
 */
package com.norroro.mobile.feature.room.voicechat.pk.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.norroro.mobile.component.RetrofitDelegate
import com.norroro.mobile.feature.room.voicechat.pk.state.AudioRoomPkState
import com.pelnemex.xchat_core.components.AvRoomDataManager
import fenbeza.RoomPkApi

class AudioRoomPkViewModel(initialState: AudioRoomPkState) : MavericksViewModel<AudioRoomPkState>(initialState) {

    private val serviceDelegate = RetrofitDelegate(RoomPkApi::class)
    private val service by serviceDelegate

    fun endAudioRoomPk() {
        withState {
            // Skip while a request is already running
            if (it.end is Loading) return@withState

            val info = AvRoomDataManager.getInstance().roomInfo ?: return@withState
            // execute sets end to Loading first, then to the request's outcome or to Fail if the
            // call throws.
            suspend { service.endAudioInnerPK(info.roomId) }.execute {
                // A result whose isSuccess is not true becomes Fail, carrying its message.
                if (it is Loading || it()?.isSuccess == true) copy(end = it) else copy(end = Fail(Throwable(it()?.message)))
            }
        }
    }

    fun getAudioRoomPkInfo(){
        withState {
            // Skip while a request is already running
            if (it.pkRoomInfo is Loading) return@withState

            val info = AvRoomDataManager.getInstance().roomInfo ?: return@withState
            // pkRoomInfo holds whatever newData() returns, passing through Loading and ending as
            // Fail if the request throws.
            suspend { service.getRoomPkInfo(info.roomId).newData() }.execute {
                copy(pkRoomInfo = it)
            }
        }
    }

}
