/*
 * After base parsing, maps the full payload to a RoomFullStageUpgradesEntity by turning the
 * JSONObject back into a string and reading it with fastjson.
 */
package com.pelnemex.xchat_core.im.attachment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pelnemex.xchat_core.bean.RoomFullStageUpgradesEntity

class RoomFullStageUpgradesAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    var roomFullStageUpgradesEntity: RoomFullStageUpgradesEntity? = null
        private set

    override fun parseData(data: JSONObject) {
        super.parseData(data)
        this.roomFullStageUpgradesEntity = JSON.parseObject(data.toJSONString(), RoomFullStageUpgradesEntity::class.java)
    }
}
