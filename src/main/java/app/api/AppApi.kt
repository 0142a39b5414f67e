/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method maps to one
 * relative path, and its query, form-field, header or URL parameters are built into the request.
 * Callers get either an RxJava Observable, which sends the request only once subscribed, or a
 * suspend function that returns the decoded ServiceResult directly and must run inside a
 * coroutine. Every method sends a "V2" header that defaults to "v2", except kickMember and
 * askUplog, where the caller must supply it. The methods share no state, so they can be called in
 * any order.
 */
package app.api

import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.CountryInfo
import com.pelnemex.xchat_core.bean.CoupleUserInfo
import com.pelnemex.xchat_core.bean.FirstChargeBean
import com.pelnemex.xchat_core.bean.GameModel
import com.pelnemex.xchat_core.bean.GetGiftWall
import com.pelnemex.xchat_core.bean.GuardianInfo
import com.pelnemex.xchat_core.bean.HomeInfo
import com.pelnemex.xchat_core.bean.LevelExperienceGetResponse
import com.pelnemex.xchat_core.bean.RankVoListBean
import com.pelnemex.xchat_core.bean.RedPackageRecordInfo
import com.pelnemex.xchat_core.bean.RedPointState
import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.bean.RoomInfoTicketGiftResponse
import com.pelnemex.xchat_core.bean.RoomTagList
import com.pelnemex.xchat_core.bean.SignGift
import com.pelnemex.xchat_core.bean.SilverCoinGetMissionInfoResponse
import com.pelnemex.xchat_core.bean.SilverCoinReceiveSilverCoinResponse
import com.pelnemex.xchat_core.bean.UserInfo

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime. Kotlin default arguments are filled in at the
 * call site, so Retrofit only ever receives concrete values.
 */
interface AppApi {

    /**
     * Returns a cold Observable: no request is made until something subscribes, and each new
     * subscription sends the request again.
     */
    @GET("/home/getBadgeStatus")
    fun getRedPointState(
            @Query("uid") uid: Long,
            @Header("V2") version: String = "v2",
    ): Observable<ServiceResult<RedPointState>>

    /**
     * As a suspend function this returns the ServiceResult body itself. A non-2xx response or a
     * network error is thrown rather than returned, so callers need to catch it.
     */
    @GET("/room/gameConfigList")
    suspend fun getGameListData(
            @Query("uid") uid: Long,
            @Header("V2") version: String = "v2"
    ): ServiceResult<List<GameModel>>

    /**游戏排行*/
    @GET("/allrank/gameRankDetail")
    fun getGameRankList(
            @Query("dateType") dateType: Int,
            @Query("gameType") gameType: Int,
            @Query("uid") uid: Long,
            @Header("V2") version: String = "v2"
    ): Observable<ServiceResult<RankVoListBean>>

    /**点击弹窗埋点*/
    @FormUrlEncoded
    @POST("/home/clickEvent")
    fun clickActivityEvent(@Field("eventId") eventId: Int, @Header("V2") version: String = "v2"): Observable<ServiceResult<Any>>

    /**
     * Sends uid and check as a form-encoded POST body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("/home/checkPopUpActivity")
    suspend fun checkActivity(@Field("uid") uid: Long, @Field("check") check: Int, @Header("V2") version: String = "v2"): ServiceResult<Any>

    /**
     * The header parameter comes first, so a caller that relies on its default must pass the later
     * arguments by name. pageSize falls back to 20 when omitted.
     */
    @GET("/user/guardian/v1/rank/list")
    fun fetchGuardianList(
            @Header("V2") version: String = "v2",
            @Query("guardianUid") guardianUid: Long,
                            @Query("pageNum") pageNum: Int,
                            @Query("pageSize") pageSize: Int = 20): Observable<ServiceResult<GuardianInfo>>

    /**用户升级经验*/
    @GET("/level/exeperience/get")
    suspend fun fetchUserLevelExperience(@Header("V2") version: String = "v2"): ServiceResult<LevelExperienceGetResponse>

