/*
 * Shows a bottom-sheet profile card for one room member, picked by a uid passed in the arguments,
 * with follow, chat, gift, profile and mic or room moderation actions. When the view is created it
 * draws whatever user data is cached and then asks the user service for fresh data. Both the
 * network callback and the core-event handler run updateVisibility and then bindUserInfo. Most
 * actions pass the target UserInfo to an outside UserActionListener and dismiss. The follow toggle
 * instead calls FollowRepository itself and flips the local isAttention flag on success.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ColorUtils
import com.norroro.mobile.base.dialog.BaseBottomDialogFragment
import com.norroro.mobile.feature.old.activity.UserInfoActivity
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.utils.NiceNumberPlayManager
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.buildDownMicState
import com.norroro.mobile.utils.buildKickOutState
import com.norroro.mobile.utils.buildMuteState
import com.norroro.mobile.utils.getDrawable
import com.norroro.mobile.utils.setDrawableTop
import com.norroro.mobile.widget.HeadwearUIModel
import com.lmlite.mobile.R
import com.netease.nim.uikit.NimUIKit
import com.pelnemex.erban.databinding.DialogVideoRoomUserInfoBinding
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.FollowRepository
import app.config.UserInfoListener
import app.config.UserInfoService
import app.country.CountryRepository
import app.image.AvatarLoader
import app.image.DateFormatter
import app.image.loadImage
import app.room.callback.UserActionListener
import dimens.Dimens2
import core.CoreEvent
import core.ServiceLocator
import java.util.Locale

class RoomUserInfoDialog: BaseBottomDialogFragment() {

    companion object {
        private val TAG = RoomUserInfoDialog::class.java.simpleName
        val logTag: String
            get() = TAG

        @JvmStatic
        fun newInstance(uid: Long): RoomUserInfoDialog = RoomUserInfoDialog().apply {
            // The uid is stored under "uid" and read back lazily by targetUid; a dialog built
            // without this factory gets a targetUid of 0.
            arguments = bundleOf("uid" to uid)
        }
    }

    private val binding by viewBinding(DialogVideoRoomUserInfoBinding::bind)
    private var targetUserInfo: UserInfo? = null
    private var selfUserInfo: UserInfo? = null
    private var eventListener: UserActionListener? = null
    /**
     * Built on first use, which happens in the follow click handler, so the unsynchronized lazy
     * mode is only reached from that click path.
     */
    private val userAttentionModel: FollowRepository by lazy(LazyThreadSafetyMode.NONE) { FollowRepository() }

    /**
     * Falls back to 0L when the arguments are missing or the value is not a Long; it is computed
     * once and not read again.
     */
    private val targetUid: Long by lazy { arguments?.get("uid") as? Long ?: 0L }

    override fun getLayoutId(): Int = R.layout.dialog_video_room_user_info

    override fun initData() = Unit

    override fun onRestoreState(savedInstanceState: Bundle?) = Unit

    override fun onViewCreated(savedInstanceState: Bundle?, rootView: View) = with(binding) {
        // Registering as a client is what lets onRequestUserInfo receive core events; onDestroy
        // removes the registration.
        ServiceLocator.addClient(this@RoomUserInfoDialog)
        selfUserInfo = ServiceLocator.getCore(UserInfoService::class.java)
            .getSelfUserInfo()
        targetUserInfo = ServiceLocator.getCore(UserInfoService::class.java)
            .getCachedUserInfo(targetUid)

        // A cache hit gives an immediate render; on a miss the views stay unbound until
        // requestUserInfo or the core event delivers data.
        targetUserInfo?.let {
            updateVisibility(it)
            bindUserInfo()
        }

        requestUserInfo()

        roomQuoteTextView.setOnClickListener {
            dismiss()
            // The dialog is dismissed first, so if no target is loaded yet the room launch is
            // skipped but the dialog still closes.
            VoiceChatRoomLauncher.enterRoom(
                appContext, targetUserInfo?.uid ?: return@setOnClickListener, 3
            )
        }

        // This button calls kickFromRoom, which reports the target through onMenuClick.
        muteMicRoomImageView.setOnClickListener {
            kickFromRoom()
        }

        dtUserInfo.setOnClickListener {
            UserInfoActivity.startFromRoom(appContext, targetUid, true)
            dismiss()
        }

        // Only the uid is reported, so this works even before any UserInfo has loaded.
        tvSendGift.setOnClickListener {
            eventListener?.onUserLoaded(targetUid)
            dismiss()
        }

        avatarRoundedImageView.setOnClickListener {
            UserInfoActivity.startFromRoom(appContext, targetUid, true)
            dismiss()
        }

        roomUserInfoMenuImageView.setOnClickListener {
            // Dismisses even when no target is loaded, in which case nothing is reported.
            targetUserInfo?.let { eventListener?.onFollowClick(it) }
            dismiss()
        }

        tvMsg.setOnClickListener {
            targetUserInfo?.let {
                NimUIKit.startP2PSession(
                    context,
                    it.uid.toString(),
                    it.nick
                )
            }
            dismiss()
        }

        tvAitPeople.setOnClickListener {
            targetUserInfo?.let { eventListener?.onProfileClick(it) }
            dismiss()
        }

        kickOutRoomImageView.setOnClickListener {
            onRemoveFromMic()
        }

        kickOutMicList.setOnClickListener {
            val selfUserInfo = selfUserInfo ?: return@setOnClickListener
            val targetUserInfo = targetUserInfo

            // Example: self uid 100 and target uid 100 reports onMuteChanged(target, false) and
            // closes, skipping the admin checks below.
            if (targetUserInfo != null && selfUserInfo.uid == targetUserInfo.uid) {
                eventListener?.onMuteChanged(targetUserInfo, false)
                dismiss()
                return@setOnClickListener
            }

            val isSelfAdmin = selfUserInfo.isGlobalAdmin
            val isTargetAdmin = targetUserInfo?.isGlobalAdmin == true

            // When both users are global admins only a toast is shown and the dialog stays open.
            if (isSelfAdmin && isTargetAdmin) {
                ToastUtils2.showToast(
                    getString(R.string.cant_kick_out_admin_on_mic_list)
                )
                return@setOnClickListener
            }

            // Example: self is an admin and the target is not, so onMuteChanged(target, true) is
            // sent. If the target is still null, nothing is sent but the dialog still dismisses.
            targetUserInfo?.let {
                eventListener?.onMuteChanged(
                    it,
                    selfUserInfo.isGlobalAdmin
                )
            }

            dismiss()
        }

        tvAttentionBg.setOnClickListener {
            targetUserInfo?.let {
                toggleAttention(it)
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceLocator.removeClient(this)
        // Dropping the listener releases the host's reference, so no callback reaches it after
        // destruction.
        eventListener = null
    }

    fun setOnHandleEventListener(onHandleEventListener: UserActionListener?) {
        eventListener = onHandleEventListener
    }

    private var onDismissAction: (() -> Unit)? = null

    /** Runs once each time the dialog is dismissed. */
    fun setOnDismissAction(action: (() -> Unit)?) {
        onDismissAction = action
    }

    /**
     * The stored action persists across dismissals and also fires when the action buttons call
     * dismiss(); pass null to stop it.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        // Core events are broadcast, so only ones for targetUid that arrive while the dialog is
        // visible are applied; others are dropped and not queued.
        if (userInfo != null && userInfo.uid == targetUid && isVisible) {
            targetUserInfo = userInfo
            updateVisibility(userInfo)
            bindUserInfo()
        }
    }

    private fun updateAttentionButton(isAttention: Boolean) {
        // true shows the followed icon and label, false shows the follow ones.
        binding.tvAttentionBg.setDrawableTop(
            getDrawable(
                appContext.resources,
                if (isAttention) R.drawable.ic_followed_user else R.drawable.ic_follow_user, 0
            )
        )
        binding.tvAttentionBg.text = appContext.resources.getString(
            if (isAttention) R.string.room_user_info_followed else R.string.room_user_info_follow
        )
    }

    private fun requestUserInfo() {
        ServiceLocator.getCore(UserInfoService::class.java)
            .requestUserInfo(targetUid, object : NetCallback<UserInfo>() {
                // Failures are ignored, so the dialog keeps the cached data or stays unbound.
                override fun onFailure(code: Int, message: String) {}

                override fun onSuccess(message: String, data: UserInfo) {
                    // The reply can arrive after the view is destroyed, and touching binding then
                    // would fail, so the update is skipped.
                    if (this@RoomUserInfoDialog.view == null) return
                    targetUserInfo = data
                    updateVisibility(data)
                    bindUserInfo()
                }
            })
    }

    private fun onRemoveFromMic() {
        targetUserInfo?.let { userInfo ->
            eventListener?.onUserUpdated(userInfo)
            dismiss()
        }
    }

    private fun kickFromRoom() {
        targetUserInfo?.let { userInfo ->
            eventListener?.onMenuClick(userInfo)
            dismiss()
        }
    }

    private fun toggleAttention(userInfo: UserInfo) {
        // Requests the opposite of the current flag; for example, isAttention false sends a like
        // of true.
        userAttentionModel.setUserLike(userInfo.uid, !(userInfo.isAttention), object: NetCallback<Any>() {
            override fun onFailure(code: Int, message: String?) {
                ToastUtils2.showError(message)
            }
            override fun onSuccess(message: String?, response: Any?) {
                // The flag is flipped on the passed object before the view check, so it changes
                // even if the dialog has closed; the button is redrawn only while the view exists.
                userInfo.isAttention = !(userInfo.isAttention)
                if (this@RoomUserInfoDialog.view == null) return
                updateAttentionButton(userInfo.isAttention)
            }
        })
    }

    // 刷新麦位显示状态
    private fun updateMuteIcon() {
        // 是否在麦位上
        if (buildMuteState(targetUserInfo)) {
            // Finds the mic queue entry by the uid as a string; if none exists the icon is left as
            // it was but is still made visible below.
            val queueInfo = AvRoomDataManager.getInstance().getQueueInfoByAccount(targetUserInfo!!.uid.toString())
            queueInfo?.let {
                // 是否开启麦位
                if (!queueInfo.mRoomMicInfo.isMicMute) {
                    binding.muteMicRoomImageView.setImageResource(R.drawable.icon_kicked_out_from_mic)
                } else {
                    binding.muteMicRoomImageView.setImageResource(R.drawable.icon_down_from_mic)
                }
            }
            binding.muteMicRoomImageView.visibility = View.VISIBLE
        } else {
            binding.muteMicRoomImageView.visibility = View.GONE
        }
    }

    private fun updateVisibility(userInfo: UserInfo): Unit = with(binding) {
        // Viewing yourself hides the moderation and follow menus and shows your own info block;
        // the down-mic entry still depends on buildDownMicState. The early return skips the
        // other-user settings below.
        if (targetUid == selfUserInfo?.uid) {
            firstMenuGroup.visibility = View.GONE
            kickOutRoomImageView.visibility = View.GONE
            llUserInfo.visibility = View.VISIBLE
            kickOutMicList.visibility = if (buildDownMicState(userInfo)) View.VISIBLE else View.GONE
            roomUserInfoMenuImageView.visibility = View.GONE
            return
        }
        // For another user the menu and first group are shown, and the two moderation entries
        // depend on the build state helpers.
        roomUserInfoMenuImageView.visibility = View.VISIBLE
        llUserInfo.visibility = View.GONE
        firstMenuGroup.visibility = View.VISIBLE
        // 是否需要显示下麦
        kickOutMicList.visibility = if (buildDownMicState(userInfo)) View.VISIBLE else View.GONE
        kickOutRoomImageView.visibility = if (buildKickOutState(userInfo)) View.VISIBLE else View.GONE
    }

    private fun bindUserInfo() = with(binding) {
        // run on a null target does nothing, so the views keep their previous content.
        targetUserInfo?.run {
            userWornMedalsColumnView.bind(wearList)
            nicknameVipExclusiveTextView.text = this.nick
            levelView.setupLevelView(this)
            levelView.setExperLevel(this.experLevel)
            levelView.setCharmLevel(this.charmLevel)

            AvatarLoader.loadAvatar(context, this.avatar, avatarRoundedImageView, true)

            userGenderView.gender = this.gender
            userGenderView.userAge = DateFormatter.getAge(this.birth)

            tvContent.setVipBackground(this.vipId)
            boxHeadwearImageView.setVipHeadwear(this.vipId)

            // A pretty number uses white text, otherwise dark grey.
            tvUserId.setTextColor(ColorUtils.getColor(if (this.hasPrettyErbanNo) R.color.white else R.color.color_333333))

            if (this.hasPrettyErbanNo) {
                // In RTL the end margin is set to 10dp converted with the system display metrics,
                // for example 30px at density 3, and the start margin is cleared.
                if (RtlUtils.isRtl()) {
                    val param = tvUserId.layoutParams as FrameLayout.LayoutParams
                    val endMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f, Resources.getSystem().displayMetrics
                    ).toInt()
                    param.marginEnd = endMargin //这里就动态设置好了 _o_
                    param.marginStart = 0
                    tvUserId.layoutParams = param
                }
                // A pretty number is shown bare and starts the matching animation; otherwise it is
                // formatted through the room_owner_id string.
                tvUserId.text = String.format(Locale.US, this.erbanNo.toString())
                NiceNumberPlayManager.play(this.prettyErbanNoLevel, niceNumberSvgaImageView)
            } else {
                // Only this branch sets the size to 12, so the pretty branch keeps whatever size
                // the view already has.
                tvUserId.setTextSize(12f)
                tvUserId.text = String.format(Locale.US, getString(R.string.room_owner_id), this.erbanNo)
                val param = tvUserId.layoutParams as FrameLayout.LayoutParams
                param.marginStart = 0 //这里就动态设置好了 _o_
                tvUserId.layoutParams = param
            }

            // The flag image is loaded only when the repository returns a match; otherwise the
            // previous image stays.
            val countryName = this.country ?: ""
            val countryInfo = CountryRepository.getCountryByShort(countryName)
            countryInfo?.let {
                ivNationalFlag.loadImage(
                    this@RoomUserInfoDialog.binding.ivNationalFlag.context,
                    it.countryIcon,
                    0,
                    0
                )
            }
            updateAttentionButton(this.isAttention)
            headWearLayout.bind(lifecycleScope, HeadwearUIModel.fromUserInfo(this), Dimens2.size80DpAlt)

            // Runs last because it reads targetUserInfo and the mic queue rather than the run
            // receiver.
            updateMuteIcon()
        }
    }

}
