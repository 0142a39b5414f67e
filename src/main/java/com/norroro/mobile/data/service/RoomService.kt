/*
 * Wraps room-related server and IM calls into RxJava streams for callers that use the shared
 * instance. Home info and the online VIP list can return local fake data instead of calling the
 * server. The real VIP list zips two requests, a head item built from the car endpoint and seven
 * level groups from the members endpoint, into one flat list with the head first. Image sending
 * uploads the file synchronously, then sends the resulting URL through ImManager, bridging its
 * callback into a Single.
 */
package com.norroro.mobile.data.service

import app.api.ApiProvider
import callback.ResultCallback
import com.jakewharton.rxrelay2.BehaviorRelay
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.bean.IOnlineUsersVipItemUIModel
import com.norroro.mobile.bean.OnlineUsersVipBodyItemUIModel
import com.norroro.mobile.bean.OnlineUsersVipHeadItemUIModel
import com.norroro.mobile.bean.OnlineUsersVipHeadUIModel
import com.norroro.mobile.bean.OnlineUsersVipLevelItemUIModel
import com.norroro.mobile.utils.unwrap
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.erban.libcommon.utils.JsonData
import com.pelnemex.xchat_core.bean.HomeInfo
import com.pelnemex.xchat_core.bean.SignGift
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ImManager
import com.pelnemex.xchat_core.repository.FileUploadRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiFunction
import java.io.File

class RoomService {
    /**
     * Replays the latest status to each new subscriber. A relay never completes or errors, so
     * subscriptions stay open.
     */
    val statusRelay: BehaviorRelay<Int> = BehaviorRelay.create()
    private var repository = FileUploadRepository()

    /**
     * Returns the server's dutyRocketBlast response for the room as a SignGift result. No unwrap
     * is applied, so callers receive the raw ServiceResult.
     */
    fun fetchSignGift(roomID: Long): Observable<ServiceResult<SignGift>> {
        val apiService = ApiProvider.instance.serverApi
        return apiService.dutyRocketBlast(roomID = roomID)
    }

    /**
     * Passes the room and target user straight to externalAdminDownMic. The result body is
     * untyped.
     */
    fun sendRoomRequest(targetUid: Long, roomID: Long): Observable<ServiceResult<Any>> {
        val apiService = ApiProvider.instance.serverApi
        return apiService.externalAdminDownMic(roomID = roomID, targetUid = targetUid)
    }

    /**
     * snapshot may be null and is passed through unchanged with the page number and country.
     */
    fun fetchHomeInfo(pageNum: Int, country: String, useFake: Boolean = false, snapshot: Int?): Single<HomeInfo> =
        if (useFake) {
            Single.create {
                emitFakeHomeInfo(it)
            }
        } else {
            ApiProvider.instance.serverApi
                .fetchHomeV10Index(
                    pageNum = pageNum,
                    country = country,
                    snapshot = snapshot
                )
                .unwrap()
        }


    private fun emitFakeHomeInfo(it: SingleEmitter<HomeInfo>) {
        // Blocks whichever thread subscribes for two seconds to simulate latency, because
        // Single.create runs this on subscription.
        Thread.sleep(2000)
        it.onSuccess(HomeInfo())
    }