    /**
     * Fetches the mic queue for one room as a plain list of users.
     */
    @GET("/room/queueUpMicList")
    fun queueUpMicList(
            @Query("uid") uid: Long,
            @Query("roomId") roomId: Long,
            @Header("V2") version: String = "v2"): Observable<ServiceResult<List<UserInfo>>>

    /**
     * targetUid has no default and follows the defaulted header, so it has to be passed by name.
     */
    @GET("/gift/getHelpWall")
    fun fetchTopReceiverList(@Header("V2") version: String = "v2", @Query("targetUid") targetUid: Long): Observable<ServiceResult<GetGiftWall>>

    /**
     * version has no default here and must be supplied. A null errorUser leaves the isErrorUser
     * field out of the body entirely instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("/imroom/v1/kickMember")
    fun kickMember(
            @Header("V2") version: String,
            @Field("account") account: String,
            @Field("room_id") roomID: Long,
            @Field("type") type: Int,
            @Field("isErrorUser") errorUser: Int?,
    ): Observable<ServiceResult<Any>>

    /**
     * targetUid and momentId default to null, and a null field is omitted from the form. A call
     * can therefore send either one, both or neither, alongside optType.
     */
    @FormUrlEncoded
    @POST("/moment/hideUserMoment")
    fun hideDynamicByUser(
            @Header("V2") version: String = "v2",
            @Field("uid") uid: Long,
            @Field("optType") optType: Int,
            @Field("targetUid") targetUid: Long? = null,
            @Field("momentId") momentId: Long? = null): Observable<ServiceResult<Any>>

    /**
     * The Kotlin names roomID and type are sent under the form keys roomUid and roomType.
     */
    @FormUrlEncoded
    @POST("/room/kickIllegalUser")
    fun kickIllegalUser(
            @Header("V2") version: String = "v2",
            @Field("uid") uid: Long,
            @Field("roomUid") roomID: Long,
            @Field("roomType") type: Int,
            @Field("targetUid") targetUid: Long,
    ): Observable<ServiceResult<Any>>

    /**
     * The target id goes out under the form key written in the annotation. Renaming the Kotlin
     * parameter does not change what reaches the server.
     */
    @FormUrlEncoded
    @POST("/external/admin/downMic")
    fun externalAdminDownMic(@Header("V2") version: String = "v2", @Field("targerUid") targetUid: Long, @Field("roomId") roomID: Long): Observable<ServiceResult<Any>>

    /**
     * blockDesc defaults to an empty string, which is still sent as a field, unlike a null value,
     * which would be dropped.
     */
    @FormUrlEncoded
    @POST("/external/admin/block")
    fun externalAdminBlock(
            @Header("V2") version: String = "v2",
            @Field("targerUid") targetUid: Long,
            @Field("timeType") timeType: Int,
            @Field("type") blockType: Int,
            @Field("blockDesc") blockDesc: String = "",
    ): Observable<ServiceResult<Any>>

    /**
     * Uses the same target key and blockType as externalAdminBlock, but takes no time or
     * description.
     */
    @FormUrlEncoded
    @POST("/external/admin/unBlock")
    fun externalAdminUnBlock(@Header("V2") version: String = "v2", @Field("targerUid") targetUid: Long, @Field("type") blockType: Int): Observable<ServiceResult<Any>>

    /**
     * Posts only the room id and expects a SignGift payload back.
     */
    @FormUrlEncoded
    @POST("/room/getDetonatingGift")
    fun dutyRocketBlast(@Header("V2") version: String = "v2", @Field("roomId") roomID: Long): Observable<ServiceResult<SignGift>>

    /**
     * Posts the room id under the key room_id, as kickMember does, and returns the room's VIP
     * users.
     */
    @FormUrlEncoded
    @POST("/imroom/v1/getRoomVipMembers")
    fun fetchImRoomV1getRoomVipMembers(@Header("V2") version: String = "v2", @Field("room_id") roomId: Long,): Observable<ServiceResult<List<UserInfo>>>

    /**
     * Same request shape as fetchImRoomV1getRoomVipMembers but a different path, also returning a
     * user list.
     */
    @FormUrlEncoded
    @POST("/imroom/v1/getRoomVipMembersCar")
    fun getRoomVipMembersCar(@Header("V2") version: String = "v2", @Field("room_id") roomId: Long,): Observable<ServiceResult<List<UserInfo>>>

