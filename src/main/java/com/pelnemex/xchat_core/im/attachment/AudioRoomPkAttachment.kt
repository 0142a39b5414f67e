/*
 * Parses a room PK message into an AudioPkModel and clears the current room's PK status when the
 * first type is 10016. When camp details are present, it fills the model with the room manager's
 * red and blue PK value maps.
 */
package com.pelnemex.xchat_core.im.attachment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pelnemex.xchat_core.bean.AudioPkModel
import com.pelnemex.xchat_core.components.AvRoomDataManager

class AudioRoomPkAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var audioPkModel: AudioPkModel? = null
        private set

    override fun parseData(data: JSONObject) {
        super.parseData(data)
        this.audioPkModel = JSON.parseObject(data.toJSONString(), AudioPkModel::class.java)
        // this message type resets the room's PK status
        if (first == 10016) {
            val roomInfo = AvRoomDataManager.getInstance().roomInfo
            roomInfo?.roomPkStatus = 0
        }
        this.audioPkModel?.let {
            // A null campDetail counts as empty, so such models get no PK values.
            if ((it.campDetail ?: listOf()).isNotEmpty()){
                audioPkModel?.setRoomPkValue(
                    AvRoomDataManager.getInstance().redRoomPkValueMap,
                    AvRoomDataManager.getInstance().blueRoomPkValueMap
                )
            }
        }
    }
}
