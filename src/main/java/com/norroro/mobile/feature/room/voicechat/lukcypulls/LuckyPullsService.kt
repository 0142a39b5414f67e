/*
 * Declares the Retrofit endpoints for lucky-pull records, draws, rankings and the draw gift list.
 * Each one is a suspend function whose response is parsed into ServiceResult. Every method sends a
 * header named V2 that defaults to v2, so callers using named arguments can leave it out.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls

import com.pelnemex.erban.libcommon.base.ServiceResult

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LuckyPullsService {

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * other paths start from the host root.
     */
    @GET("user/giftPurse/v4/record")
    suspend fun getRecordList(
            @Header("V2") version: String = "v2",
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
    ): ServiceResult<List<LuckyPullsRecordModel>>

    /**
     * FormUrlEncoded sends type and roomId as form fields in the request body.
     */
    @POST("/user/giftPurse/v4/draw")
    @FormUrlEncoded
    suspend fun betting(
            @Header("V2") version: String = "v2",
            @Field("type") type: Int,
            @Field("roomId") roomId: Long
    ): ServiceResult<List<LuckyPullsBettingResultModel>>

    @GET("/user/giftPurse/v4/getRank")
    suspend fun getRankingList(
            @Header("V2") version: String = "v2",
            @Query("type") type: Int
    ): ServiceResult<LuckyPullsRankingModel>

    @GET("/user/giftPurse/v4/drawGiftList")
    suspend fun getGiftList(
            @Header("V2") version: String = "v2"
    ): ServiceResult<GiftListModel>
}
