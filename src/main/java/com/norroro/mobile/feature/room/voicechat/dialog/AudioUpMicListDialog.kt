/*
 * Shows the current room's mic queue as a bottom dialog, lets the user join or leave it, and lets
 * room managers or the owner clear it. initViews sets up the list and buttons, refreshes the
 * status, then fetches the queue. The results of the list, join/leave and clear requests all pass
 * through updateMicList. It swaps the adapter data, toggles the empty view and can call
 * updateQueueStatus to rewrite the title and the queue button. Every request joins one
 * CompositeDisposable, which is cleared on dismiss before the dismiss callback gets the adapter's
 * final list.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiProvider
import app.image.loadImageInternal
import account.user.LoginApi
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogAudioUpMicListBinding
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import dimens.Dimens2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import core.ServiceLocator

class AudioUpMicListDialog: BaseStatusDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): AudioUpMicListDialog {
            return AudioUpMicListDialog()
        }

    }

    /**
     * Set in createCustomView; every view access in this class assumes that has already run.
     */
    private lateinit var _binding: DialogAudioUpMicListBinding

    /**
     * Assigned only in initViews. findMyPosition, updateQueueStatus, clearMicList and onDismiss
     * all read it, so calling them before initViews throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MicListAdpater

    private var title = ""
    private val disposables = CompositeDisposable()
    /**
     * Receives the adapter's list as it stands when the dialog is dismissed.
     */
    private var dismissCallback: ((List<UserInfo>) -> Unit)? = null
    private var itemClickCallback: ((userInfo: UserInfo) -> Unit)? = null

    override fun setGravity(): Int {
        return Gravity.BOTTOM;
    }

    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }

    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    fun setDismissCallback(callback: ((list: List<UserInfo>) -> Unit)?) {
        dismissCallback = callback
    }

    fun setItemClickCallback(callback: ((userInfo: UserInfo) -> Unit)?) {
        this.itemClickCallback = callback
    }

    override fun createCustomView(): View {
        _binding = DialogAudioUpMicListBinding.inflate(layoutInflater, null, false)
        return _binding.root
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            // Full width and a fixed 356dp high, with a transparent window background so the
            // layout's own background shows.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, Dimens.dpToPx(356))
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Shows a count of 0 until getMicList returns.
        _binding.tvTitle.text = getString(R.string.s_1340_waiting_lists, "0")
        val adpater = MicListAdpater()
        _binding.rvMicList.adapter = adpater
        _binding.rvMicList.layoutManager = LinearLayoutManager(context)
        // Fires only for child views registered with addOnClickListener, which is just the invite
        // view in convert. The dialog is dismissed first, then the callback gets the tapped row's
        // user.
        adpater.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            this.dismiss()
            itemClickCallback?.let {
                (adapter.data[position] as UserInfo).let(it)
            }
        }
        adapter = adpater
        // Only managers and the room owner see the clear-queue button.
        if (AvRoomDataManager.getInstance().isRoomManager || AvRoomDataManager.getInstance().isSelfRoomOwner) {
            _binding.tvClearQueue.visibility = View.VISIBLE
        } else {
            _binding.tvClearQueue.visibility = View.GONE
        }

        _binding.tvQueue.setOnClickListener {
            val uid = getCurrentUserId()
            // Already on a mic seat: nothing to queue for
            if (AvRoomDataManager.getInstance().getQueueInfoByAccount(uid.toString()) != null) {
                return@setOnClickListener
            }
            applyMic()
        }

        _binding.tvClearQueue.setOnClickListener {
            clearQueueUpMic()
        }
        // The first status pass runs on the empty adapter, so the button already reads "on the
        // mic" when that applies. getMicList then refreshes both the list and the status
        // asynchronously.
        updateQueueStatus()
        getMicList()
    }

    private fun applyMic() {
        // 1 joins the queue, 2 leaves it when already queued
        val queueType = if (findMyPosition() == -1) 1 else 2
        // With no room info no request is sent and nothing changes.
        AvRoomDataManager.getInstance().roomInfo?.let { roomInfo ->
            ApiProvider.instance.serverApi.queueUpMic(uid = getCurrentUserId(), optUid = getCurrentUserId(), roomId = roomInfo.roomId, type = queueType)
                    .observeOnMainThread({
                        // A null payload leaves the current list in place, while an empty list
                        // clears it.
                        val list = it.data
                        if (list != null) {
                            updateMicList(list, true)
                        }
                    }, {
                        ToastUtils.showShort(it.message.toString())
                    }).addTo(disposables)
        }
    }

    private fun clearQueueUpMic() {
        AvRoomDataManager.getInstance().roomInfo?.let { roomInfo ->
            ApiProvider.instance.serverApi.clearQueueUpMic(uid = getCurrentUserId(), roomId = roomInfo.roomId)
                    .observeOnMainThread({
                        ToastUtils.showShort(getString(R.string.s_operate_successfully))
                        // After a successful clear the list is emptied locally rather than fetched
                        // again.
                        updateMicList(ArrayList(), true)
                    }, {
                        ToastUtils.showShort(it.message.toString())
                    }).addTo(disposables)
        }
    }

    /**
     * Local only: it empties the list and refreshes the status without calling the server.
     */
    fun clearMicList() {
        updateMicList(ArrayList(), true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // clear() disposes pending requests but keeps the container usable if the dialog is shown
        // again.
        disposables.clear()
        dismissCallback?.let {
            it(adapter.data)
        }
    }

    private fun updateMicList(data: List<UserInfo>, isRefreshUI: Boolean) {
        // An empty list hides the RecyclerView and shows the empty view instead.
        if (data != null && data.isNotEmpty()) {
            _binding.rvMicList.visibility = View.VISIBLE
            _binding.emptyView.visibility = View.GONE
        } else {
            _binding.emptyView.visibility = View.VISIBLE
            _binding.rvMicList.visibility = View.GONE
        }
        adapter.setNewData(data)
        // updateQueueStatus passes false here. Passing true would call updateQueueStatus again,
        // which would find the user still on a seat and repeat forever.
        if (isRefreshUI) {
            updateQueueStatus()
        }
    }

    fun getCurrentUserId(): Long {
        return ServiceLocator.getCore(LoginApi::class.java).getCurrentUid();
    }

    fun getMicList() {
        AvRoomDataManager.getInstance().roomInfo?.let { roomInfo ->
            ApiProvider.instance.serverApi.queueUpMicList(getCurrentUserId(), roomInfo.roomId)
                    .observeOnMainThread({
                        val list = it.data
                        if (list != null) {
                            updateMicList(list, true)
                        }
                    }, {
                        ToastUtils.showShort(it.message.toString())
                    }).addTo(disposables)
        }
    }

    /**
     * Returns the 0-based index of the first row whose uid matches the current user, or -1. If the
     * user is third in the queue the result is 2.
     */
    fun findMyPosition(): Int {
        val list = adapter.data
        var i = 0
        list.forEach {
            if (it.uid == getCurrentUserId()) {
                return i
            }
            i++
        }
        return -1
    }

    fun updateQueueStatus() {
        // A non-null result means the user already holds a mic seat, so any queue entry of theirs
        // is dropped from the display.
        val info = AvRoomDataManager.getInstance().getQueueInfoByAccount(getCurrentUserId().toString())
        // This is the adapter's own list, so after the removals below list.size counts only the
        // remaining entries.
        val list = adapter.data
        if (info != null) {
            // Walk backwards so removing an entry does not shift the ones still to be checked
            for (i in adapter.data.size - 1 downTo 0) {
                val queueUpMicInfo = adapter.data[i] as UserInfo
                if (queueUpMicInfo.uid == getCurrentUserId()) {
                    adapter.remove(i)
                }
            }
            updateMicList(list, false)
            _binding.tvTitle.text = StringUtils.getString(R.string.s_1340_waiting_lists, list.size.toString())
            _binding.tvQueue.text = StringUtils.getString(R.string.s_1340_already_on_the_mic)
            return
        }
        // The title is 1-based: index 0 shows "you are number 1".
        var index = findMyPosition()
        if (index != -1) {
            _binding.tvQueue.text = StringUtils.getString(R.string.s_1340_cancel_queuing)
            _binding.tvTitle.text = StringUtils.getString(R.string.s_1340_you_are_number_, (index+1).toString())
        } else {
            _binding.tvTitle.text = StringUtils.getString(R.string.s_1340_waiting_lists, list.size.toString())
            _binding.tvQueue.text = StringUtils.getString(R.string.s_1340_queue)
        }
    }

    /**
     * This is a nested class, not an inner one, so it cannot reach the dialog's members.
     */
    class MicListAdpater: BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_list_audio_up_mic_layout) {
        override fun convert(helper: BaseViewHolder, item: UserInfo) {
            // The invite button is visible only to managers or the room owner. The owner check
            // here uses isRoomOwnerUid with the current uid, not isSelfRoomOwner as the dialog
            // does. The row number is layoutPosition plus 1.
            helper.setGone(R.id.invite, AvRoomDataManager.getInstance().isRoomManager || AvRoomDataManager.getInstance().isRoomOwnerUid(getCurrentUserId()))
                    .setText(R.id.tv_index, (helper.layoutPosition + 1).toString())
                    .setText(R.id.mic_name, item.nick)
                    .setText(R.id.mic_id, "ID:" + item.erbanNo)
                    .setImageResource(R.id.iv_level, getLevelIconId(item.experLevel, false))
                    .setImageResource(R.id.iv_ml, getLevelIconId(item.charmLevel, true))
                    .addOnClickListener(R.id.invite)
            val iv_avatar = helper.getView<ImageView>(R.id.mic_avatar)
            // Loads the avatar at 50dp square as a circle. The same placeholder drawable is passed
            // for both placeholder arguments.
            iv_avatar.loadImageInternal(mContext, item.avatar, Dimens2.getSize50Dp(), Dimens2.getSize50Dp(), R.drawable.ic_user_circle_avatar_placeholder, R.drawable.ic_user_circle_avatar_placeholder, isCircle = true)
        }

        // Level icons are mipmaps named lv<level> or ml<level>, capped at 100
        private fun getLevelIconId(experLevel: Int, isCharm: Boolean) : Int {
            var lv = experLevel
            // Example: experience level 150 resolves to lv100, and charm level 7 to ml7.
            // getIdentifier returns 0 when no mipmap with that name exists.
            if (lv > 100) lv = 100
            val name = if (isCharm) "ml${lv}" else "lv${lv}"
            return mContext.resources.getIdentifier(name, "mipmap", mContext.packageName)
        }

        /**
         * This duplicates the dialog's method because the nested adapter has no reference to the
         * dialog instance.
         */
        fun getCurrentUserId() : Long{
            return ServiceLocator.getCore(LoginApi::class.java).getCurrentUid();
        }
    }

}
