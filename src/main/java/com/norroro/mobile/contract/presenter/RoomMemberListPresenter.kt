/*
 * Loads one page of chat room members and shows them in the view, leaving out anyone who holds a
 * mic queue position. loadMembers asks RoomRepository4 for the page; an exception or a non-zero
 * errno shows a null list, and successful data is filtered by excludeQueuedMembers against
 * AvRoomDataManager's mic queue before it is shown.
 */
package com.norroro.mobile.contract.presenter

import android.util.SparseArray
import app.api.ApiCallbacks
import com.juxiao.library_utils.log.LogUtil
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter
import com.pelnemex.xchat_core.bean.RoomQueueInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ChatRoomMember
import com.pelnemex.xchat_core.im.base.IMReportResult
import com.pelnemex.xchat_core.repository.RoomRepository4
import app.room.callback.RoomRankView

class RoomMemberListPresenter : AbstractMvpPresenter<RoomRankView>() {
    private val memberRepository: RoomRepository4 = RoomRepository4()


    /**
     * 剔除已经在麦位队列人员
     */
    private fun excludeQueuedMembers(imChatRoomMembers: List<ChatRoomMember>?): List<ChatRoomMember>? {
        val result: MutableList<ChatRoomMember> = ArrayList()
        // A null page yields null, which makes loadMembers return without updating the view.
        if (imChatRoomMembers == null) {
            return null
        }
        // Accounts of members held in mic queue entries go into a set for constant-time lookups;
        // queue entries with no member are skipped.
        val micUsers: MutableSet<String> = HashSet()
        val mcInfo: SparseArray<RoomQueueInfo> =
            AvRoomDataManager.getInstance().micQueueInfos
        var i = 0
        val n: Int = mcInfo.size()
        while (i < n) {
            val roomQueueInfo: RoomQueueInfo = mcInfo.valueAt(i)
            val member: ChatRoomMember? = roomQueueInfo.mChatRoomMember
            if (member != null) {
                val account: String = member.account!!
                micUsers.add(account)
            }
            i++
        }
        i = 0
        val n1: Int = imChatRoomMembers.size
        // Null entries and queued accounts are dropped and order is kept; for example, queued
        // accounts {a, b} and members [a, c, null, b, d] give [c, d].
        while (i < n1) {
            val info: ChatRoomMember? = imChatRoomMembers[i]
            if (info != null && !micUsers.contains(info.account)) {
                result.add(info)
            }
            i++
        }
        return result
    }

    fun loadMembers(page: Int) {

        memberRepository.getMembers(
            page,
            object : ApiCallbacks.Callback<IMReportResult<List<ChatRoomMember>>> {
                override fun onError(e: Exception) {
                    if (mvpView != null) {
                        getMvpView()!!.showRankList(null)
                    }
                }

                override fun onResult(response: IMReportResult<List<ChatRoomMember>>) {
                    LogUtil.d(
                        "memberdebug",
                        "index: $page, page: , ${response.data?.size}"
                    )
                    // A non-zero errno is handled like an exception: the view gets a null list.
                    if (response.errno != 0) {
                        if (mvpView != null) {
                            getMvpView()!!.showRankList(null)
                        }
                        return
                    }
                    val cbRoomMembers = excludeQueuedMembers(response.data)
                    if (cbRoomMembers == null) {
                        return
                    }
                    if (mvpView != null) {
                        getMvpView()!!.showRankList(cbRoomMembers)
                    }
                }
            })
    }
}
