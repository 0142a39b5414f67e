/*
 * Shows the end-of-room screen to a guest: it loads finish details for roomId and then fills in
 * the host's nickname and avatar, the follow label and a two-column grid of recommended rooms.
 * isFollowed is the shared state; it is set from the details and then from showFlags, and each
 * follow click sends its opposite to the presenter. The follow control is disabled while a request
 * is pending and is enabled again in showFlags whether or not the request succeeded. Tapping a
 * recommended room starts it through VoiceChatRoomLauncher.
 */
package com.norroro.mobile.feature.room.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.view.contract.UserDetailView
import app.image.AvatarLoader
import app.image.loadImageInternal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.RoomFramePresenter
import com.norroro.mobile.feature.room.common.adapter.RoomGuestFinishRecommendAdapter
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityRoomGuestFinishBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.FinishDetailInfo
import com.pelnemex.xchat_core.bean.HomeRoom

@CreatePresenter(RoomFramePresenter::class)
class RoomGuestFinishActivity : BaseMvpActivity<UserDetailView, RoomFramePresenter>(), UserDetailView, BaseQuickAdapter.OnItemClickListener {

    companion object {
        private const val USER_ID = "USER_ID"
        private const val ROOM_ID = "ROOM_ID"

        @JvmStatic
        fun start(context: Context, userId: Long, roomId: Long) {
            val intent = Intent(context, RoomGuestFinishActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(ROOM_ID, roomId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays false until details arrive, so a click before then sends a follow request (true).
     */
    private var isFollowed = false
    private var _binding: ActivityRoomGuestFinishBinding? = null
    private val binding get() = _binding!!
    /**
     * Created on first use in showRecommendList, without synchronization; it reports item taps
     * back to onItemClick.
     */
    private val recommendAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RoomGuestFinishRecommendAdapter().apply {
            setOnItemClickListener(this@RoomGuestFinishActivity)
        }
    }
    /**
     * A missing extra or a null intent gives 0; both ids are read lazily on first access.
     */
    private val roomId by lazy(LazyThreadSafetyMode.NONE) { intent?.getLongExtra(ROOM_ID, 0L) ?: 0L }
    private val userId by lazy { intent?.getLongExtra(USER_ID, 0L) ?: 0L }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRoomGuestFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mvpPresenter.loadFinishDetail(roomId)

        binding.b.setOnClickListener { this.finish() }
        binding.e.setOnClickListener {
            // Disabling first blocks repeated clicks until showFlags re-enables it.
            binding.e.isEnabled = false
            mvpPresenter.setUserAttention(userId, !isFollowed)
        }
    }

    /**
     * A null detail blanks the nickname and avatar but leaves the follow label and the grid
     * untouched.
     */
    override fun showFinishDetail(detailInfo: FinishDetailInfo?) {
        detailInfo?.let {
            updateFollowState(detailInfo.isAttention)
            showUserInfo(detailInfo.nick, detailInfo.avatar)
            showRecommendList(detailInfo.recommendList)
        } ?: kotlin.run {
            showUserInfo("", "")
        }
    }

    /**
     * On failure, isFollowed and the label keep their old values, so the next click repeats the
     * same request.
     */
    override fun showFlags(result: Boolean, isAttention: Boolean) {
        if (result) updateFollowState(isAttention)
        binding.e.isEnabled = true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (adapter?.data?.getOrNull(position) as? HomeRoom)?.let {
            VoiceChatRoomLauncher.startRoom(
                this,
                it.uid,
                it.type,
                "", it.avatar, it.roomId
            )
        } ?: toast(R.string.s_operation_failed)
    }

    private fun showUserInfo(nick: String, avatar: String) {
        binding.g.text = nick
        // The same avatar URL feeds two views: one is loaded through loadImageInternal and the
        // other through AvatarLoader.
        binding.c.loadImageInternal(this, avatar, 0, 0)
        AvatarLoader.loadAvatar(this, avatar, binding.a, true)
    }

    private fun updateFollowState(isAttention: Boolean) {
        isFollowed = isAttention
        binding.e.text = if (isFollowed) getString(R.string.room_user_info_followed)
        else getString(R.string.room_user_info_follow)
    }

    /**
     * A null or empty list skips setup entirely, so the grid gets no adapter. Each non-empty call
     * sets a fresh layout manager and replaces the adapter's data.
     */
    private fun showRecommendList(recommendList: List<HomeRoom>?) {
        recommendList?.takeIf { list -> list.isNotEmpty() }?.let {
            binding.d.layoutManager = GridLayoutManager(this, 2)
            val defaultItemAnimator = binding.d.itemAnimator
            // Change animations are turned off only when the current animator is a
            // DefaultItemAnimator.
            if (defaultItemAnimator is DefaultItemAnimator) defaultItemAnimator.setSupportsChangeAnimations(false)
            binding.d.adapter = recommendAdapter
            recommendAdapter.setNewData(it)
            binding.d.setHasFixedSize(true)
        }
    }
}
