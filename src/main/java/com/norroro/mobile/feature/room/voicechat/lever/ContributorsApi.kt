package com.norroro.mobile.feature.room.voicechat.lever

import com.norroro.mobile.feature.room.voicechat.lever.entity.ContributorsEntity
import com.pelnemex.erban.libcommon.base.ServiceResult
import u1d4eu2071.u1d54_2
import u1d4eu2071.u2c6_2
import u1d4eu2071.u2ca_2

/**
 * Leaving out pageNo and pageSize asks for the first page of ten entries, and version defaults to
 * "v2".
 */
interface ContributorsApi {

    /**
     * 房间等级榜单
     */
    @u2c6_2("/room/level/supportRank")
    suspend fun getContributorsList(
        @u1d54_2("uid")
        uid: Long, @u1d54_2("roomId")
        roomId: Long,
        @u1d54_2("type")
        type: Int,
        @u1d54_2("pageNo")
        pageNo: Int = 1,
        @u1d54_2("pageSize")
        pageSize: Int = 10,
        @u2ca_2("V2")
        version: String = "v2"
    ): ServiceResult<ContributorsEntity>
}
