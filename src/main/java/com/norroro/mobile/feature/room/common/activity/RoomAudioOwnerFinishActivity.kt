/*
 * Shows the end-of-room screen for a room owner: it reads the user and room ids from the launching
 * intent, shows a nickname and avatar, and asks the presenter for the room's finish details. User
 * info comes straight from the service's self user when that is present; otherwise a request is
 * sent and the answer arrives later through onRequestUserInfo, which keeps it only if its uid
 * matches. The presenter answers through showFinishDetail, which writes the people count. Every
 * view access goes through the binding getter, which throws until onCreate has set _binding.
 */
package com.norroro.mobile.feature.room.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.config.UserInfoListener
import app.config.UserInfoService
import app.image.AvatarLoader
import app.image.loadImageInternal
import app.view.contract.UserDetailView
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.RoomFramePresenter
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityRoomMiddleEastOwnerFinishBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.FinishDetailInfo
import com.pelnemex.xchat_core.bean.UserInfo
import core.CoreEvent
import core.ServiceLocator

@CreatePresenter(RoomFramePresenter::class)
class RoomAudioOwnerFinishActivity : BaseMvpActivity<UserDetailView, RoomFramePresenter>(), UserDetailView {

    companion object {
        private const val USER_ID = "USER_ID"
        private const val ROOM_ID = "ROOM_ID"

        @JvmStatic
        fun start(context: Context, userId: Long, roomId: Long) {
            val intent = Intent(context, RoomAudioOwnerFinishActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(ROOM_ID, roomId)
            context.startActivity(intent)
        }
    }

    private var _binding: ActivityRoomMiddleEastOwnerFinishBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy, so it is read from the intent on first use; a missing extra or a null intent both give
     * 0.
     */
    private val userId by lazy { intent?.getLongExtra(USER_ID, 0L) ?: 0L }
    private val roomId by lazy { intent?.getLongExtra(ROOM_ID, 0L) ?: 0L }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRoomMiddleEastOwnerFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the service lookup returns null, no user info is shown or requested.
        val service = ServiceLocator.getCore(UserInfoService::class.java)
        service?.let {
            val selfUser = it.selfUserInfo
            if (selfUser != null) {
                // The self user is shown as is, without comparing its uid to userId.
                showUserInfo2(selfUser)
            } else {
                // Nothing is done with a return value here; the answer is expected through
                // onRequestUserInfo.
                it.getUserInfo(userId, true)
            }
        }

        mvpPresenter.loadFinishDetail(roomId)
        binding.d.setOnClickListener { this.finish() }
        binding.b.setOnClickListener { this.finish() }
    }

    /**
     * A null detail shows "0"; otherwise peopleNum is written as text, for example 12 becomes
     * "12".
     */
    override fun showFinishDetail(detailInfo: FinishDetailInfo?) {
        detailInfo?.let {
            binding.e.text = detailInfo.peopleNum.toString()
        } ?: kotlin.run {
            binding.e.text = "0"
        }
    }

    /**
     * The annotation subscribes this method to UserInfoListener events, so it may receive answers
     * for other users, which the uid check drops.
     */
    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        // 缓存中没有数据时，由请求返回的用户信息更新
        userInfo?.takeIf { it.uid == userId }?.let { showUserInfo2(it) }
    }

    private fun showUserInfo2(userInfo: UserInfo) {
        binding.f.text = userInfo.nick
        // A local drawable is set before the remote blurred load on the same view starts.
        binding.c.setImageDrawable(getDrawable(R.mipmap.ic_audio_finish_bg))
        binding.c.loadImageInternal(this, userInfo.avatar, 360, 640, blurRadius = 15)
        AvatarLoader.loadAvatar(this, userInfo.avatar, binding.a, true)
    }
}
