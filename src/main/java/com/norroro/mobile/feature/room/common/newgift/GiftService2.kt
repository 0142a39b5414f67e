/*
 * Declares Retrofit suspend endpoints that fetch a room's recently used gifts, its backpack gifts,
 * and a user's first-charge state, each wrapped in ServiceResult. Every call sends a V2 header
 * whose value defaults to "v2" unless the caller passes another.
 */
package com.norroro.mobile.feature.room.common.newgift

import com.norroro.mobile.feature.old.vm.FirstRechargeState
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.GiftListInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Both gift-list calls send the roomUid argument as the query key roomId.
 */
interface GiftService2 {
    /** 获取礼物列表，最近使用 */
    @GET("/gift/listRecently")
    suspend fun getRecentlyGiftList(
        @Query("roomId") roomUid: Long,
        @Header("V2") v2: String = "v2"
    ): ServiceResult<GiftListInfo>

    /** 获取礼物列表，背包 */
    @GET("/gift/listPackage")
    suspend fun getBackpackGiftList(
        @Query("roomId") roomUid: Long,
        @Header("V2") v2: String = "v2"
    ): ServiceResult<GiftListInfo>

    /** 获取首充状态 */
    @GET("/activity/html/firstChargeData")
    suspend fun getFirstChargeState(
        @Query("uid") uid: Long,
        @Header("V2") v2: String = "v2"
    ): ServiceResult<FirstRechargeState>
}
