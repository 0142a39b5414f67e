/*
 * Declares Retrofit calls for bill records that return RxJava Observables wrapped in
 * ServiceResult. Both calls take uid, type, date and addType, and send a "V2" header that defaults
 * to "v2".
 */
package app.api.service

import com.norroro.mobile.bean.AccountBill
import com.norroro.mobile.bean.BillTotal
import com.pelnemex.erban.libcommon.base.ServiceResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BillApi {

    /**
     * A null addType is left out of the query, because Retrofit skips null query values.
     */
    @GET("/billrecord/getBillTotalV2")
    fun getBillTotal(
        @Query("uid") uid: Long,
        @Query("type") type: Int,
        @Query("date") date: String,
        @Query("addType") addType: Int?,
        @Header("V2") version: String = "v2"
    ): Observable<ServiceResult<BillTotal>>

    /**
     * Pages with pageNo and pageSize; a null recordId is also left out of the query.
     */
    @GET("/billrecord/v4/get")
    fun getBillList(
        @Query("uid") uid: Long,
        @Query("type") type: Int,
        @Query("date") date: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("recordId") recordId: Long?,
        @Query("addType") addType: Int?,
        @Header("V2") version: String = "v2"
    ): Observable<ServiceResult<AccountBill>>
}
