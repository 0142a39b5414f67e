/*
 * Fetches the gift contribution ranking for the room held by AvRoomDataManager, taking the uid,
 * type and id from that room's info.
 */
package com.pelnemex.xchat_core.repository

import account.user.LoginApi
import com.pelnemex.erban.libcommon.utils.CommonParamUtil
import com.pelnemex.xchat_core.bean.GiftRankInfoV2
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.net.callback.NetCallback
import dimens.ApiUrls
import core.ServiceLocator

class GiftRankRepository : BaseRepository() {

    fun getGiftRank(dataType: Int, callback: NetCallback<GiftRankInfoV2>) {
        val currentRoomInfo = AvRoomDataManager.getInstance().roomInfo
        // With no current room, nothing is sent and the callback fails at once with code -1 and an
        // empty message.
        if (currentRoomInfo != null) {
            val param = CommonParamUtil.getCommonParams()
            param["ticket"] = ServiceLocator.getCore(LoginApi::class.java).ticket
            param["uid"] = currentRoomInfo.uid.toString()
            // Type is fixed at 1; only dataType varies with the caller's argument.
            param["type"] = "1"
            param["dataType"] = dataType.toString()
            param["roomType"] = currentRoomInfo.type.toString()
            param["roomId"] = currentRoomInfo.roomId.toString()
            getRequest(ApiUrls.roomCtrbQueryByTypeV2Url(), param, callback)
        } else {
            callback.onFailure(-1, "");
        }
    }
}
