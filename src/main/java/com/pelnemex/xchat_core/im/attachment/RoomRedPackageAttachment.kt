/*
 * Carries one RedPackageInfo both ways. packData writes its fields into a JSONObject for sending,
 * and parseData rebuilds it from a received payload through JsonUtils.
 */
package com.pelnemex.xchat_core.im.attachment

import com.alibaba.fastjson.JSONObject
import com.pelnemex.xchat_core.bean.RedPackageInfo
import json.JsonUtils

class RoomRedPackageAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    var roomRedPackageInfo: RedPackageInfo? = null
        private set

    override fun packData(): JSONObject {
        val sendData = JSONObject()
        roomRedPackageInfo?.let {
            sendData.put("luckyBagsId", it.luckyBagsId)
            sendData.put("bagType", it.bagType)
            sendData.put("totalGold", it.totalGold)
            sendData.put("bagNum", it.bagNum)
            sendData.put("remindSecond", it.remainSecond)
            sendData.put("uid", it.uid)
            sendData.put("nick", it.nick)
            sendData.put("avatar", it.avatar)
            sendData.put("hadGrab", it.isHadGrab)
            sendData.put("roomUid", it.roomUid)
            // Unit keeps the let result non-null, so the fallback runs only when the info is null
            // and not when the last put returns null.
            Unit
        } ?: run {
            sendData.put("luckyBagsId", 0)
            sendData.put("bagType", "ROOM")
            sendData.put("totalGold", 0)
            sendData.put("bagNum", 0)
            sendData.put("remindSecond", 0)
            sendData.put("uid", 0)
            sendData.put("nick", "")
            sendData.put("avatar", "")
            sendData.put("hadGrab", true)
            sendData.put("roomUid", 0)
        }
        return sendData
    }

    override fun parseData(data: JSONObject?) {
        // A null payload becomes empty and returns early, keeping any earlier info.
        val data = data?.toString() ?: ""
        if (data.isEmpty()) return
        try {
            roomRedPackageInfo = JsonUtils.fromJson<RedPackageInfo>(data, RedPackageInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun toString(): String {
        return "RoomRedPackageAttachment(_roomRedPackageInfo=$roomRedPackageInfo)"
    }
}
