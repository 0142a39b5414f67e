/*
 * Lists users flagged as abnormal on the room's mic seats and lets the operator act on each of
 * them. loadData copies the flagged uids from AvRoomDataManager into the adapter, sets a custom
 * empty view, and subscribes to room events so that event types 9 and 35 remove a user. Tapping an
 * item child checks whether the user holds a seat or is still in the current room, confirms when
 * needed, and then opens RoomMicroExceptionOpDialog, whose chosen action returns through
 * onMemberAction. A negative action blacklists the user and other actions call the kick endpoints,
 * while successful results go through removeUserFromList, which updates AvRoomDataManager and the
 * adapter. Network subscriptions share one CompositeDisposable that is disposed in onDestroy.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import account.user.LoginApi
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.api.ApiCallbacks
import app.api.ApiProvider
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.fragment.BaseMvpListFragment
import com.norroro.mobile.contract.EmptyPresenter
import com.norroro.mobile.feature.room.common.activity.RoomMicroExceptionActivity
import com.norroro.mobile.feature.room.common.adapter.MicroExceptionAdapter
import com.norroro.mobile.feature.room.voicechat.dialog.MicroExceptionOpDelegate
import com.norroro.mobile.feature.room.voicechat.dialog.RoomMicroExceptionOpDialog
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.JsonData
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ImManager
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.RoomRepository4
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import core.ServiceLocator
import app.config.UserInfoService


@CreatePresenter(EmptyPresenter::class)
class MicroExceptionFragment : BaseMvpListFragment<MicroExceptionAdapter, Any, EmptyPresenter>(), IMvpBaseView, MicroExceptionOpDelegate {
    companion object {
        @JvmStatic
        fun newInstance(): MicroExceptionFragment {
            return MicroExceptionFragment()
        }
    }

    /**
     * Collects the kickMember and kickIllegalUser subscriptions so onDestroy can dispose of them
     * together.
     */
    private val disposables = CompositeDisposable()

    // 麦上异常用户的userIds
    private var userIds: MutableList<Long> = ArrayList()

    /**
     * The list is a local snapshot, so loading more and pull-to-refresh are both turned off.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun loadData() {
        super.loadData()

        // Registered here so that clicks on item child views reach onItemChildClick.
        adapter.setOnItemChildClickListener(this)

        // Snapshot of the flagged uids at load time; later removals arrive only through the room
        // events below or through operator actions.
        AvRoomDataManager.getInstance().getmExcepmtionMicro().forEach {
            userIds.add(it)
        }

        // Clears any refresh spinner, because the data comes from memory rather than from a
        // request.
        refreshLayout.isRefreshing = false

        // The empty view is inflated against recyclerView without being attached; its background
        // is cleared and its text is set to 11sp.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.fragment_no_data, recyclerView, false).apply {
            findViewById<View>(R.id.noDataFragment)!!.setBackgroundResource(0)
            findViewById<TextView>(R.id.no_data_text)!!.apply {
                text = getString(R.string.s_1322_no_abnormal_user)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            }
            findViewById<ImageView>(R.id.no_data_icon)!!.apply {
                setImageResource(R.mipmap.ic_room_exception)
                // Outside RoomMicroExceptionActivity, the icon is sized to 66 by 66 through
                // SizeUtils.dp2px.
                if (activity !is RoomMicroExceptionActivity) {
                    layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(66f), SizeUtils.dp2px(66f))
                }
            }
        })

        adapter.addData(userIds)

        ImManager.getInstance().observeRoomEvent({ event ->
            event ?: return@observeRoomEvent
            // Event types 9 and 35 remove the event's account with showToast set to true, which
            // suppresses the success toast.
            if (event.eventType == 9 || event.eventType == 35) {
                removeUserFromList(event.account.toLong(), true)
            }
        }, this)

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The adapter position indexes the data directly, and a null entry ends the handler.
        val userId = this.adapter.data[position] ?: return

        // A non-null queue entry means the user holds a seat, and the confirm text shows that
        // member's erbanNo.
        val roomQueueInfo = AvRoomDataManager.getInstance().getQueueInfoByAccount(userId.toString())
        if (roomQueueInfo != null) {
            // 此人在麦上
            getDialogManager().showConfirmDialog(getString(R.string.s_1322_s_is_on_seat, "【ID:${roomQueueInfo.mChatRoomMember?.erbanNo}】"),
                true
            ) {
                showOperationDialog(userId)
            }
        } else {
            checkUserRoomAndShow(userId)
        }
    }

    private fun showOperationDialog(userId: Long) {
        // Confirm dialogs lead here only after the operator accepts.
        val dialog = RoomMicroExceptionOpDialog.newInstance(userId)
        // Setting the delegate routes the dialog's chosen action back to onMemberAction.
        dialog.delegate = this
        showDialogFragment(dialog)
    }

    override fun createAdapter(): MicroExceptionAdapter = MicroExceptionAdapter()


    override fun needSetupStatusBar(statusBarHeight: Int): Boolean = false

    override fun onDestroy() {
        // Disposed before super.onDestroy() so that no pending response reaches the adapter after
        // teardown.
        disposables.dispose()
        adapter?.unregister()
        super.onDestroy()
    }

    // --------help methods------------

    override fun onMemberAction(type: Int, userId: Long) {
        // A negative type puts the user on the room's blacklist and removes the user only when
        // errno is 0. Any other type is passed on as the kick type.
        if (type < 0) {
            // On failure the toast shows errno and errmsg joined by a colon, so errno 3 with
            // errmsg "x" shows "3:x".
            RoomRepository4().markBlackList(userId.toString(), true, object: ApiCallbacks.Callback<JsonData> {
                override fun onResult(json: JsonData?) {
                    // A null response is ignored, and no toast or removal follows.
                    json ?: return
                    if (json.getInt("errno") == 0) {
                        removeUserFromList(userId)
                    } else {
                        ToastUtils2.show("${json.getInt("errno")}:${json.getString("errmsg")}")
                    }
                }

                override fun onError(e: Exception?) {
                    e?.let {
                        ToastUtils2.show(it.message.toString())
                    }
                }
            })
        } else {
            // With no current room, neither kick request is sent.
            val roomInfo = AvRoomDataManager.getInstance().roomInfo

            roomInfo?.run {
                // Both requests fire together: the action type goes to kickMember, and the room's
                // uid is passed as the roomID of kickIllegalUser.
                imRoomV1KickMember(userId, roomId, type, 1)
                // this.type is the room's type, not the action type passed to onMemberAction.
                kickIllegalUser(userId, uid, this.type)
            }
        }
    }

    fun imRoomV1KickMember(uId: Long, roomId: Long, type: Int, roomType: Int) {

        // The "v2" path and the final 1 are fixed; an empty message counts as success and removes
        // the user, any other message is shown as a toast, and errors are ignored.
        ApiProvider.getInstance().serverApi.kickMember("v2", uId.toString(), roomId, type, 1)
                    .observeOnMainThread({ doneInfo ->

                        if (doneInfo.message.isEmpty()) {
                            removeUserFromList(uId)
                        } else {
                            ToastUtils2.show(doneInfo.message)
                        }
                    }, {

                    })
                    .addTo(disposables)
    }


    fun kickIllegalUser(targetUid: Long, roomID: Long, roomType: Int) {
        // The logged-in user's uid identifies the operator; both outcomes are ignored, so this
        // call never changes the list.
        val myUid = ServiceLocator.getCore(LoginApi::class.java).uid2
        ApiProvider.getInstance().serverApi.kickIllegalUser(uid = myUid,
                roomID = roomID, type = roomType, targetUid = targetUid)
                .observeOnMainThread({ _ ->

                }, {

                })
                .addTo(disposables)
    }

    /**
     * With the default showToast of false a success toast appears, while true (room events) stays
     * silent; data.remove(uId) removes by value because uId is a Long, not an index.
     */
    fun removeUserFromList(uId: Long, showToast: Boolean = false) {
        AvRoomDataManager.getInstance().removeFollowedUid(uId)
        adapter?.run {
            if (!showToast) {
                toast(R.string.s_operate_successfully)
            }
            data.remove(uId)
            notifyDataSetChanged()
        }
    }

    private fun checkUserRoomAndShow(uid: Long) {
        ServiceLocator.getCore(UserInfoService::class.java)
            .requestUserInfo(uid, object : NetCallback<UserInfo>() {
                override fun onSuccess(message: String?, response: UserInfo?) {
                    response ?: return
                    // 不在房间 or 不在当前房间
                    if (response.inRoom?.run {
                            AvRoomDataManager.getInstance().isCurrentRoom(roomId.toString())
                                .not()
                        } != false
                    ) {
                        getDialogManager().showConfirmDialog(
                            getString(R.string.s_1322_s_has_left_the_room, "【ID:${response.erbanNo}】"), true
                        ) {
                            showOperationDialog(uid)
                        }
                    } else {
                        showOperationDialog(uid)
                    }
                }

                // On failure nothing is shown and no dialog opens.
                override fun onFailure(code: Int, msg: String) {
                }
            })
    }


}
