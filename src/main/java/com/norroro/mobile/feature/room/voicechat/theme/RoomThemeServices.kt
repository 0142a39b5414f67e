package com.norroro.mobile.feature.room.voicechat.theme

import com.pelnemex.erban.libcommon.base.ServiceResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The room theme list; themeType is the page of the theme screen.
 */
interface RoomThemeServices {

    @GET("/room/bg/list")
    suspend fun getRoomThemeList(
        @Query("roomId") roomId: Long,
        @Query("type") themeType: Int,
        @Header("V2") version: String = "v2"
    ): ServiceResult<List<RoomThemeModel>>
}
