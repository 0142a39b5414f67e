/*
 * A bottom sheet for picking a mic seat to invite a given user onto. newInstance stores the user
 * in the arguments, and initViews reads it back. initViews also fills a five-column grid with seat
 * indexes 0 until the room's micNum. Tapping an available seat selects it and enables the invite
 * button (binding.c). Invite passes the selected index and the user to the onMicSelected callback
 * and then dismisses. The host may call refreshSelection or reloadMicList after the room state
 * changes, but both do nothing until initViews has created the adapter.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogAudioUpMicBinding
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager

class AudioUpMicDialog : BaseStatusDialogFragment() {

    private lateinit var binding: DialogAudioUpMicBinding
    /**
     * The data holds seat indexes in order, so a grid position equals its seat index.
     * selectedPosition is -1 when no seat is selected.
     */
    lateinit var adapter: MicAdapter
    private var targetUser: UserInfo? = null

    // 回调接口
    private var onMicSelected: ((Int, UserInfo) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun setGravity(): Int = Gravity.BOTTOM
    override fun setOnTouchOutSideCancel(): Boolean = true
    override fun setWindowAnimations(): Int = R.style.ErbanWindowAnimationStyle

    override fun createCustomView(): View {
        binding = DialogAudioUpMicBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // 底部弹窗的宽度铺满
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // 获取传入的用户信息
        arguments?.let {
            // If the argument is missing or not a UserInfo this stays null, and the title then
            // shows no nick.
            targetUser = it.getSerializable("account") as? UserInfo
        }

        // 设置标题
        binding.e.text = getString(R.string.s_1340_invite_, targetUser?.nick.orEmpty())

        // 初始化麦位列表
        adapter = MicAdapter().also { statusAdapter ->
            binding.d.adapter = statusAdapter
            // Five seats per row, so a micNum of 9 gives a row of 5 and a row of 4.
            binding.d.layoutManager = GridLayoutManager(context, 5)
            val roomInfo = AvRoomDataManager.getInstance().roomInfo
            // If the room info is null, no seats are added and the grid stays empty.
            roomInfo?.let {
                // 初始化麦位数据
                for (x in 0 until it.micNum) {
                    statusAdapter.addData(x)
                }
            }
            // 设置点击事件
            statusAdapter.setOnItemClickListener { adapter, view, position ->
                onMicItemClick(statusAdapter, adapter, view, position)
            }
        }

        // 设置邀请按钮点击事件
        binding.c.setOnClickListener {
            onInviteClick(it)
        }

        // 设置取消按钮点击事件
        binding.b.setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * 麦位项点击事件
     */
    private fun onMicItemClick(
        statusAdapter: MicAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 检查麦位是否可选
        val isValid = isMicAvailable(position)
        if (!isValid) return

        // The invite button stays enabled from this point until refreshSelection or reloadMicList
        // clears the selection.
        binding.c.isEnabled = true
        // 更新选中状态
        val lastSelectedPosition = statusAdapter.selectedPosition
        // The previous seat is redrawn so its highlight goes away. A value of -1 means there is
        // nothing to clear.
        if (lastSelectedPosition != -1) {
            statusAdapter.notifyItemChanged(lastSelectedPosition)
        }
        statusAdapter.selectedPosition = position
        statusAdapter.notifyItemChanged(position)
    }

    /**
     * 邀请按钮点击事件
     */
    private fun onInviteClick(view: View) {
        val target = targetUser

        // With no user in the arguments, invite does nothing and the dialog stays open.
        if (target != null) {
            // 通知上层：让选中的用户上麦到指定位置
            onMicSelected?.invoke(adapter.selectedPosition, target)
            dismiss()
        }
    }

    /**
     * 取消按钮点击事件
     */
    private fun onCancelClick(view: View) {
        onCancel?.invoke()
        dismiss()
    }

    /**
     * 检查麦位是否可用
     */
    private fun isMicAvailable(position: Int): Boolean {
        val avRoomDataManager = AvRoomDataManager.getInstance()
        // The lookup is keyed by the grid position, which is the seat index. A seat with no queue
        // entry counts as free below.
        val roomQueueInfo = avRoomDataManager.micQueueInfos[position]

        // A locked seat with no member is refused. Otherwise the occupancy check below decides.
        if (roomQueueInfo?.mRoomMicInfo?.isMicLock == true) {
            // 麦位被锁定，需要检查是否有成员
            if (roomQueueInfo?.mChatRoomMember == null) {
                return false
            }
        }

        // 检查麦位是否被占用
        return roomQueueInfo?.mChatRoomMember?.account.isNullOrEmpty()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelection() {
        // This guard covers calls made before initViews has run.
        if (!::adapter.isInitialized) return

        val selectedPos = adapter.selectedPosition
        // If the selected seat has since become taken, or locked while empty, the selection is
        // dropped and invite is disabled again.
        if (adapter.selectedPosition != -1 && !isMicAvailable(selectedPos)) {
            adapter.selectedPosition = -1
            binding.c.isEnabled = false
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 重新加载麦位列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reloadMicList() {
        if (!::adapter.isInitialized) return

        // The selection is reset because the seat count may change and the old index may no longer
        // exist.
        adapter.selectedPosition = -1
        binding.c.isEnabled = false

        // 清空并重新添加数据
        adapter.data.clear()
        // The list is rebuilt from the current micNum, so a change from 5 to 8 seats gives indexes
        // 0 to 7.
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        roomInfo?.let {
            for (x in 0 until it.micNum) {
                adapter.addData(x)
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun setOnCancelListener(listener: (() -> Unit)?) {
        onCancel = listener
    }

    /**
     * The listener gets the seat index and the invited user, then the dialog dismisses itself.
     */
    fun setOnMicSelectedListener(listener: ((Int, UserInfo) -> Unit)?) {
        onMicSelected = listener
    }

    companion object {
        /**
         * 创建实例的工厂方法
         */
        @JvmStatic
        fun newInstance(account: UserInfo): AudioUpMicDialog {
            // The user travels in the arguments under "account", which initViews reads back.
            return AudioUpMicDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("account", account)
                }
            }
        }
    }
}
