/*
 * Drives the room's "up mic" entry. It shows the current user's seat or queue state as an icon and
 * label, shows a red badge with the queue size, and opens a queue list dialog whose item click
 * opens a seat-picker dialog. The local queue list micUsers is first fetched by loadMicList. Room
 * events and dialog callbacks then prune or replace it, and each change is redrawn through
 * refreshMicStatus. Room and seat state is read from the AvRoomDataManager singleton. Network
 * subscriptions are collected in compositeDisposable, so release() belongs at teardown, after
 * which loadMicList can no longer add to it.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.api.ApiProvider
import core.ServiceLocator
import account.user.LoginApi
import com.blankj.utilcode.util.ToastUtils
import com.norroro.mobile.contract.presenter.AudioRoomDetailPresenter
import com.norroro.mobile.feature.room.voicechat.fragment.BaseAudioRoomDetailFragment
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.attachment.AudioUpMicAttachment
import com.pelnemex.xchat_core.im.RoomEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AudioUpMicLogic(
    audioHost: BaseAudioRoomDetailFragment<*, *>,
    mView: View
) {
    // Up mic UI
    private lateinit var upMicLayout: FrameLayout
    private lateinit var micIcon: ImageView
    private lateinit var micText: TextView
    private lateinit var redDot: TextView

    // dialogs
    private var micDialog: AudioUpMicDialog? = null
    private var micListDialog: AudioUpMicListDialog? = null

    // state
    private var micUsers: MutableList<UserInfo>? = null
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Last seen roomInfo.micNum, compared in refreshMicNum to detect a change in the seat count.
     */
    private var lastMicNum = 0

    private var roomFragment: BaseAudioRoomDetailFragment<*, *>

    init {
        roomFragment = audioHost
        compositeDisposable = CompositeDisposable()
        // Seed for the first comparison: if the room already has micNum 10, the first notice
        // update triggers no dialog reload.
        lastMicNum = 10

        // init the view
        upMicLayout = mView.findViewById<FrameLayout>(R.id.room_up_mic)!!
        micIcon = mView.findViewById<ImageView>(R.id.iv_up_mic)!!
        micText = mView.findViewById<TextView>(R.id.tv_up_mic_text)!!
        redDot = mView.findViewById<TextView>(R.id.tv_red_dot)!!

        // show queue mic dialog
        upMicLayout.setOnClickListener {
            showUpMicDialog()
        }
    }

    // release resources
    fun release() {
        // Disposing cancels pending queue requests so that their callbacks stop touching the views
        // after teardown.
        compositeDisposable?.dispose()
        compositeDisposable = null
        micListDialog = null
    }

    fun getRoomFragment() = roomFragment

    /**
     * Takes a free seat when the room was opened with ROOM_UPPER_MICRO set and the user is not
     * seated yet.
     */
    fun tryUpMic() {
        // A missing activity or extra counts as false.
        val upperMicro = roomFragment.activity?.intent?.getBooleanExtra("ROOM_UPPER_MICRO", false) ?: false
        // A non-null self queue info means the user already holds a seat, so no new seat is
        // requested.
        if (!upperMicro || AvRoomDataManager.getInstance().getSelfQueueInfo() != null) {
            return
        }
        (roomFragment.mvpPresenter as AudioRoomDetailPresenter<*>?)?.takeEmptyMic(getCurrentUid())
    }

    fun getCurrentUid(): Long {
        return ServiceLocator.getCore(LoginApi::class.java).getUid2()
    }

    // load the mic queue list
    fun loadMicList() {
        // With no room info loaded, no request is made and micUsers stays as it was.
        val room = AvRoomDataManager.getInstance().roomInfo ?: return
        val disposable = ApiProvider.getInstance().serverApi
            .queueUpMicList(getCurrentUid(), room.roomId)
            .observeOnMainThread(
                onNext = { result: ServiceResult<List<UserInfo>> -> // Explicitly specify the type parameter
                    setMicUsers(result.data?.toMutableList())
                },
                onError = { error: Throwable ->
                    ToastUtils.showShort(error.message.toString())
                }
            )
        disposable.addTo(compositeDisposable!!)
    }

    // update mic nums
    fun refreshMicNum(noticeUpdate: Boolean = false) {
        // refreshVisibility runs first and, when the entry is visible, also starts loadMicList and
        // redraws the label.
        refreshVisibility()
        val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return
        // Example: lastMicNum 10, room micNum 15, notice true and seat dialog open leads to
        // reloadMicList, then lastMicNum becomes 15. With the dialog closed only the new count is
        // recorded, so the same change will not reload later.
        if (noticeUpdate) {
            if (lastMicNum != roomInfo.micNum) {
                if (isDialogShowing(micDialog)) {
                    micDialog?.reloadMicList()
                }
                lastMicNum = roomInfo.micNum
            }
        } else {
            lastMicNum = roomInfo.micNum
        }
    }

    // check the dialog show status
    fun isDialogShowing(dialog: DialogFragment?): Boolean {
        // Returns true only if the fragment exists and its inner Dialog is currently showing; a
        // null at either step gives false.
        return dialog?.dialog?.isShowing == true
    }

    // remove the user
    private fun removeUser(userInfo: UserInfo) {
        // Removal relies on UserInfo equality and drops the first match only.
        micUsers?.remove(userInfo)
        setMicUsers(micUsers)
    }

    // update the visibility of the up mic entry
    private fun refreshVisibility() {
        val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return
        // Type 1 hides the entry and skips both the list fetch and the label refresh.
        if (roomInfo.upMicType == 1) {
            upMicLayout.visibility = View.GONE
        } else {
            upMicLayout.visibility = View.VISIBLE
            loadMicList()
            refreshMicStatus()
        }
    }

    // ======================= check status =============================

    private fun refreshMicStatus() {
        val currentUid = getCurrentUid()
        val queueInfo = AvRoomDataManager.getInstance().getQueueInfoByAccount(currentUid.toString())

        // The first matching branch wins. An owner or manager with a non-empty queue sees the
        // invite label even while seated. A seated user sees the on-mic label before the in-queue
        // check is made.
        when {
            (AvRoomDataManager.getInstance().isSelfRoomOwner || AvRoomDataManager.getInstance().isRoomManager) && micUsers?.isNotEmpty() == true -> {
                micIcon.setImageResource(R.mipmap.ic_on_the_mic)
                micText.text = roomFragment.getString(R.string.empty_s_invite2)
            }

            queueInfo != null -> {
                micIcon.setImageResource(R.mipmap.ic_on_the_mic)
                micText.text = roomFragment.getString(R.string.s_1340_on_the_mic)
            }

            isUserInQueue() -> {
                micIcon.setImageResource(R.mipmap.ic_mic_queue)
                micText.text = roomFragment.getString(R.string.s_1340_in_queue)
            }

            else -> {
                micIcon.setImageResource(R.mipmap.ic_up_mic)
                micText.text = roomFragment.getString(R.string.s_1340_i_want_to_be_on_mic)
            }
        }
    }

    /**
     * A null list yields false.
     */
    fun isUserInQueue(): Boolean {
        return micUsers?.any { user ->
            user.uid == getCurrentUid()
        } == true
    }

    // ===================== room events ======================
    fun onUpMicMessage(roomEvent: RoomEvent) {
        roomEvent.message?.let { message ->
            val event = message.attachment as AudioUpMicAttachment?
            event?.let {
                // The badge is updated for every such message, whether or not a dialog is open.
                updateQueueNum(it.queueNum)
                // When the queue empties while the list dialog is open, the dialog's own list is
                // cleared too.
                if (it.queueNum == 0 && isDialogShowing(micListDialog)) {
                    micUsers?.clear()
                    refreshMicStatus()
                    micListDialog?.clearMicList()
                }
            }
        }
    }

    fun onUserOffMic(roomEvent: RoomEvent) {
        roomEvent.account?.let { account ->
            val userInfo = micUsers?.find { it.uid == account.toLong() }
            userInfo?.let { micUsers?.remove(it) }
        }

        // The label and both open dialogs are refreshed even when no user was removed.
        refreshMicStatus()
        if (isDialogShowing(micListDialog)) {
            micListDialog?.updateQueueStatus()
        }
        if (isDialogShowing(micDialog)) {
            micDialog?.refreshSelection()
        }
    }

    // ==================== others =========================

    fun setMicUsers(data: MutableList<UserInfo>?) {
        // Stores the given list itself, so later removeUser calls change that same list object.
        micUsers = data
        refreshMicStatus()
    }

    fun showUpMicDialog() {
        // Opening the dialog only hides the red badge; the handNotice path returns before the
        // count logic.
        updateQueueNum(0, handNotice = true)
        val parent = roomFragment

        val listDialog = AudioUpMicListDialog.newInstance()
        micListDialog = listDialog
        listDialog.setDismissCallback {
            // On dismiss, the dialog's final list replaces micUsers as a new mutable copy.
            setMicUsers(it.toMutableList())
        }
        listDialog.setItemClickCallback {
            val fragment = this.roomFragment
            val upMicDialog = AudioUpMicDialog.newInstance(it)
            micDialog = upMicDialog
            // A selected user who already has queue info only leaves the local list. Otherwise the
            // presenter is asked to seat them at index, and the success toast appears at once
            // without waiting for a result.
            upMicDialog.setOnMicSelectedListener { index: Int, selected: UserInfo ->
                val isInQueue = AvRoomDataManager.getInstance().getQueueInfoByAccount(selected.uid.toString()) != null
                if (isInQueue) {
                    removeUser(selected)
                } else {
                    (fragment.mvpPresenter as AudioRoomDetailPresenter<*>?)?.let { presenter ->
                        presenter.putUserOnMic(selected.uid, index)
                        removeUser(selected)
                    }
                    ToastUtils.showShort(upMicDialog.getString(R.string.s_operate_successfully))
                }
            }
            // Cancelling the seat picker reopens the list dialog it came from.
            upMicDialog.setOnCancelListener {
                val shownListDialog = micListDialog
                if (shownListDialog != null) {
                    fragment.showDialog(shownListDialog)
                }
            }
            fragment.showDialog(upMicDialog)
        }
        parent.showDialog(listDialog)
    }

    fun updateQueueNum(queueNum: Int, handNotice: Boolean = false) {
        if (handNotice) {
            redDot.visibility = View.GONE
            return
        }
        // A zero count also empties the local queue list and resets the badge.
        if (queueNum == 0) {
            micUsers?.clear()
            refreshMicStatus()
            redDot.text = "0"
            redDot.visibility = View.GONE
        } else {
            // Example: 150 shows "99+", while 42 shows "42".
            if (queueNum > 99) {
                redDot.visibility = View.VISIBLE
                redDot.text = "99+"
            } else {
                redDot.text = queueNum.toString()
                redDot.visibility = View.VISIBLE
            }
        }

        // For an owner or manager, a positive count overrides whatever label refreshMicStatus just
        // set with the invite label.
        if (queueNum > 0) {
            if (AvRoomDataManager.getInstance().isSelfRoomOwner || AvRoomDataManager.getInstance().isRoomManager) {
                micIcon.setImageResource(R.mipmap.ic_on_the_mic)
                micText.text = roomFragment.getString(R.string.empty_s_invite2)
            }
        }
    }
}
