/*
 * Shows a user's profile screen, either one's own or another user's. It has a photo carousel and
 * header, a hosted profile fragment, and actions to follow, like, chat, send a gift, enter the
 * user's room, blacklist, report and ban. onCreate reads the user id from the intent, seeds
 * userInfo from the presenter's cache, wires the views, and then asks the presenter to load fresh
 * data. The ProfileView callbacks such as onUserInfoLoaded and onFriendStateLoaded redraw the
 * screen from the objects they receive. userInfo is the state every click handler reads, and it is
 * changed in place after follow, like, block and unblock succeed. Block type 2 is handled as a
 * device block and other values as an account block.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.juxiao.androidx.widget.AppToolBar
import com.juxiao.androidx.widget.DrawableTextView
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.component.DialogManager
import com.norroro.mobile.contract.presenter.MinePresenter
import com.norroro.mobile.data.service.UserService
import com.norroro.mobile.extend.colorOf
import com.norroro.mobile.feature.old.ProfileView
import com.norroro.mobile.feature.old.dialog.BannedReasonFillingDialog
import com.norroro.mobile.feature.old.dialog.ExclusiveApplyUpMicroDialog
import com.norroro.mobile.feature.old.dialog.GiveGiftDialog
import com.norroro.mobile.feature.old.dialog.OnPersonalityLabelsSaveListener
import com.norroro.mobile.feature.old.dialog.PersonalityLabelBottomDialog
import com.norroro.mobile.feature.old.dialog.PersonalityLabelPreloadModel
import com.norroro.mobile.feature.old.dialog.PersonalityTagsBottomSheetDialog
import com.norroro.mobile.feature.old.dialog.PersonalityTagsOfUserPreloadModel
import com.norroro.mobile.feature.old.fragment.UserInfoFragment
import com.norroro.mobile.feature.room.voicechat.other.createDualTextItem
import com.norroro.mobile.feature.room.voicechat.other.RoomActionMenus
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.feature.room.voicechat.pk.dialog.AppCommonDialog
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.LabelsUtils
import com.norroro.mobile.utils.UIHelper
import com.norroro.mobile.utils.observeOnMainThread
import com.norroro.mobile.view.PersonalityTagsCallback
import com.norroro.mobile.view.PersonalityTagsUIModel
import com.norroro.mobile.view.RoomInfoCallback
import com.norroro.mobile.view.UserInfoUiModel
import com.norroro.mobile.view.usersummaryinfo.UserSummaryInfoUIModel
import com.norroro.mobile.widget.effect.EffectPlayerListener
import com.lmlite.mobile.R
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.session.activity.P2PMessageActivity
import com.pelnemex.erban.databinding.ActivityUserInfoBinding
import com.pelnemex.erban.libcommon.base.old.SingleBtnClickListener
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.AlphaColorUtils
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.erban.libcommon.utils.FragmentHelper
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.BlockType
import com.pelnemex.xchat_core.bean.FriendStateInfo
import com.pelnemex.xchat_core.bean.LiveRoomInfo
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.bean.UserLabelInfo
import com.pelnemex.xchat_core.components.PermissionStrategyRegistry
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.FollowRepository
import com.pelnemex.xchat_core.repository.UserRepository
import app.api.ApiProvider
import app.api.AppApi
import app.adapter.BannerAdapter2
import app.adapter.PhotoBannerItem
import callback.ResultCallback
import app.image.CountryUtil
import app.image.loadImage
import core.CoreEvent
import core.ServiceLocator
import app.service.ServiceContractG
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import app.dialog.PopupButton
import app.config.UserInfoListener
import app.config.UserInfoService
import java.util.ArrayList

/**
 * 显示用户信息页面的 Activity，支持照片轮播、个人标签和好友状态管理。
 *
 * 这个 Activity 显示用户信息，允许查看资料、管理好友状态以及执行标签相关操作。
 * 采用 MVP 模式，将业务逻辑与 UI 交互解耦管理。 中文总结：用户档案页面 Activity，展示用户信息、照片轮播与好友状态，并支持标签操作。
 */