    /**
     * roomId is nullable. When it is null, the query parameter is dropped and only luckyBagsId
     * with the paging values is sent.
     */
    @GET("/room/lucky/bag/detail")
    fun getRoomRedPackageDetailList(
            @Header("V2") version: String = "v2",
            @Query("roomId") roomId: Long?,
            @Query("luckyBagsId") luckyBagsId: Long,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
    ): Observable<ServiceResult<RedPackageRecordInfo>>

    // 更新房间公告
    @FormUrlEncoded
    @POST
    fun updateRoomAnnouncementInfo(
            @Header("V2") version: String = "v2",
            @Url url: String,
            @Field("roomUid") roomUid: Long,
            @Field("type") type: Int,
            @Field("roomNotice") roomNotice: String?,
            @Field("roomDesc") roomDesc: String?,
    ): Observable<ServiceResult<RoomInfo>>

    /**
     * A null uid drops the uid query parameter.
     */
    @GET("/room/tag/list")
    fun getTagList(
        @Header("V2") version: String = "v2",
        @Query("uid") uid: Long?
    ): Observable<ServiceResult<RoomTagList>>

    @FormUrlEncoded
    @POST
    fun updateCpDeclaration(
            @Url url: String = "/user/cp/updateCpDeclaration",
            @Header("V2") version: String = "v2",
            @Field("uid") uid: Long?,
            @Field("targetUid") targetUid: Long?,
            @Field("declaration") declaration: String,
    ): Observable<ServiceResult<Any>>

    /**
     * url has no default, so every caller must name the endpoint that receives this
     * roomUid/type/roomPwd form.
     */
    @FormUrlEncoded
    @POST
    fun updateRoomPwdInfo(
            @Header("V2") version: String = "v2",
            @Url url: String,
            @Field("roomUid") roomUid: Long,
            @Field("type") type: Int,
            @Field("roomPwd") roomPwd: String?,
    ): Observable<ServiceResult<RoomInfo>>

    /**
     * The query key here is lowercase datetype, whereas getRoomRankList sends the Kotlin parameter
     * under dateType.
     */
    @GET("/allrank/geth5")
    fun getAllRankList(
            @Query("datetype") datetype: Int, @Query("type") type: Int,
            @Query("uid") uid: Long,
            @Header("V2") version: String = "v2"
    ): Observable<ServiceResult<RankVoListBean>>

    /**
     * Returns the same RankVoListBean shape as getAllRankList, but from the room rank path.
     */
    @GET("/allrank/getRoomRank")
    fun getRoomRankList(
            @Query("dateType") datetype: Int, @Query("type") type: Int,
            @Query("uid") uid: Long,
            @Header("V2") version: String = "v2"
    ): Observable<ServiceResult<RankVoListBean>>

    /**
     * Identifies the couple link to remove by passiveUid alone.
     */
    @FormUrlEncoded
    @POST("/user/cp/del")
    fun userCoupleRemove(@Header("V2") version: String = "v2", @Field("passiveUid") passiveUid: Long): Observable<ServiceResult<Any>>

    /**
     * Here the header comes after targetUid, so positional calls work while still relying on the
     * default version.
     */
    @GET("/user/cp/list")
    fun userCoupleList(@Query("targetUid") targetUid: Long, @Header("V2") version: String = "v2"): Observable<ServiceResult<List<CoupleUserInfo>>>

    /**
     * missionId selects which mission's reward is claimed.
     */
    @FormUrlEncoded
    @POST("/silvercoin/receiveSilverCoin")
    fun silverCoinReceiveSilverCoin(@Header("V2") version: String = "v2", @Field("missionId")  missionId:Int): Observable<ServiceResult<SilverCoinReceiveSilverCoinResponse>>

    /**
     * Takes only the header and returns the mission state used with silverCoinReceiveSilverCoin.
     */
    @GET("/silvercoin/getMissionInfo")
    fun silverCoinGetMissionInfo(@Header("V2") version: String = "v2"): Observable<ServiceResult<SilverCoinGetMissionInfoResponse>>

