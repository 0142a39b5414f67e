/*
 * Shows a room owner's end-of-session summary: nickname, two avatar images, and the room's live
 * time, visitor count and diamond count. start passes the user and room ids as extras, which are
 * read lazily. onCreate binds the layout and fills user info. It does so at once from the cached
 * self info, or else by requesting the user's info and waiting for the onRequestUserInfo core
 * event. It then asks the presenter for the finish detail, which returns through showFinishDetail.
 */
package com.norroro.mobile.feature.room.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.config.UserInfoListener
import app.config.UserInfoService
import app.image.loadImageInternal
import app.view.contract.UserDetailView
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.RoomFramePresenter
import com.pelnemex.erban.databinding.ActivityRoomOwnerFinishBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.FinishDetailInfo
import com.pelnemex.xchat_core.bean.UserInfo
import core.CoreEvent
import core.ServiceLocator
import com.norroro.mobile.utils.Dimens

@CreatePresenter(
        RoomFramePresenter::class
)
class RoomOwnerFinishActivity : BaseMvpActivity<UserDetailView, RoomFramePresenter>(), UserDetailView {

    private var binding: ActivityRoomOwnerFinishBinding? = null
    /**
     * Non-null view of binding; throws if read before onCreate assigns it.
     */
    private val binding2: ActivityRoomOwnerFinishBinding get() = binding!!

    // 使用 by lazy 实现懒加载，并处理 intent 为 null 的情况
    private val userId: Long by lazy {
        intent?.getLongExtra(KEY_USER_ID, 0L) ?: 0L
    }
    private val roomId: Long by lazy {
        intent?.getLongExtra(KEY_ROOM_ID, 0L) ?: 0L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomOwnerFinishBinding.inflate(this.layoutInflater)
        setContentView(binding2.root)

        // If no UserInfoService is registered, no user info is bound or requested.
        ServiceLocator.getCore(UserInfoService::class.java)?.let { userInfoService ->
            userInfoService.getSelfUserInfo()?.let {
                bindUserInfo(it)
            } ?: run {
                // The reply arrives asynchronously through onRequestUserInfo rather than as a
                // return value.
                userInfoService.getUserInfo(userId, true)
            }
        }

        // 加载房间结束详情
        mvpPresenter.loadFinishDetail(roomId)

        binding2.ivClose.setOnClickListener { finish() }
        binding2.tvBack.setOnClickListener { finish() }
    }

    private fun bindUserInfo(userInfo: UserInfo) {
        binding2.tvNick.text = userInfo.nick
        // Both images are requested at the same square size.
        val avatarSize = Dimens.avatarImageSize
        // The cover gets rounded corners of radius 15, while the avatar below gets a blur of
        // radius 15 instead.
        binding2.ivCover.loadImageInternal(
                context = this,
                url = userInfo.avatar,
                width = avatarSize,
                height = avatarSize,
                cornerRadius = 15
        )
        binding2.ivAvatar.loadImageInternal(
                context = this,
                url = userInfo.avatar,
                blurRadius = 15,
                width = avatarSize,
                height = avatarSize
        )
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        // Null info, or info for any uid other than userId, is ignored, so events for other users
        // do not overwrite the screen.
        userInfo?.uid?.takeIf { it == userId }?.let { bindUserInfo(userInfo) }
    }

    companion object {
        const val KEY_USER_ID = "USER_ID"
        const val KEY_ROOM_ID = "ROOM_ID"

        @JvmStatic
        fun start(context: Context, userId: Long, roomId: Long) {
            context.startActivity(Intent(context, RoomOwnerFinishActivity::class.java).apply {
                putExtra(KEY_USER_ID, userId)
                putExtra(KEY_ROOM_ID, roomId)
            })
        }
    }

    override fun showFinishDetail(detailInfo: FinishDetailInfo?) {
        if (detailInfo != null) {
            binding2.tvLiveTime.text = detailInfo.liveTime
            binding2.tvPeopleNum.text = detailInfo.peopleNum.toString()
            binding2.tvDiamondNum.text = detailInfo.diamondNum.toString()
        } else {
            // A null detail shows zeroed placeholders, so the fields never keep layout defaults.
            binding2.tvLiveTime.text = "00:00:00"
            binding2.tvPeopleNum.text = "0"
            binding2.tvDiamondNum.text = "0"
        }
    }
}
