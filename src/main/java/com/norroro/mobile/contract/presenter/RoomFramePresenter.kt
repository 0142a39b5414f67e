/*
 * Manages a room session: entering a room through ImManager2, joining the voice channel through
 * MicController, handling enter failures by error code, and leaving the room. enterRoom first
 * releases any room AvRoomDataManager still holds, starts a one-second main-thread timer and
 * records the IM callback id, so only the newest request's answer is acted on. A successful answer
 * yields a channel key that onEnterRoomSuccess passes to MicController. Any failure goes through
 * onEnterRoomFail, which may call leaveRoom. enterRoomFinished and the handler's queued messages
 * are shared state, reset when an attempt ends. Other loaders pass user info, finish details and
 * follow results straight to the view.
 */
package com.norroro.mobile.contract.presenter

import android.os.Handler
import android.os.Looper
import app.audio2.MicController
import callback.ResultCallback
import com.juxiao.library_utils.log.LogUtil
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.JsonData
import com.pelnemex.xchat_core.bean.FinishDetailInfo
import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ImManager
import com.pelnemex.xchat_core.im.ImManager2
import com.pelnemex.xchat_core.im.RoomEvent
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.FollowRepository
import com.pelnemex.xchat_core.repository.RoomRepository
import app.network.AbstractImCallback
import app.network.ImCallbackResponse
import app.view.contract.UserDetailView

