/*
 * Declares the suspending Retrofit calls for room PK: three rank or record lists, opening and
 * closing, and reading the current state. Every call takes roomId, returns a ServiceResult and
 * sends a "V2" header that defaults to "v2".
 */
package fenbeza

import com.norroro.mobile.feature.room.voicechat.pk.model.CampSupportersModel
import com.norroro.mobile.feature.room.voicechat.pk.model.ContributionRankModel
import com.norroro.mobile.feature.room.voicechat.pk.model.PkRecordModel
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.AudioPkModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RoomPkApi {
    @GET("room/roomRecvPkRank")
    suspend fun getContributionRankList(
        @Query("roomId") roomId: Long,
        @Header("V2") version: String = "v2"
    ): ServiceResult<List<ContributionRankModel>>

    /**
     * Pages with pageNo and pageSize, as getCampSupportersList below does.
     */
    @GET("room/roomPkRecord")
    suspend fun getRecordList(
        @Query("roomId") roomId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Header("V2") version: String = "v2"
    ): ServiceResult<List<PkRecordModel>>

    /**
     * Filters by campType as well as by roomId and paging.
     */
    @GET("room/roomSendPkRank")
    suspend fun getCampSupportersList(
        @Query("roomId") roomId: Long,
        @Query("campType") campType: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Header("V2") version: String = "v2"
    ): ServiceResult<List<CampSupportersModel>>

    /**
     * A form-encoded POST; RoomPkAction.openPk calls it with the default header.
     */
    @FormUrlEncoded
    @POST("room/roomPkInit")
    suspend fun openAudioInnerPK(
        @Field("roomId") roomId: Long,
        @Field("type") type: Int,
        @Field("value") value: Int,
        @Header("V2") version: String = "v2"
    ): ServiceResult<Unit>

    /**
     * Unlike openAudioInnerPK, closing takes only the roomId.
     */
    @FormUrlEncoded
    @POST("room/roomPkClose")
    suspend fun endAudioInnerPK(
        @Field("roomId") roomId: Long,
        @Header("V2") version: String = "v2"
    ): ServiceResult<Unit>

    /**
     * Returns the room's current state as an AudioPkModel.
     */
    @GET("room/roomPkInfo")
    suspend fun getRoomPkInfo(
        @Query("roomId") roomId: Long,
        @Header("V2") version: String = "v2"
    ): ServiceResult<AudioPkModel>
}
