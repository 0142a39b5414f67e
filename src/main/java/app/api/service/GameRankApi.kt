/*
 * Declares one suspending Retrofit call that fetches FenteVelModel data for a uid and dateType,
 * with a "V2" header that defaults to "v2".
 */
package app.api.service

import com.norroro.mobile.bean.FenteVelModel
import com.pelnemex.erban.libcommon.base.ServiceResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface GameRankApi {

    @GET("allrank/gameRank")
    suspend fun getFenteVelList(
        @Query("uid") uid: Long,
        @Query("dateType") dateType: Int,
        @Header("V2") version: String = "v2"
    ): ServiceResult<FenteVelModel>

}
