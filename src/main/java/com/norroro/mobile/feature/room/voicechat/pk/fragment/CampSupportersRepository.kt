/*
 * Fetches the supporter list for one side of a room PK through RoomPkApi and returns the raw
 * ServiceResult without checking it, so success and failure handling belong to the caller.
 */
package com.norroro.mobile.feature.room.voicechat.pk.fragment

import com.norroro.mobile.component.RetrofitDelegate
import com.norroro.mobile.feature.room.voicechat.pk.model.CampSupportersModel
import com.pelnemex.erban.libcommon.base.ServiceResult
import fenbeza.RoomPkApi

class CampSupportersRepository {
    private val serviceDelegate = RetrofitDelegate(RoomPkApi::class)
    val service by serviceDelegate

    /**
     * Always asks for page 1 with 30 entries, so no supporter ranked past the thirtieth is ever
     * fetched.
     */
    suspend fun fetchCampSupporters(roomId: Long, type: Int): ServiceResult<List<CampSupportersModel>> {
        val result = service.getCampSupportersList(
            roomId = roomId,
            campType = type,
            pageNo = 1,
            pageSize = 30
        )
        return result
    }


    companion object
}
