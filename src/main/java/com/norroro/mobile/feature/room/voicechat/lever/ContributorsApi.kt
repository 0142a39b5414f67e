/*
 * Declares the Retrofit call that fetches one page of a room's level support ranking wrapped in
 * ServiceResult. It is a suspend function, so it must be called from a coroutine. By default it
 * asks for page 1 with ten entries and sends the V2 header with the value v2.
 */
package com.norroro.mobile.feature.room.voicechat.lever

import com.norroro.mobile.feature.room.voicechat.lever.entity.ContributorsEntity
import com.pelnemex.erban.libcommon.base.ServiceResult
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Header

interface ContributorsApi {

    /**
     * 房间等级榜单
     */
    @GET("/room/level/supportRank")
    suspend fun getContributorsList(
        @Query("uid")
        uid: Long, @Query("roomId")
        roomId: Long,
        @Query("type")
        type: Int,
        @Query("pageNo")
        pageNo: Int = 1,
        @Query("pageSize")
        pageSize: Int = 10,
        @Header("V2")
        version: String = "v2"
    ): ServiceResult<ContributorsEntity>
}