class RoomFramePresenter : BaseRoomPresenter<UserDetailView>() {
    private val model by lazy { RoomRepository() }
    private val attentionModel by lazy { FollowRepository() }
    /**
     * Set to false when an enter attempt starts and to true when a current answer arrives, after
     * the voice join, or when the timer fires with no view attached; read through
     * isEnterRoomFinished.
     */
    private var enterRoomFinished = false
    /**
     * Id of the callback for the latest enterRoom call; answers from callbacks with any other id
     * are ignored, so a slower earlier request cannot override a newer one.
     */
    private var callbackId = 0
    /**
     * Main-looper handler used only by the wait timer; removeWaitCallbacks clears everything it
     * has queued.
     */
    private val waitHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 退出房间
     */
    private fun exitRoom(
        callback: ResultCallback<String>?,
        roomId: Long
    ) {
        // Local room data is released before the IM exit request is sent, so it is cleared even if
        // the exit later fails.
        AvRoomDataManager.getInstance().release2()
        ImManager2.getInstance().exitRoom(
            roomId,
            false,
            object : AbstractImCallback() {
                override fun onSuccessPro(imReportBean: ImCallbackResponse?) {
                    if (imReportBean != null) {
                        val errno = imReportBean.result.errorCode
                        // Only error code 0 counts as a completed exit; roomEventProcessor
                        // listeners are notified before the caller's callback runs.
                        if (errno == 0) {
                            ImManager.getInstance().roomEventProcessor.onNext(
                                RoomEvent().setEvent(
                                    20
                                )
                            )
                            callback?.onSuccess("")
                        } else {
                            // A non-zero code, a null response and onError all reach the caller as
                            // onFail(0, "").
                            callback?.onFail(0, "")
                        }
                    } else {
                        callback?.onFail(0, "")
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    callback?.onFail(0, "")
                }
            }
        )
    }

    private fun removeWaitCallbacks() {
        waitHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns the repository's isKickedFromRoom result for this room owner and type unchanged.
     */
    fun checkEnterPermission(roomUid: Long, roomType: Int): Boolean {
        return model.isKickedFromRoom(roomUid, roomType)
    }

    fun enterRoom(
        roomUid: Long,
        roomType: Int,
        roomPwd: String,
        isAngel: Int,
        roomName: String,
        roomAvatar: String?,
        avatarGif: Int
    ) {
        // Entering while a room is still held first releases it locally and emits the same room
        // event as exitRoom, without sending an IM exit request.
        if (AvRoomDataManager.getInstance().roomInfo != null) {
            //1. 已经有房间的情况,先解绑,(退房)
            AvRoomDataManager.getInstance().release2()
            ImManager.getInstance().roomEventProcessor.onNext(
                RoomEvent().setEvent(
                    20
                )
            )
        }
        enterRoomFinished = false
        // The timer is started before the request, so a response that never arrives still leads to
        // onWaitTimeout after one second.
        startWaitTimer()
        val callBack: AbstractImCallback =
            object : AbstractImCallback() {
                override fun onSuccessPro(imReportBean: ImCallbackResponse?) {
                    // tempCallBackId is this callback's own id; it matches the presenter's field
                    // only while no newer enterRoom call has replaced it.
                    val tempCallBackId = this.callbackId
                    if (imReportBean != null) {
                        if (this@RoomFramePresenter.callbackId == tempCallBackId) {
                            enterRoomFinished = true
                            removeWaitCallbacks()
                            val imReportResult = imReportBean.result
                            val data = imReportResult.data
                            // The agora field holds nested JSON whose key member is the channel
                            // key; if parsing throws, key stays empty and the attempt fails with
                            // the agora key message.
                            val agoraJson = data.str("agora")
                            var key = ""
                            try {
                                val jsonData = JsonData(agoraJson)
                                key = jsonData.str("key")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            if (key.length > 0) {
                                // The voice channel needs the room id, type and owner uid from
                                // AvRoomDataManager; when no room info is held there, the attempt
                                // fails instead.
                                val roomInfo = AvRoomDataManager.getInstance().roomInfo
                                if (roomInfo != null) {
                                    onEnterRoomSuccess(key, roomInfo)
                                } else {
                                    onEnterRoomFail(0, "enter room error, roomInfo is null")
                                }
                            } else {
                                onEnterRoomFail(0, "enter room error, agora key null")
                            }
                        }
                    } else {
                        onEnterRoomFail(0, "enter room error, result is null")
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    if (this@RoomFramePresenter.callbackId == callbackId) {
                        enterRoomFinished = true
                        removeWaitCallbacks()
                        onEnterRoomFail(errorCode, errorMsg)
                    }
                }
            }
        // Recorded before the request is sent, so the id comparison already holds even if the
        // callback runs during the enterRoom call itself.
        callbackId = callBack.callbackId
        ImManager2.getInstance().enterRoom(
            this.myUid, roomUid, roomType, roomPwd,
            0,
            isAngel, roomName, roomAvatar, avatarGif, callBack
        )
    }

    private fun onEnterRoomFail(errorCode: Int, errorMsg: String?) {
        //进房间失败
        mvpView?.dismissDialog()
        // The first group of codes keeps the screen open with an empty state and a toast, the
        // second toasts and leaves the room, the next two pass the code or an online flag to the
        // view, and any other code, including the 0 used for local failures, releases room data,
        // toasts and finishes the view.
        when (errorCode) {

            -1103,
            1501,
            100203,
            100306 -> {
                mvpView?.showEmptyState()
                mvpView?.toast(errorMsg)
            }

            -1102,
            -1101,
            100100,
            100101,
            100200,
            100201 -> {
                LogUtil.d("room_log_IM", "onEnterRoomFail:code = $errorCode")
                mvpView?.toast(errorMsg)
                leaveRoom()
            }

            2507, 2508, 2511, 2512, 8017 -> {
                mvpView?.showFollowCount(errorCode)
            }

            100207,
            100208 -> {
                // The flag is true only for 100208; 100207 passes false.
                mvpView?.showOnlineState(errorCode == 100208)
            }

            else -> {
                AvRoomDataManager.getInstance().release2()
                mvpView?.toast(errorMsg)
                mvpView?.finish()
            }
        }
    }

    fun leaveRoom() {
        leaveRoomWithCallback(null)
    }

    fun leaveRoomWithCallback(callback: ResultCallback<String>?) {
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        // With no room info there is nothing to exit, so the callback, if one is given, gets
        // onFail with code 1 and the localized fail text; leaveRoom passes no callback, so in that
        // case nothing happens.
        if (roomInfo != null) {
            exitRoom(callback, roomInfo.roomId)
        } else {
            if (callback != null) {
                callback.onFail(1, getString(R.string.fail))
            }
        }
    }

    fun loadFinishDetail(roomId: Long) {
        model.getFinishDetail(roomId, object : NetCallback<FinishDetailInfo>() {
            override fun onSuccess(message: String?, response: FinishDetailInfo?) {
                // On failure the view still receives the call, with a null detail, so both
                // outcomes go through one view method.
                mvpView?.showFinishDetail(response)
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.showFinishDetail(null)
            }
        })
    }

    fun loadUserInfo(roomUid: Long) {
        model.getUserInfo(roomUid, object : ResultCallback<UserInfo>() {
            override fun onSuccess(data: UserInfo?) {
                mvpView?.showUserProfile(data)
            }

            // On failure the base onFail runs first, then the view is given null.
            override fun onFail(code: Int, error: String?) {
                super.onFail(code, error)
                mvpView?.showUserProfile(null)
            }
        })
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo(roomUid: Long) {
        // Unlike loadUserInfo, this updates showUserInfo and does so only on success; failures
        // fall to ResultCallback's default onFail.
        model.getUserInfo(roomUid, object : ResultCallback<UserInfo>() {
            override fun onSuccess(data: UserInfo?) {
                mvpView?.showUserInfo(data)
            }
        })
    }

    val isEnterRoomFinished: Boolean
        get() = enterRoomFinished

    fun setEnterRoomFinish(isEnterRoomFinish: Boolean) {
        this.enterRoomFinished = isEnterRoomFinish
    }

    fun setUserAttention(uid: Long, isLike: Boolean) {
        // The first showFlags argument says whether the request succeeded; the second repeats the
        // requested like state in both cases.
        attentionModel.setUserLike(uid, isLike, object : NetCallback<Any>() {
            override fun onSuccess(message: String?, response: Any?) {
                mvpView?.showFlags(true, isLike)
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.showFlags(false, isLike)
            }
        })
    }

    private fun onEnterRoomSuccess(agoraRTCKey: String, roomInfo: RoomInfo) {
        LogUtil.i("room_log_IM", "enterRoom success")
        mvpView?.dismissDialog()
        LogUtil.i("room_log_IM", "enterRoom ---> joinRtcEngineChannel")
        // When joinChannel returns false, onEnterRoomFail is called with code 0, which takes the
        // default branch and finishes the view.
        val isInit = MicController.getInstance().joinChannel(
            myUid,
            agoraRTCKey,
            roomInfo.roomId.toString(),
            roomInfo.type,
            roomInfo.uid
        )
        if (!isInit) {
            onEnterRoomFail(0, "enter room init error.")
        }
        // The attempt is marked finished and the timer cleared even after a failed join.
        enterRoomFinished = true
        removeWaitCallbacks()
    }

    private fun onWaitTimeout() {
        // With a view attached, the timeout only tells it refreshing is done and leaves
        // enterRoomFinished unchanged; only enterRoom schedules this timer, so it fires at most
        // once per attempt.
        if (mvpView != null) {
            mvpView?.showRefreshDone()
        } else {
            enterRoomFinished = true
            removeWaitCallbacks()
        }
    }

    private fun startWaitTimer() {
        waitHandler.postDelayed({
            onWaitTimeout()
        }, 1000)
    }

    companion object {
        const val MAX_WAIT_COUNT = 8
    }
}