@CreatePresenter(MinePresenter::class)
class UserInfoActivity : BaseMvpActivity<ProfileView, MinePresenter>(),
    ProfileView, PersonalityTagsCallback, OnPersonalityLabelsSaveListener,
    RoomInfoCallback {
    /**
     * Set in onCreate before any view work. requireBinding throws if it is read while this is
     * still null, so onUserInfoLoaded and onCurrentUserInfoUpdate check it for null first.
     */
    private var binding: ActivityUserInfoBinding? = null

    /**
     * Non-null access to binding for code that runs after onCreate. Each read goes back to
     * binding, so it stays usable as long as binding is not cleared.
     */
    private val requireBinding: ActivityUserInfoBinding
        /**
         * 中文总结：用于获取 ActivityUserInfoBinding，确保视图绑定处于可用状态。
         */
        get() = binding!!

    /** 用户唯一标识 ID */
    private var userId: Long = 0

    /** 当前显示用户的资料信息 */
    private var userInfo: UserInfo? = null

    /** 是否从房间页面跳转进入 */
    private var startFromRoom = false

    /** 标题栏颜色渐变所对应的滚动距离（像素） */
    private var toolbarHeight = 16 * 26

    /** 底部“发送消息 / 点赞”按钮 */
    private lateinit var dtSendMsg: DrawableTextView
    /**
     * Assigned in initViews. appBarListener and bindListeners use these views, so initViews must
     * run before them, which is the order onCreate uses.
     */
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolBar: AppToolBar

    /** 承载用户信息 Fragment 的容器 */
    private lateinit var contentFrame: FrameLayout

    /** 赠送礼物入口布局容器 */
    private lateinit var giveGiftLayout: RelativeLayout

    /** “赠送礼物”按钮中的图标 */
    private lateinit var giftImg: ImageView

    /** 显示封号提示标签的 TextView，仅在资料被封时可见 */
    private lateinit var blockHint: TextView

    /** 顶部照片轮播适配器，展示用户相册图片 */
    private val photoAdapter = BannerAdapter2(ArrayList<PhotoBannerItem>(), true)

    private var showAll = true
    /**
     * Created on the first follow toggle. NONE mode does no locking, so it must only be touched
     * from the main thread, where the click handlers run.
     */
    private val userAttentionModel: FollowRepository by lazy(LazyThreadSafetyMode.NONE) {
        FollowRepository()
    }

    /** 随 AppBarLayout 滚动改变标题栏背景、标题与图标 */
    private var appBarListener: AppBarLayout.OnOffsetChangedListener? =
        AppBarLayout.OnOffsetChangedListener { _, offset ->
            val offsetY = -offset
            // offset is zero when the bar is fully expanded and grows negative as it collapses, so
            // offsetY counts the pixels scrolled. Past toolbarHeight nothing is updated, and the
            // last styling stays in place.
            if (offsetY <= toolbarHeight) {
                // Example: toolbarHeight is 390 px (130 dp at density 3). A scroll of 195 px gives
                // ratio 0.5, the point where the title appears and the icons and title colour
                // switch from white to black.
                val ratio = offsetY.toFloat() / toolbarHeight
                toolBar.setBackgroundColor(AlphaColorUtils.getColorByFraction(ratio))
                // Below half of the fade the title stays empty. From 0.5 onward it shows the nick,
                // or passes null while userInfo is not loaded.
                toolBar.setTitle(if (ratio >= 0 && ratio < 0.5) "" else userInfo?.nick)
                toolBar.setLeftImgRes(
                    when {
                        ratio >= 0 && ratio < 0.5 -> R.drawable.bitmap_ic_back_white_dialog
                        else -> R.drawable.bitmap_ic_back_black_dialog
                    }
                )
                toolBar.setRightBtnImage(
                    when {
                        ratio >= 0 && ratio < 0.5 -> R.mipmap.user_info_menu_white
                        else -> R.mipmap.ic_user_info_menu_black
                    }
                )
                toolBar.setTitleColor(
                    when {
                        ratio >= 0 && ratio < 0.5 -> ContextCompat.getColor(this, R.color.white)
                        else -> ContextCompat.getColor(this, R.color.black)
                    }
                )
            }
        }

    /**
     * 初始化视图
     */

    private fun initViews() {
        // Replaces the default of 416 with 130 dp in pixels, so the fade distance follows the
        // screen density.
        toolbarHeight = DisplayUtils.dip2px(this, 130f)
        // Each !! makes a view id missing from the layout crash here at once.
        dtSendMsg = findViewById(R.id.dt_send_msg)!!
        appBarLayout = findViewById(R.id.abl_home_head)!!
        contentFrame = findViewById(R.id.vp_home_content)!!
        blockHint = findViewById(R.id.tv_banned_hint)!!
        toolBar = findViewById(R.id.toolbar)!!
        giveGiftLayout = findViewById(R.id.layout_give_gift)!!
        giftImg = findViewById(R.id.img_give_gift)!!
        // At this point userInfo is only the cached copy from readIntentExtras. If the cache had
        // nothing, the menu and follow state wait for onUserInfoLoaded, which repeats this setup
        // with fresh data.
        userInfo?.let {
            if (mvpPresenter.isMyUid(it.uid)) {
                requireBinding.menuContainer.visibility = View.GONE
            } else {
                requireBinding.menuContainer.visibility = View.VISIBLE
                requireBinding.followContainer.setOnClickListener { toggleFollow() }

            }
            updateFollowButton(it.isAttention)
        }



        back(toolBar)
        // The fragment receives userId, so readIntentExtras must already have set it.
        loadUserFragment()
    }

    /**
     * “加载用户数据”方法用于加载后续创建 UI 并渲染所需的数据。 中文总结：读取并准备数据，供界面展示或后续流程使用。
     */
    private fun loadUserData() {
        // Fresh data replaces the cached userInfo only when onUserInfoLoaded receives an object
        // with a matching uid.
        mvpPresenter.loadUserInfo(userId)
        mvpPresenter.removeVideo(userId)
    }

    /**
     * “绑定监听器”方法用于在组件之间建立回调或订阅关系。 中文总结：为相关组件注册监听和回调。
     */
    private fun bindListeners() {
        // 工具栏菜单
        toolBar.setOnRightBtnClickListener {
            // The menu depends on whether the viewed id is the signed-in user's. One's own profile
            // gets only the edit entry; other users get invite, ban, report and blacklist options.
            if (mvpPresenter.isMyUid(userId)) {
                showProfileMenu()
            } else {
                showMoreMenu()
            }
        }

        // AppBarLayout 偏移监听
        appBarLayout.addOnOffsetChangedListener(appBarListener)

        // 底部发送消息按钮
        dtSendMsg.setOnClickListener {
            // Taps do nothing while userInfo is null.
            userInfo?.apply {
                // isLike decides the button's meaning. When true, a P2P session opens. Otherwise a
                // like is sent, and onNoMoreData then sets isLike and relabels the button.
                if (isLike == 1) {
                    NimUIKit.startP2PSession(
                        this@UserInfoActivity,
                        uid.toString(),
                        nick
                    )
                } else {
                    sendLikeRequest()
                }
            }
        }

        // 赠送礼物按钮
        giveGiftLayout.setOnClickListener {
            // showGiftButton makes this entry visible only when joinFriendGift is non-null.
            // Confirming the dialog sends that gift's id to this uid through the presenter.
            userInfo?.let {
                val dialog = GiveGiftDialog.newInstance(it.joinFriendGift.giftUrl)
                dialog.setOnSingleBtnClickListener(object :
                    SingleBtnClickListener<Any> {
                    override fun onBtnClick() {
                        mvpPresenter.sendGift(it.joinFriendGift.giftId, it.uid)
                    }
                })
                showDialog(dialog)
            }
        }
    }

    /**
     * Sends the opposite of the current isAttention to the server. The local flag is flipped only
     * on success; then the button is redrawn and the changed object is written to the
     * UserInfoService cache. On failure the server message is shown and nothing changes. Example:
     * isAttention is false, so the request sends true, and on success the flag becomes true and
     * the button shows the followed icon.
     */
    private fun toggleFollow() {
        userAttentionModel.setUserLike(
            userInfo!!.uid,
            userInfo != null && !userInfo!!.isAttention,
            object : NetCallback<Any>() {
                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils2.showMessage(msg)
                }

                override fun onSuccess(message: String?, response: Any?) {

                    userInfo?.apply {
                        isAttention = !(userInfo?.isAttention ?: false)
                    }
                    updateFollowButton(userInfo?.isAttention ?: false)

                    ServiceLocator.getCore(UserInfoService::class.java)
                        .saveCacheUserInfo(userInfo)


                }
            }
        )
    }

    /**
     * 发送请求
     */
    private fun sendLikeRequest() {
        // Only asks the presenter to like userId. The button text changes in onNoMoreData, not
        // here.
        mvpPresenter.thumbUp(userId)
    }

    /**
     * 绑定，读取界面或数据状态。 中文总结：将界面与数据建立绑定。
     */
    private fun setupUserInfo(userInfo: UserInfo?) {
        // A null argument leaves the screen unchanged. This runs from both onUserInfoLoaded and
        // onCurrentUserInfoUpdate, so each call replaces the carousel items and reassigns the
        // click listeners rather than adding to them.
        userInfo?.let { info ->

            // 轮播图
            val items =
                if (info.privatePhoto != null && info.privatePhoto.isNotEmpty()) {
                    // Private photos are used when there are any. Otherwise the items are built
                    // from the profile fields.
                    PhotoBannerItem.fromPrivatePhotos(info.privatePhoto)
                } else {
                    // 私密相册为空时根据用户资料生成
                    PhotoBannerItem.fromUserInfo(info)
                }

            // 刷新轮播数据
            photoAdapter.setItems(items)
            // Must come after setItems so the indicator takes its dot count from the pager's new
            // items.
            requireBinding.indicator.updateIndicatorCounts(requireBinding.mLoopViewPagerLayout.indicatorCount)
            requireBinding.userInfoHeaderView.bind(
                lifecycleScope,
                UserInfoUiModel.from(info)
            )

            // 今日来访统计文本
            requireBinding.tvTodayVisit.text =
                getString(R.string.s_1330_todays_visitor_, info.visitors.toString())

            requireBinding.userSummaryInfoView.bind(
                lifecycle,
                lifecycleScope,
                this@UserInfoActivity,
                UserSummaryInfoUIModel.fromUserInfo(info), info
            )
            // 在 STARTED 状态下重复执行的空任务
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {

                }
            }



            requireBinding.userSummaryInfoView.delegate = this@UserInfoActivity

            // When isLike is 1 the button opens a chat, as the send-message handler shows. Any
            // other value labels it as a like.
            dtSendMsg.text =
                getString(if (info.isLike == 1) R.string.s_send_message else R.string.s_like)

            // Leaves any current room before entering this user's room, but only when the
            // presenter holds the signed-in user's info.
            requireBinding.findContainer.setOnClickListener {
                // 已登录时先退出当前房间
                mvpPresenter.myInfo?.let { _ ->
                    mvpPresenter.exitCurrentRoom(false)
                }
                VoiceChatRoomLauncher.enterRoomForUser(this, info, null)
            }


            requireBinding.roomContainer.setOnClickListener {
                // Entry is refused with a centred toast when both conditions hold. The values are
                // compared exactly as written.
                if (info.traceRotection == 1
                    && info.vipId > 5
                ) {
                    ToastUtils.make()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show(R.string.s_1620_failed)
                    return@setOnClickListener
                }

                val liveRoomInfo = info.inRoom
                if (liveRoomInfo != null) {


                    // For countries matched by CountryUtil.isSpecialCountry the room type is
                    // forced to 3 instead of the room's own type.
                    if (CountryUtil.isSpecialCountry(info.country)) {
                        VoiceChatRoomLauncher.startRoom(
                            this,
                            liveRoomInfo.uid,
                            3,
                        )
                    } else {
                        VoiceChatRoomLauncher.startRoom(
                            this,
                            liveRoomInfo.uid,
                            liveRoomInfo.type,
                        )
                    }


                } else {
                    toast(R.string.the_user_is_not_in_the_voice_room)
                }
            }
        }

    }

    // ========== Menu / Dialog / Blocking ==========
    /**
     * 显示封禁原因填写弹窗
     */
    private fun showBannedReasonFillingDialog(userInfo: UserInfo, @BlockType blockType: Int) {
        // Second step of the ban flow. Once a reason is confirmed, the duration list opens with
        // that reason, and the block type passes through unchanged.
        val fragment: BannedReasonFillingDialog = BannedReasonFillingDialog.newInstance()
        fragment.setOnReasonConfirmed {
            showBlockDurations(userInfo, blockType, it)
        }
        fragment.show(supportFragmentManager, BannedReasonFillingDialog::class.simpleName)
    }

    /**
     * 显示封禁操作菜单
     */
    private fun showBlockMenu() {
        // Builds two rows, one for the account and one for the device. A row is a two-line notice
        // with no action when another admin applied the block, an unblock action when this user
        // applied it, or a block action when nothing is blocked. Example: isBlock true with
        // isAccountBlockFromMe false gives the notice row for the account.
        userInfo?.let { info ->
            val deviceBlocked = info.deviceBlock == true && !info.isDeviceBlockFromMe
            val accountBlocked = info.isBlock && !info.isAccountBlockFromMe
            val menuList = mutableListOf<PopupButton>()
            if (accountBlocked) {
                menuList += createDualTextItem(
                    getString(R.string.s_1420_block_account),
                    R.color.color_666666.colorOf(),
                    getString(R.string.s_1590_this_account_has_been_banned_by_another_admin),
                    R.color.color_FF2A2A.colorOf(),
                )
            } else {
                menuList += RoomActionMenus.createTextItem(
                    getString(if (info.isBlock) R.string.user_un_block else R.string.user_block_account),
                ) {
                    if (info.isBlock) {
                        cancelBlockedOperation(info, 1)
                    } else {
                        showBannedReasonFillingDialog(info, 1)
                    }
                }
            }

            if (deviceBlocked) {
                menuList += createDualTextItem(
                    getString(R.string.user_un_block_device),
                    R.color.color_666666.colorOf(),
                    getString(R.string.s_1590_this_device_has_been_banned_by_another_admin),
                    R.color.color_FF2A2A.colorOf(),
                )
            } else {
                menuList += RoomActionMenus.createTextItem(
                    getString(if (info.deviceBlock == true) R.string.user_un_block_device else R.string.user_block_device),
                ) {
                    if (info.deviceBlock == true) {
                        cancelBlockedOperation(info, 2)
                    } else {
                        showBannedReasonFillingDialog(info, 2)
                    }
                }
            }

            dialogManager.showListDialog(menuList,
                getString(R.string.s_cancel),
            )
        }
    }

    /**
     * 切换黑名单
     */
    private fun toggleBlacklist() {
        // Membership is checked at tap time, so the confirm text and the action follow the current
        // blacklist state. Removal passes -1 as its second argument.
        if (mvpPresenter.isInBlackList2(userId.toString())) {
            dialogManager.showOkCancelDialog(
                getString(R.string.s_want_cancel_add_to_blacklist),
                true,
                object : DialogManager.OkDialogListener {
                    override fun onOk() {
                        mvpPresenter.removeFromBlackList2(userId.toString(), -1)
                    }
                },
            )
        } else {
            dialogManager.showOkCancelDialog(
                getString(R.string.s_after_added_to_blacklist),
                true,
                object : DialogManager.OkDialogListener {
                    override fun onOk() {
                        mvpPresenter.addToBlackList2(userId.toString())
                    }
                },
            )
        }
    }

    /**
     * 显示GIFT 按钮
     */
    private fun showGiftButton() {
        // The entry stays hidden when no joinFriendGift is set. The icon is loaded from the gift's
        // gifUrl.
        userInfo?.let { info ->
            val gift = info.joinFriendGift
            if (gift != null) {
                giveGiftLayout.visibility = View.VISIBLE
                giftImg.loadImage(this, gift.gifUrl, 0, 0)
            }
        }
    }

    /**
     * 封禁用户
     */
    private fun blockUser(
        userInfo: UserInfo,
        @BlockType blockType: Int,
        durationInDay: Int,
        blockDesc: String,
    ) {
        // On success the local flags record that this user applied the block, so showBlockMenu
        // then offers unblock instead of the notice row, and the server message is shown. Errors
        // only show a toast. The subscription is added to mCompositeDisposable.
        UserService.instance
            .blockUser(userId, durationInDay, blockType, blockDesc)
            .observeOnMainThread({
                if (blockType == 2) {
                    userInfo.deviceBlock = true
                    userInfo.isDeviceBlockFromMe = true
                } else {
                    userInfo.isBlock = true
                    userInfo.isAccountBlockFromMe = true
                }
                toast(it.message)
            }, { throwable ->
                toast(throwable.localizedMessage)
            })
            .addTo(mCompositeDisposable)
    }

    /**
     * 保存用户资料
     */
    private fun saveUserInfo(cacheUserInfo: UserInfo) {
        // Success is passed on to onProfileUpdated. On failure the activity's userInfo goes to
        // updateUserInfo2, and the error text is appended to the save-failed message.
        UserRepository().updateUserProfile(
            cacheUserInfo,
            object : ResultCallback<UserInfo?>() {
                override fun onSuccess(data: UserInfo?) {
                    onProfileUpdated(data)
                }
                override fun onFail(code: Int, error: String?) {
                    ServiceLocator.getCore(UserInfoService::class.java)
                        .updateUserInfo2(userInfo)
                    ToastUtils2.showMessage(StringUtils.getString(R.string.s_save_failed) + error)
                }
            },
        )
    }

    /**
     * Asks for confirmation first, with unblock or block wording chosen from the current flag for
     * this block type. It then calls checkBlockStatus, and on success only the blocked flag for
     * that type is cleared locally.
     */
    private fun cancelBlockedOperation(
        userInfo: UserInfo,
        @BlockType blockType: Int,
    ) {
        dialogManager
            .showOkCancelDialog(
                getString(
                    // The flag of the block being handled: the device's for type 2.
                    if (if (blockType == 2) userInfo.deviceBlock else userInfo.isBlock) R.string.user_un_block_tips
                    else R.string.user_block_tips,
                    userInfo.nick,
                ),
                true,
            ) {
                UserService.instance
                    .checkBlockStatus(userInfo.uid, blockType)
                    .observeOnMainThread({
                        if (blockType == 2) {
                            userInfo.deviceBlock = false
                        } else {
                            userInfo.isBlock = false
                        }
                        toast(it.message)
                    }, { toast(it.localizedMessage) })
                    .addTo(mCompositeDisposable)
            }
    }

    /**
     * 更新FOLLOW 按钮
     */
    private fun updateFollowButton(isAttention: Boolean) {
        // The icon is drawn above the text. The followed and not-followed states each have their
        // own icon and string.
        val drawable = ContextCompat.getDrawable(
            this,
            if (isAttention) R.mipmap.icon_guanzhu
            else R.mipmap.icon_attention
        )

        requireBinding.followTvView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        requireBinding.followTvView.text = resources.getString(
            when {
                isAttention -> R.string.room_user_info_followed
                else -> R.string.room_user_info_follow
            }
        )
    }

    /**
     * Offers a list of durations for the chosen block type. Each row passes the block type and the
     * reason on to blockUser.
     */
    private fun showBlockDurations(
        userInfo: UserInfo,
        @BlockType blockType: Int,
        blockDesc: String,
    ) {
        val menuList: MutableList<PopupButton> = ArrayList<PopupButton>()
        menuList +=
            RoomActionMenus.createTextItem(
                blockDurationText(blockType, 1),
            ) {
                blockUser(userInfo, blockType, 1, blockDesc)
            }
        menuList +=
            RoomActionMenus.createTextItem(
                blockDurationText(blockType, 3),
            ) {
                blockUser(userInfo, blockType, 2, blockDesc)
            }
        menuList +=
            RoomActionMenus.createTextItem(
                blockDurationText(blockType, 7),
            ) {
                blockUser(userInfo, blockType, 3, blockDesc)
            }
        dialogManager.showListDialog(
            menuList,
            getString(R.string.s_cancel),
        )
    }

    /**
     * 显示本人资料菜单
     */
    private fun showProfileMenu() {
        // The only entry on one's own profile opens the profile editor for userId.
        val optList: MutableList<PopupButton> = ArrayList<PopupButton>()
        optList +=
            PopupButton(
                getString(R.string.s_edit_profile),
            ) {
                UIHelper.showUserInfoModifyAct(this, userId)
            }
        dialogManager.showListDialog(
            optList,
            getString(R.string.s_cancel),
        )
    }

    /**
     * 显示MOREMENU
     */
    private fun showMoreMenu() {
        val optList: MutableList<PopupButton?> = ArrayList<PopupButton?>()

        // The invite entry appears only when the viewed user has no guild.
        if (userInfo?.guildInfo == null) {
            optList +=
                RoomActionMenus.createTextItem(
                    getString(R.string.s_invite_to_join_the_tribe),
                ) {
                    inviteJoinGuildListItemPressed()
                }
        }

        // The ban entry appears only when a strategy registry exists, the signed-in user's info is
        // present and checkPermission with strategy_ban returns true. A null at any of these steps
        // hides it.
        if (PermissionStrategyRegistry.strategiesValue?.let { checker ->
                mvpPresenter.myInfo?.let {
                    checker.checkPermission(
                        it,
                        userInfo,
                        "strategy_ban"
                    )
                }
            } == true) {
            optList +=
                RoomActionMenus.createTextItem(
                    getString(R.string.s_1420_block_account),
                ) {
                    showBlockMenu()
                }
        }
        // Built before the report item but added after it, so the final order is invite, ban,
        // report, blacklist.
        val items: PopupButton? =
            RoomActionMenus.createActionItem(
                getString(
                    if (mvpPresenter.isInBlackList2(userId.toString())) {
                        R.string.s_removed_from_blacklist
                    } else {
                        R.string.s_1420_add_into_blacklist
                    },
                ),
            ) { toggleBlacklist() }
        optList +=
            RoomActionMenus.createReportItem(
                this,
                getString(R.string.s_report),
                1,
                userId,
            )
        optList += items
        dialogManager.showListDialog(
            optList,
            getString(R.string.s_cancel),
        )
    }

    /**
     * inviteJoinGuildListItemPressed
     */
    private fun inviteJoinGuildListItemPressed() {
        val n: Long = userId
        mvpPresenter.inviteAnchor(n)
    }

    /**
     * blockDurationText
     */
    private fun blockDurationText(
        @BlockType blockType: Int,
        day: Int,
    ): String {
        // Type 1 uses the account-days string, type 2 the device-days string, and any other value
        // a behavior-days string. The day count is inserted as text, so 7 gives the seven-day
        // label.
        return when (blockType) {
            1 -> getString(R.string.user_block_day, day.toString())
            2 ->
                resources.getString(
                    R.string.user_block_device_day,
                    day.toString(),
                )

            else ->
                resources.getString(
                    R.string.user_block_behavior_day,
                    day.toString(),
                )
        }
    }

    /**
     * hideDynamicByUser
     */
    private fun hideDynamicByUser(optType: Int) {
        // Sends the signed-in uid, optType and the viewed userId. Success shows nothing and errors
        // show a toast. onLoadingShown's confirm passes 1 and onActionResult passes 2.
        val myUid = mvpPresenter.getMyUid()
        val serverApi: AppApi = ApiProvider.getInstance().getServerApi()
        serverApi.hideDynamicByUser(uid = myUid, optType = optType, targetUid = userId)
            .observeOnMainThread(
                {},
                { toast(it.localizedMessage) },
                {},
            )
            .addTo(mCompositeDisposable)
    }

    /**
     * 加载FRAGMENT
     */
    private fun loadUserFragment() {
        // Adds the fragment into vp_home_content each time initViews runs.
        FragmentHelper.add(supportFragmentManager,
            UserInfoFragment.newInstance(userId), R.id.vp_home_content)
    }

    /**
     * 读取INTENT EXTRAS
     */
    private fun readIntentExtras(intent: Intent?) {
        // Missing extras leave userId at 0 with no cached info, because the cache is only read for
        // positive ids. IS_START_ROOM defaults to false; onFriendStateLoaded later uses it to
        // decide whether the gift entry shows.
        intent?.let {
            userId = it.getLongExtra("USER_ID", 0)
            if (userId > 0) userInfo = mvpPresenter?.getUserInfo(userId)
            startFromRoom = it.getBooleanExtra("IS_START_ROOM", false)
        }
    }

    /**
     * 加载PERSONALITY TAGS
     */
    override fun onPersonalityTagsLoaded(uiModel: PersonalityTagsUIModel) {
        // The preload flags false and true are passed as written. This activity implements
        // OnPersonalityLabelsSaveListener and is set as the dialog's delegate.
        val dialog: PersonalityLabelBottomDialog =
            PersonalityLabelBottomDialog(
                PersonalityLabelPreloadModel.create(false, true),
                this,
            )
        dialog.delegate = this
        dialog.show()
    }

    override fun onUserInfoLoaded(userInfo: UserInfo) {
        // Objects for other uids skip the profile setup. The car animation and the ban hint below
        // still run for whatever object is passed in.
        if (userInfo.uid == userId) {
            this.userInfo = userInfo
            setupUserInfo(userInfo)
            // 只有查看别人，才查询好友关系
            if (!mvpPresenter.isMyUid(userId)) {
                // Friend state decides the gift and message buttons, so it is only queried for
                // other users. On one's own profile both are hidden.
                mvpPresenter.loadFriendState(userId)
            } else {
                giveGiftLayout.visibility = View.GONE
                dtSendMsg.visibility = View.GONE
            }


            // Repeats the menu setup from initViews with the fresh object and adds the
            // private-chat handler, which initViews does not set.
            if (binding != null) {
                if (mvpPresenter.isMyUid(userInfo.uid)) {
                    requireBinding.menuContainer.visibility = View.GONE
                } else {
                    requireBinding.menuContainer.visibility = View.VISIBLE
                    requireBinding.followContainer.setOnClickListener { toggleFollow() }
                    requireBinding.privateChatContainer.setOnClickListener {
                        // Chat opens only when both users have the same isMiddleEast value;
                        // otherwise a region toast is shown. Nothing happens when the signed-in
                        // user's info is absent.
                        mvpPresenter.myInfo?.let { myInfo ->
                            if ((myInfo.isMiddleEast
                                        && userInfo.isMiddleEast)
                                || (!myInfo.isMiddleEast
                                        && !userInfo.isMiddleEast)
                            ) {
                                P2PMessageActivity.start(this, userInfo.uid.toString(), null, null)
                            } else {
                                toast(R.string.s_1580_you_cannot_send_messages_or_gifts_to_this_user_in_the_current_area)
                            }
                        }
                    }
                }
                updateFollowButton(userInfo.isAttention)

            }


        }


        /** 设置用户座驾 Svg or VAP */
        userInfo.apply {
            // With no car URLs there is no animation.
            if (carUrl.isNullOrBlank() && carVapUrl.isNullOrBlank()) return@apply
            // Check VAP car URL first, then SVGA
            val isVapMode = !carVapUrl.isNullOrBlank()
            val animateType = if (isVapMode) "vap" else "svga"
            // VAP is used when its URL is set. Otherwise the SVGA URL is used, joined to the voice
            // URL by a comma when isCarHasVoice is true. Example: carUrl a and carVoiceUrl b with
            // voice on give "a,b".
            val animateUrl = when {
                isVapMode -> carVapUrl
                isCarHasVoice -> "$carUrl,$carVoiceUrl"
                else -> carUrl
            }
            if (animateUrl.isNullOrBlank()) return@apply
            // Any earlier animation is released first because this callback can fire again.
            // Playback starts after a 200 ms delay.
            requireBinding.effectView.releaseSvga()
            requireBinding.effectView.visibility = View.VISIBLE
            requireBinding.effectView.postDelayed({
                requireBinding.effectView.play(animateUrl, animateType)
            }, 200)
            // A tap stops the effect and hides it; completion also hides it.
            requireBinding.effectView.setOnClickListener {
                requireBinding.effectView.stop()
                requireBinding.effectView.visibility = View.GONE
            }
            requireBinding.effectView.effectPlayerListener = object : EffectPlayerListener {
                override fun onStart() {}
                override fun onComplete() {
                    requireBinding.effectView.visibility = View.GONE
                }
            }
        }

        // The hint follows isBlock of the latest object passed in.
        blockHint.visibility = if (userInfo.isBlock) View.VISIBLE else View.GONE

    }

    /** 进入用户所在房间，专属房间需先申请上麦 */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        // Type 8 rooms owned by someone else need an apply dialog, and confirming sends
        // applyFriend with the room id. Other rooms are entered directly with the room's uid and
        // type.
        if (roomInfo.type == 8 && !mvpPresenter.isMyUidText(roomInfo.uid.toString())) {
            val dialog = ExclusiveApplyUpMicroDialog.newInstance()
            dialog.setOnSingleBtnClickListener(object :
                SingleBtnClickListener<Any> {
                override fun onBtnClick() {
                    mvpPresenter.applyFriend(roomInfo.roomId)
                }
            })
            showDialog(dialog)
        } else {
            mvpPresenter.enterRoom(this, roomInfo.uid, roomInfo.type.toInt())
        }

    }

    /** 送礼成功回调 */
    override fun onRefreshFinished() {
        // After a gift, the gift entry is hidden and the button becomes "send message". A like is
        // also sent, so onNoMoreData sets isLike and the next tap opens chat.
        giveGiftLayout.visibility = View.GONE
        toast(getString(R.string.s_successfully_send_gifts_and_add_friends))
        dtSendMsg.text = getString(R.string.s_send_message)
        dtSendMsg.visibility = View.VISIBLE
        sendLikeRequest()
        // Sends onNotifyFriendRecentList to the ServiceContractG clients known to ServiceLocator.
        ServiceLocator.notifyClients(
            ServiceContractG::class.java,
            "onNotifyFriendRecentList",
        )
    }

    /**
     * A null state changes nothing. Friends and old friends get the message button. For other
     * users the gift entry shows when the screen was opened from a room, or when isMyGender
     * matches; otherwise only the message button shows. Example: not a friend, not from a room,
     * different gender gives a visible message button and a hidden gift entry.
     */
    override fun onFriendStateLoaded(friendStateInfo: FriendStateInfo?) {
        if (friendStateInfo == null) return
        if (friendStateInfo.status == FriendStateInfo.STATUS_FRIEND ||
            friendStateInfo.status == FriendStateInfo.STATUS_OLD_FRIEND
        ) {
            // 好友或老友 → 直接发消息
            dtSendMsg.visibility = if (mvpPresenter.isMyUidText(userId.toString())) View.GONE else View.VISIBLE
            giveGiftLayout.visibility = View.GONE
            return
        }

        // 用户不是好友的话
        if (startFromRoom) {
            showGiftButton()
        } else {
            // Needs userInfo to be set by now; a null here throws.
            if (mvpPresenter.isMyGender(userInfo!!.gender)) {
                showGiftButton()
            } else {
                dtSendMsg.visibility = if (mvpPresenter.isMyUidText(userId.toString())) View.GONE else View.VISIBLE
                giveGiftLayout.visibility = View.GONE
            }
        }
    }

    /** 显示用户个性标签弹窗 */
    override fun onPersonalityTagsUpdated(uiModel: PersonalityTagsUIModel) {
        PersonalityTagsBottomSheetDialog(
            this,
            PersonalityTagsOfUserPreloadModel.create(
                uiModel.allLabelsList,
                uiModel.userID, uiModel.nickname, uiModel.isMySelf,
            ),
        ).show()
    }

    override fun onLoadingShown() {
        // After the parent handling, shows a dialog saying the user was added to the blacklist.
        // Confirming it calls hideDynamicByUser with 1.
        super<ProfileView>.onLoadingShown()
        val dialog =
            AppCommonDialog
                .build(
                    getString(R.string.s_15110_added_into_blacklist_successfully),
                    getString(R.string.s_15110_you_have_successfully_added_this_user_into_the_blacklist),
                    true,
                    true,
                    confirmText = getString(R.string.s_15110_block),
                    cancelText = getString(R.string.s_15110_no),
                )
        dialog.setOnConfirmListener {
            hideDynamicByUser(1)
        }
        dialog.show(supportFragmentManager, "SkipRoomHint")
    }

    /**
     * The order matters. The binding must exist before any requireBinding call, readIntentExtras
     * must set userId and the cached userInfo before initViews reads them, and initViews must
     * assign the lateinit views before bindListeners attaches to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(requireBinding.root)
        requireBinding.mLoopViewPagerLayout.adapter = photoAdapter
        // The indicator gets its dots from these delegates: a highlight view sized marginSmall in
        // FrameLayout params and unselected dots in LinearLayout params.
        requireBinding.indicator.setHighlighterViewDelegate {
            val view = View(this)
            val layoutParams =
                FrameLayout.LayoutParams(Dimens.marginSmall, Dimens.marginSmall)
            view.layoutParams = layoutParams
            view.setBackgroundResource(R.drawable.selected_background)

            return@setHighlighterViewDelegate view
        }



        requireBinding.indicator.setUnselectedViewDelegate {
            val view = View(this)
            val layoutParams =
                LinearLayout.LayoutParams(Dimens.marginSmall, Dimens.marginSmall)
            view.layoutParams = layoutParams
            view.setBackgroundResource(R.drawable.normal_background)
            return@setUnselectedViewDelegate view
        }
        // Pager scroll progress is passed on so the highlight moves between dots.
        requireBinding.mLoopViewPagerLayout.setOnIndicatorProgress { selectedPosition, progressPer ->
            requireBinding.indicator.onPageScrolled(selectedPosition, progressPer)
        }

        // Both events are logged on every onCreate, including after recreation.
        AnalyticsLogger.logEventWithParams(
            "page_show_personal_information"
        )
        AnalyticsLogger.logEventWithParams(
            "click_personal_information"
        )
        readIntentExtras(intent)
        initViews()
        loadUserData()
        bindListeners()
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onCurrentUserInfoUpdate(info: UserInfo) {
        // Pushed updates for this user refresh the screen only once binding exists. Unlike
        // onUserInfoLoaded, they do not query friend state again or redo the menus.
        if (info.uid == userId && binding != null) {
            this.userInfo = info
            setupUserInfo(info)
        }
    }

    override fun onDestroy() {

        // Clears the pager callback and the AppBar listener, both of which hold a reference to
        // this activity.
        requireBinding.mLoopViewPagerLayout.setOnIndicatorProgress(null)

        appBarLayout.removeOnOffsetChangedListener(appBarListener)
        appBarListener = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops a playing car effect and pauses the carousel while the activity is paused. onStart
        // resumes scrolling but does not restart the effect.
        if (requireBinding.effectView.visibility == View.VISIBLE) {
            requireBinding.effectView.stop()
        }
        requireBinding.mLoopViewPagerLayout.pauseAutoScroll()
    }

    override fun onStart() {
        super.onStart()
        requireBinding.mLoopViewPagerLayout.resumeAutoScroll()
    }

    override fun showSwitchRoomDialog(switchRoomUid: Long, switchRoomType: Int) {
        // Confirming calls exitCurrentRoom with false and then starts the new room with the given
        // uid and type.
        dialogManager.showOkCancelDialog(
            getString(R.string.s_jumping_to_the_room_will_exit_from_the_current_room),
            true,
        ) {
            mvpPresenter.exitCurrentRoom(false)
            VoiceChatRoomLauncher.startRoom(
                this,
                switchRoomUid,
                switchRoomType,
            )
        }
    }

    /**
     * Marks the like as done locally, so the bottom button opens a chat on the next tap.
     */
    override fun onNoMoreData() {
        userInfo?.let {
            it.setIsLike(1)
        }
        dtSendMsg.text = getString(R.string.s_send_message)
    }

    override fun onActionResult(uid: String?, position: Int) {
        super<ProfileView>.onActionResult(uid, position)


        // After the parent handling, hides dynamics with optType 2.
        hideDynamicByUser(2)
    }

    override fun onLabelsSaved(
        labelInterests: List<String>,
        labelFeatures: List<String>,
        isUpload: Boolean,
        cacheUserInfo: UserInfo,
    ) {
        // When both lists are empty, a toast is shown and nothing is saved, unless the profile
        // carries charm labels (the charm dialog), which are saved alone. Only non-empty lists
        // are written into UserLabelInfo.
        if (!CollectionUtils.isNotEmpty(labelInterests)
            && !CollectionUtils.isNotEmpty(labelFeatures)
        ) {
            // A profile with charm labels is saved with its signature unchanged.
            if (!cacheUserInfo.charm.isNullOrEmpty()) {
                this.saveUserInfo(cacheUserInfo)
                return
            }
            ToastUtils2.showResMessage(R.string.s_no_tags_selected)
            return
        }
        // Example: interests [a] with empty features calls only setUserInterest. The JSON replaces
        // signature, and the profile is then saved.
        val info = UserLabelInfo()
        if (CollectionUtils.isNotEmpty(labelInterests)) {
            info.setUserInterest(labelInterests)
        }
        if (CollectionUtils.isNotEmpty(labelFeatures)) {
            info.setUserFeatures(labelFeatures)
        }

        cacheUserInfo.signature = LabelsUtils.object2Json(info)
        this.saveUserInfo(cacheUserInfo)
    }

    /**
     * Both entry points set USER_ID. Only startFromRoom sets IS_START_ROOM; start leaves it at the
     * false default that readIntentExtras reads.
     */
    companion object {
        /**
         * 启动
         */
        @JvmStatic
        fun start(context: Context, userId: Long) {
            val intent = Intent(context, UserInfoActivity::class.java)
            intent.putExtra("USER_ID", userId)
            context.startActivity(intent)
        }

        /**
         * 启动FROM ROOM
         */
        @JvmStatic
        fun startFromRoom(context: Context, userId: Long, isStartupFromRoom: Boolean) {
            val intent = Intent(context, UserInfoActivity::class.java)
            intent.putExtra("USER_ID", userId)
            intent.putExtra("IS_START_ROOM", isStartupFromRoom)
            context.startActivity(intent)
        }
    }
}
