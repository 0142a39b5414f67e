/*
 * Forwards user-related requests to the server API: event claims, admin blocks, guardian lists,
 * first-charge info, profile items and silver-coin missions. Each method gets the server API from
 * ApiProvider at call time and returns its Observable. The guardian list is the only result
 * reshaped here. The others pass the ServiceResult through unchanged. The companion holds one
 * eagerly created shared instance.
 */
package com.norroro.mobile.data.service

import account.user.LoginApi
import app.api.ApiProvider
import com.jakewharton.rxrelay2.PublishRelay
import com.norroro.mobile.utils.unwrap
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.BlockType
import com.pelnemex.xchat_core.bean.FirstChargeBean
import com.pelnemex.xchat_core.bean.Guardian
import com.pelnemex.xchat_core.bean.SilverCoinGetMissionInfoResponse
import com.pelnemex.xchat_core.bean.SilverCoinReceiveSilverCoinResponse
import io.reactivex.Observable
import core.ServiceLocator

class UserService {
    private val eventRelay = PublishRelay.create<Any>()

    fun claimEvent(eventId: Int): Observable<ServiceResult<Any>> {
        val api = ApiProvider.getInstance().serverApi
        return api.clickActivityEvent(eventId)
    }

    fun blockUser(targetUid: Long, timeType: Int, @BlockType blockType: Int, blockDesc: String): Observable<ServiceResult<Any>> {
        val api = ApiProvider.getInstance().serverApi
        return api.externalAdminBlock(targetUid = targetUid, timeType = timeType, blockType = blockType, blockDesc = blockDesc)
    }

    /**
     * This calls the server's externalAdminUnBlock with the target and block type and returns that
     * call's result as it is.
     */
    fun checkBlockStatus(targetUid: Long, @BlockType blockType: Int): Observable<ServiceResult<Any>> {
        val api = ApiProvider.getInstance().serverApi
        return api.externalAdminUnBlock(targetUid = targetUid, blockType = blockType)
    }

    fun fetchGuardianList(nextPage: Int, guardianUid: Long, pageSize: Int): Observable<List<Guardian>> {
        val appApi = ApiProvider.getInstance().serverApi
        return appApi.fetchGuardianList(guardianUid = guardianUid, pageNum = nextPage, pageSize = pageSize).unwrap().toObservable()
                .map { data ->
                    // Only the first page starts with the top guardian
                    val result: MutableList<Guardian> = ArrayList()
                    // The top guardian is added only when it is present and the page is 1. Page 1
                    // with guardian G and list [A, B] gives [G, A, B]. Page 2 with the same data
                    // gives [A, B].
                    if (data.guardian != null && nextPage == 1) {
                        result.add(data.guardian)
                        result.addAll(data.list)
                    } else {
                        result.addAll(data.list)
                    }
                    result
                }
    }

    /**
     * 首充信息
     */
    fun fetchFirstChargeInfo(): Observable<ServiceResult<FirstChargeBean>> {
        // The uid is read from the LoginApi core on each call, not passed in by the caller.
        val uid = ServiceLocator.getCore(LoginApi::class.java).uid
        val api = ApiProvider.getInstance().serverApi
        return api.getFirstCharge(uid)
    }

    fun fetchProfileItem(uid: Long, index: Int): Observable<ServiceResult<Any>> {
        val api = ApiProvider.getInstance().serverApi
        return api.getTheNewUserPackage(uid, index)
    }

    /**
     * 银币任务列表
     */
    fun fetchSilverCoinMissionInfo(): Observable<ServiceResult<SilverCoinGetMissionInfoResponse>> {
        val api = ApiProvider.getInstance().serverApi
        return api.silverCoinGetMissionInfo()
    }

    /**
     * 领取银币任务奖励
     * - missionId 任务标识
     */
    fun receiveSilverCoin(missionId: Int): Observable<ServiceResult<SilverCoinReceiveSilverCoinResponse>> {
        val api = ApiProvider.getInstance().serverApi
        return api.silverCoinReceiveSilverCoin(missionId = missionId)
    }

    companion object {
        /**
         * This is a public page size. fetchGuardianList does not use it and takes its page size as
         * an argument instead.
         */
        const val PAGE_SIZE = 8
        private val INSTANCE = UserService()

        val instance: UserService
            get() = INSTANCE
    }
}