    fun fetchOnlineVipUsersList(useFake: Boolean = false, roomId: Long): Single<List<IOnlineUsersVipItemUIModel>> =
        if (useFake) {
            Single.create {
                emitFakeVipUsers(it)
            }
        } else {
            // zip emits only after both sources succeed. If either request fails, the whole Single
            // errors with that failure.
            Single.zip(
                getRoomVipMembersCar(roomId = roomId),
                ApiProvider.instance.serverApi.fetchImRoomV1getRoomVipMembers(roomId = roomId)
                    .unwrap()
                    .map {
                        // One group per VIP level, highest level first
                        val vipUsersUIModel = arrayListOf(
                            OnlineUsersVipLevelItemUIModel(7),
                            OnlineUsersVipLevelItemUIModel(6),
                            OnlineUsersVipLevelItemUIModel(5),
                            OnlineUsersVipLevelItemUIModel(4),
                            OnlineUsersVipLevelItemUIModel(3),
                            OnlineUsersVipLevelItemUIModel(2),
                            OnlineUsersVipLevelItemUIModel(1)
                        )
                        // The group index is 7 minus vipId, so vipId 3 lands in index 4. Ids
                        // outside 1..7 match no branch and are dropped.
                        it.forEach { item ->
                            when (item.vipId) {
                                7 -> vipUsersUIModel[0].users.add(
                                    OnlineUsersVipBodyItemUIModel.init(
                                        item
                                    )
                                )
                                6 -> vipUsersUIModel[1].users.add(
                                    OnlineUsersVipBodyItemUIModel.init(
                                        item
                                    )
                                )
                                5 -> vipUsersUIModel[2].users.add(
                                    OnlineUsersVipBodyItemUIModel.init(
                                        item
                                    )
                                )
                                4 -> vipUsersUIModel[3].users.add(
                                    OnlineUsersVipBodyItemUIModel.init(
                                        item
                                    )
                                )
                                3 -> vipUsersUIModel[4].users.add(
                                    OnlineUsersVipBodyItemUIModel.init(
                                        item
                                    )
                                )
                                2 -> vipUsersUIModel[5].users.add(
                                    OnlineUsersVipBodyItemUIModel.init(
                                        item
                                    )
                                )
                                1 -> vipUsersUIModel[6].users.add(
                                    OnlineUsersVipBodyItemUIModel.init(
                                        item
                                    )
                                )
                            }
                        }
                        // All seven groups are returned, including those that received no users.
                        vipUsersUIModel
                    }
                ,
                BiFunction<IOnlineUsersVipItemUIModel, List<IOnlineUsersVipItemUIModel>, List<IOnlineUsersVipItemUIModel>> { fst, snd ->
                    arrayListOf<IOnlineUsersVipItemUIModel>().also {
                        // The head item always comes first, followed by the groups from level 7
                        // down to 1.
                        it.add(fst)
                        it.addAll(snd)
                    }
                })
        }


    private fun emitFakeVipUsers(it: SingleEmitter<List<IOnlineUsersVipItemUIModel>>) {
        // The fake list is one head plus 29 body items (0..28), with no level groups, so it
        // differs in shape from the server path.
        val list =
            arrayListOf<IOnlineUsersVipItemUIModel>(OnlineUsersVipHeadUIModel.fake())
        (0..28).forEach { _ ->
            list.add(OnlineUsersVipBodyItemUIModel.fake())
        }
        it.onSuccess(list)
    }

    /**
     * Wraps every car entry into a single head model. The same Single is also the first source of
     * the VIP list zip.
     */
    fun getRoomVipMembersCar(roomId: Long): Single<IOnlineUsersVipItemUIModel> =
        ApiProvider.instance.serverApi.getRoomVipMembersCar(roomId = roomId)
            .unwrap()
            .map {
                OnlineUsersVipHeadUIModel.init(
                    it.map { u ->
                        OnlineUsersVipHeadItemUIModel.init(u)
                    }
                )
            }

    fun sendImageMessage(roomID: Long, originalFile: File): Single<ServiceResult<Any>> {
        // The upload runs inside create, so it blocks the subscribing thread and repeats on every
        // subscription.
        return Single.create {
            val url = repository.uploadFileSync(originalFile)
            LogUtil.d(
                "RoomService",
                "onResultCallbackListenerDelegateDidChoose sendImageMsg onSuccess: $url"
            )
            // A null or blank URL skips sending and fails the Single.
            if (url != null && url.isNotBlank()) {
                ImManager.instance.sendImageMessage(
                    roomID, url,
                    object : ResultCallback<JsonData>() {
                        override fun onSuccess(o: JsonData?) {
                            // The Single succeeds before the log line, so downstream work may
                            // start before the message is logged.
                            it.onSuccess(ServiceResult.succeed(o))
                            LogUtil.d(
                                "RoomService",
                                "onResultCallbackListenerDelegateDidChoose sendImageMsg onSuccess: $o"
                            )
                        }

                        override fun onFail(code: Int, msg: String?) {
                            // The failure code and message survive only as text inside the
                            // Throwable.
                            it.onError(
                                Throwable(
                                    "onResultCallbackListenerDelegateDidChoose sendImageMsg onFail: $code, $msg"
                                )
                            )
                        }
                    }
                )
            } else {
                // Here the URL is null or blank, so the message shows that value.
                val err =
                    Throwable("upload to oss-server failed: $url")
                it.onError(err)
            }
        }
    }

    companion object {
        val shared by lazy { RoomService() }
        const val pageSize = 8
        /**
         * Unlike pageSize, these are plain vals rather than compile-time constants.
         */
        val defaultType = 1
        val altType = 2

        /** The id of the room the user is in, or 0 outside a room. */
        fun getRoomId(): Int = AvRoomDataManager.getInstance().getRoomInfo()?.roomId?.toInt() ?: 0
    }
}
