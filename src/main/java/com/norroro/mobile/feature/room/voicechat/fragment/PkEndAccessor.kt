/*
 * Reads end from an AudioRoomPkState and returns it widened to Any?.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.norroro.mobile.feature.room.voicechat.pk.state.AudioRoomPkState

private object PkEndAccessor : (AudioRoomPkState) -> Any? {
    override fun invoke(state: AudioRoomPkState): Any? {
        return state.end
    }
}