    @FormUrlEncoded
    @POST
    fun clearQueueUpMic(
            @Url url: String="/room/clearQueueUpMic",
            @Header("V2") version: String = "v2",
            @Field("uid") uid: Long?,
            @Field("roomId") roomId: Long?
    ): Observable<ServiceResult<Any>>

    /**
     * Returns the resulting queue as a user list, the same shape that queueUpMicList fetches with
     * GET.
     */
    @FormUrlEncoded
    @POST
    fun queueUpMic(
            @Url url: String="/room/queueUpMic",
            @Header("V2") version: String = "v2",
            @Field("uid") uid: Long?,
            @Field("optUid") optUid: Long?,
            @Field("roomId") roomId: Long?,
            @Field("type") type: Int?
    ):Observable<ServiceResult<List<UserInfo>>>

    /**
     * Suspend call whose result carries no payload type. Errors surface as thrown exceptions.
     */
    @FormUrlEncoded
    @POST("/acc/sendSms")
    suspend fun getSmsCode(@Field("phone") phone: String, @Field("phoneCountry") phoneCountry: String, @Header("V2") version: String = "v2"):ServiceResult<Unit>

    /**
     * snapshot is nullable and is omitted from the query when null, while pageNum and country are
     * always sent.
     */
    @GET("/home/v10/index")
    fun fetchHomeV10Index(
        @Header("V2") version: String = "v2",
        @Query("pageNum") pageNum: Int,
        @Query("country") country: String,
        @Query("snapshot") snapshot: Int?
    ): Observable<ServiceResult<HomeInfo>>

    /**
     * The fixed Cache-Control header sets max-age to 2592000 seconds (thirty days), so a cached
     * response up to that age may be accepted. The payload maps string keys to lists of countries.
     */
    @GET("/home/v10/getCountryList")
    @Headers("Cache-Control: max-age=2592000")
    fun getCountryList(@Header("V2") version: String = "v2", @Query("uid") uid: Long?): Observable<ServiceResult<Map<String, List<CountryInfo>>>>

    /**
     * version has no default, so callers must pass it explicitly.
     */
    @GET("/client/askUplog")
    fun askUplog(@Header("V2") version: String,): Observable<ServiceResult<Boolean>>

    /**
     * type defaults to 1 and is always sent. All the account fields are non-null strings and go
     * into the form as given.
     */
    @FormUrlEncoded
    @POST("/withDraw/boundTikipay")
    fun withDrawBoundTikipay(
        @Header("V2") version: String = "v2",
        @Field("accountHolderName") accountHolderName: String,
        @Field("accountNumber") accountNumber: String,
        @Field("bankCode") bankCode: String,
        @Field("channel") channel: String,
        @Field("currency") currency: String,
        @Field("type") type: Int = 1
    ): Observable<ServiceResult<Any>>

    /**
     * Takes no parameters besides the header.
     */
    @GET("/room/getTicketGift")
    fun getRoomTicketGift(
        @Header("V2") version: String = "v2"
    ): Observable<ServiceResult<RoomInfoTicketGiftResponse>>

    /**
     * Posts the room id and returns the same response type as getRoomTicketGift.
     */
    @FormUrlEncoded
    @POST("/room/endTicketGift")
    fun roomEndTicketGift(
        @Header("V2") version: String = "v2",
        @Field("roomId") roomId: Long
    ): Observable<ServiceResult<RoomInfoTicketGiftResponse>>

    /**
     * index is sent as a form field alongside uid.
     */
    @FormUrlEncoded
    @POST("/user/receive/newUserGift")
    fun getTheNewUserPackage(
        @Field("uid") uid: Long,
        @Field("index") index: Int,
        @Header("V2") version: String = "v2"
    ): Observable<ServiceResult<Any>>

    /**
     * GET with uid as a query parameter, returning a FirstChargeBean.
     */
    @GET("/activity/html/firstChargeData")
    fun getFirstCharge(@Query("uid") uid: Long, @Header("V2") version: String = "v2",): Observable<ServiceResult<FirstChargeBean>>

}
