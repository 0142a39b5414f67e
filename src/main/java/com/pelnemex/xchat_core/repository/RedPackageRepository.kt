/*
 * Grabs, fetches and creates lucky bags (red packages) in the room held by AvRoomDataManager. Each
 * method reads that room first. If there is none, it fails the callback with -1 and a retry
 * message and sends nothing. Otherwise it adds the roomId to the default params and calls the
 * matching endpoint.
 */
package com.pelnemex.xchat_core.repository

import com.pelnemex.xchat_core.bean.RedPackageInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.net.callback.NetCallback
import dimens.ApiUrls

class RedPackageRepository : BaseRepository() {

    fun openLuckyBag(luckyBagsId: Long, callback: NetCallback<Int>) {
        val currentRoomInfo = AvRoomDataManager.getInstance().roomInfo
        if (currentRoomInfo == null) {
            callback.onFailure(-1, "current roomInfo is null, please try again later.")
        } else {
            val param = getDefaultParams()
            param["roomId"] = currentRoomInfo.roomId.toString()
            param["luckyBagsId"] = luckyBagsId.toString()
            postRequest(ApiUrls.grabLuckyBagPath(), param, callback)
        }
    }

    /**
     * Uses a GET, unlike the grab and create calls, which POST.
     */
    fun getRedPackage(callback: NetCallback<RedPackageInfo>) {
        val currentRoomInfo = AvRoomDataManager.getInstance().roomInfo
        if (currentRoomInfo == null) {
            callback.onFailure(-1, "current roomInfo is null, please try again later.")
        } else {
            val param = getDefaultParams()
            param["roomId"] = currentRoomInfo.roomId.toString()
            getRequest(ApiUrls.getLuckyBagPath(), param, callback)
        }
    }

    /**
     * The coins and quantity strings go to the server unchanged and unchecked. A true
     * isRoomRedPackage sends bagType ROOM, and false sends ALL.
     */
    fun sendRedPackage(coins: String, quantity: String, isRoomRedPackage: Boolean, callback: NetCallback<Any>) {
        val currentRoomInfo = AvRoomDataManager.getInstance().roomInfo
        if (currentRoomInfo == null) {
            callback.onFailure(-1, "current roomInfo is null, please try again later.")
        } else {
            val param = getDefaultParams()
            param["roomId"] = currentRoomInfo.roomId.toString()
            param["bagType"] = if (isRoomRedPackage) "ROOM" else "ALL"
            param["totalGold"] = coins
            param["bagNum"] = quantity
            postRequest(ApiUrls.createLuckyBagPath(), param, callback)
        }
    }


    companion object {

    }


}
