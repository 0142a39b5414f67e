/*
 * Extracts only liveTime from the payload, skipping base parsing.
 */
package com.pelnemex.xchat_core.im.attachment

import com.alibaba.fastjson.JSONObject
import kotlin.math.roundToLong

class RoomLiveStreamTimeStampAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var liveTime = 0L

    override fun parseData(data: JSONObject) {
        // Rounded to the nearest long, so 1.5 becomes 2; a missing key yields 0.
        liveTime = data.getDoubleValue("liveTime").roundToLong()
    }
}
