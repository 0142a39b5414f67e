/*
 * Parses the payload with GsonHolder.gson rather than fastjson and, unlike its siblings, skips the
 * base class parseData.
 */
package com.pelnemex.xchat_core.im.attachment

import com.alibaba.fastjson.JSONObject

class RoomEggUpdateAttachment : IMCustomAttachment { //房间砸蛋更新消息

    var roomEggUpdate: RoomEggUpdate? = null

    private constructor()

    constructor(first: Int, second: Int) : super(first, second)

    override fun parseData(data: JSONObject) {
        this.roomEggUpdate = GsonHolder.gson.fromJson(data.toJSONString(), RoomEggUpdate::class.java)
    }

}
