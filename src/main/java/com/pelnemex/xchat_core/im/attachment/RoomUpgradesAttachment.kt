/*
 * Reads level after base parsing; a payload without level throws, since getInteger returns null.
 */
package com.pelnemex.xchat_core.im.attachment

import com.alibaba.fastjson.JSONObject

class RoomUpgradesAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var level = 0
        private set

    override fun parseData(data: JSONObject) {
        super.parseData(data)
        level = data.getInteger("level").toInt()
    }
}
