/*
 * Loads a room's consumption list and its online members and passes them to the attached
 * RoomConsumeView. Both requests go through HomePartyUserListModel, and each callback checks that
 * mvpView is still attached before calling it.
 */
package com.norroro.mobile.contract.presenter

import app.api.ApiCallbacks
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.xchat_core.bean.HomePartyUserListModel
import com.pelnemex.xchat_core.bean.OnlineChatMember
import com.pelnemex.xchat_core.bean.RoomConsumeInfo
import com.pelnemex.xchat_core.im.ChatRoomMember
import com.pelnemex.xchat_core.im.base.IMReportResult
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.RoomRepository
import app.room.callback.RoomConsumeView

class HomeUserListPresenter : AbstractMvpPresenter<RoomConsumeView>() {
    private val roomModel: RoomRepository by lazy { RoomRepository() }

    private val homeUserListModel: HomePartyUserListModel = HomePartyUserListModel()


    fun loadRoomConsumeList(roomUid: Long) {
        homeUserListModel.onRequestRoomConsumeList(roomUid, object : NetCallback<List<RoomConsumeInfo>>() {
            override fun onSuccess(message: String, response: List<RoomConsumeInfo>?) {
                if (mvpView != null) {
                    mvpView!!.showConsumeInfo(response)
                }
            }

            // A failure is reported through onSuccess with a null list, so the view gets
            // showConsumeInfo(null) rather than a separate error call.
            override fun onFailure(code: Int, msg: String) {
                onSuccess(msg, null)
            }
        })
    }

     /**
      * listType is 1 when omitted and is handed back with every result, so the view knows which
      * list it belongs to.
      */
     fun loadMembers(index: Int, listType: Int = 1) {
        val callBack = object : ApiCallbacks.Callback<IMReportResult<List<ChatRoomMember>>> {
            override fun onResult(bean: IMReportResult<List<ChatRoomMember>>) {
                if (mvpView != null) {
                    // An error code or an empty list gives the view an empty list, while an
                    // exception in onError gives null, so the view can tell the two cases apart.
                    if (bean.errno == 0 && !CollectionUtils.isEmpty(bean.data)) {
                        //把ChatRoomMember转换为OnlineChatMember
                        val onlineChatMemberList: List<OnlineChatMember> =
                            homeUserListModel.memberToOnlineMember(bean.data)
                        mvpView!!.showOnlineMembers(listType, onlineChatMemberList)
                    } else {
                        mvpView!!.showOnlineMembers(listType, ArrayList())
                    }
                }
            }

            override fun onError(e: Exception) {
                if (mvpView != null) {
                    mvpView!!.showOnlineMembers(listType, null)
                }
            }
        }
        // Note the argument order here: listType comes before index.
        homeUserListModel.getMembers(listType, index, callBack)
    }

}
