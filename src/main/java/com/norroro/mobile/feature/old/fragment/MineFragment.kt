/*
 * Builds the user's own profile screen as a fragment tied to MinePresenter. On view creation it
 * may apply a themed header, takes the presenter's current user info and attaches click handlers
 * that open activities, web pages and dialogs. Presenter callbacks and CoreEvent user-info events
 * fill the views, and most handlers read the shared userInfo field. The svgaActive flag controls
 * the avatar headwear and pretty-number animations: onResume sets it, onDestroyView clears it, and
 * hiding or stopping the fragment pauses them.
 */
package com.norroro.mobile.feature.old.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.component.ThemeConfigHelper
import com.norroro.mobile.contract.presenter.MinePresenter
import com.norroro.mobile.data.service.UserService
import com.norroro.mobile.feature.dressupmall.home.DressUpMallHomeActivity
import com.norroro.mobile.feature.old.ProfileView
import com.norroro.mobile.feature.old.activity.FeedbackActivity
import com.norroro.mobile.feature.old.activity.FriendListActivity
import com.norroro.mobile.feature.old.activity.MainActivity
import com.norroro.mobile.feature.old.activity.StageAttentionActivity
import com.norroro.mobile.feature.old.activity.UserMedalActivity
import com.norroro.mobile.feature.old.dialog.RedPackageRecordModel
import com.norroro.mobile.feature.old.dialog.DailyCheckInListDialog
import com.norroro.mobile.feature.old.dialog.VipPrivilegeSwitchDialog
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.utils.NiceNumberPlayManager
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.UIHelper
import com.norroro.mobile.utils.observeOnMainThread
import com.norroro.mobile.view.MineAgencyUIModel
import com.norroro.mobile.view.MineIncomeUIModel
import com.norroro.mobile.widget.HeadwearUIModel
import com.lmlite.mobile.R
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.pelnemex.erban.databinding.FragmentMineBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.LanguageHolder
import com.pelnemex.xchat_core.bean.LivePrepareInfo
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.bean.WalletInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import dimens.Dimens2
import dimens.WebPageUrls
import app.config.UserInfoListener
import app.image.AvatarLoader
import app.image.CountryUtil
import core.CoreEvent
import com.bumptech.glide.Glide
import io.reactivex.rxkotlin.addTo

@CreatePresenter(MinePresenter::class)
class MineFragment : BaseMvpFragment<ProfileView, MinePresenter>(), ProfileView {

    /**
     * The last user info seen. It starts with the presenter's value in onViewCreated and is
     * replaced by each non-null onUserInfoLoaded. While it is null, the wallet bind, ID copy and
     * room entry do nothing or fall back, and the VIP dialog gets vipId 0.
     */
    private var userInfo: UserInfo? = null

    /**
     * Set to true only in onResume, on the first visible resume after the view is created, and set
     * to false again in onDestroyView. startSvgaAnimations and stopSvgaAnimations return at once
     * while it is false.
     */
    private var svgaActive = false

    /**
     * The formatted balance from the last wallet load, passed to the mall screen. It stays empty
     * until onWalletInfoLoaded runs with both a wallet and a cached user.
     */
    private var walletText: String = ""

    private val binding by viewBinding(FragmentMineBinding::bind)

    override fun getLayoutId() = R.layout.fragment_mine

    /**
     * When the theme helper is initialized, the base status bar setup is skipped whatever the base
     * would return. Otherwise the base class decides.
     */
    override fun needSetupStatusBar(statusBarHeight: Int): Boolean {
        return !ThemeConfigHelper.isInitialized() && super.needSetupStatusBar(statusBarHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ivTopBg = binding.ivUserTopBg
        val themeConfigHelper = ThemeConfigHelper
        // A null cover becomes an empty string, so a missing URL and a blank one both fail the
        // isNotBlank check. If the check fails, the background visibility and the margins stay as
        // the layout sets them.
        val coverUrl = themeConfigHelper.genericTopBgImage ?: ""
        if (themeConfigHelper.isInitialized() && coverUrl.isNotBlank()) {
            ivTopBg.visibility = View.VISIBLE
            Glide.with(ivTopBg.context)
                .load(coverUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivTopBg)
            binding.userSummaryInfoContainer.run {
                // The summary container's top margin is topInset plus 10dp in pixels, using the
                // system display metrics. For example, density 3.0 gives 30px, so a topInset of 80
                // gives 110. The cast requires the parent to be a ConstraintLayout, and assigning
                // layoutParams back makes the view lay out again.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = LanguageHolder.topInset +
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
                            .toInt()
                }
            }
            binding.profileInformationImageView.run {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = LanguageHolder.topInset
                }
            }
        }

        // Throws if the presenter is not attached yet. The value may be null, and later
        // onUserInfoLoaded calls replace it.
        userInfo = mvpPresenter!!.myInfo

        binding.medal.setOnClickListener { onMedalClick() }
        binding.taskCentre.setOnClickListener { onTaskCentreClick() }
        binding.dailyCheckIn.setOnClickListener { onDailyCheckInClick() }

        binding.userInfo.setOnClickListener { onUserInfoClick() }
        binding.profileInformationImageView.setOnClickListener { onAvatarClick() }

        binding.followed.setOnClickListener { onFollowedListClick() }
        binding.fans.setOnClickListener { onFansListClick() }
        binding.friends.setOnClickListener { onFriendListClick() }

        binding.settings.setOnClickListener { onSettingsClick() }

        binding.copyErbanNo.setOnClickListener { onCopyIdClick() }
        binding.clLevel.setOnClickListener { onLevelClick() }
        binding.feedback.setOnClickListener { onFeedbackClick() }

        binding.mall.setOnClickListener { onMallClick() }

        binding.liveMoment.setOnClickListener { onLiveMomentClick() }
        binding.ivVip.setOnClickListener { onVipClick() }

        binding.enterRoom.setOnClickListener { onEnterRoomClick() }

        binding.vipPrivilege.setOnClickListener { onVipPrivilegeClick() }
    }

    /**
     * Needs both a wallet and a cached user. If either is null, nothing is bound and walletText
     * keeps its previous value.
     */
    override fun onWalletInfoLoaded(data: WalletInfo?) {
        data?.let { wallet ->
            userInfo?.let { user ->
                val model = MineIncomeUIModel.fromWalletInfo(user, wallet)
                walletText = model.balanceFormatted
                binding.mineIncome.bind(model)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so that the next visible resume after the view is recreated counts as the first
        // one again.
        svgaActive = false
    }

    /**
     * A user-info change event takes the same path as the presenter's load result, so a null info
     * is ignored there.
     */
    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onCurrentUserInfoUpdate(userInfo: UserInfo?) {
        onUserInfoLoaded(userInfo)
    }

    /**
     * When the fragment is shown again, startSvgaAnimations runs, but it does nothing until
     * onResume has set svgaActive.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            stopSvgaAnimations()
        } else {
            startSvgaAnimations()
        }
    }

    /**
     * The wallet is reloaded only when the event is about the current user's uid. Events for other
     * users, or events arriving while there is no presenter, do nothing.
     */
    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onRequestUserInfo(info: UserInfo) {
        val presenter = mvpPresenter
        if (presenter != null && info.uid == presenter.myUid) {
            mvpPresenter!!.loadWallet()
        }
    }

    /**
     * Each resume while the fragment is not hidden reloads user info through the presenter. The
     * first such resume after view creation also sets svgaActive, which later start and stop calls
     * need. A resume while hidden does nothing.
     */
    override fun onResume() {
        super.onResume()
        if (!svgaActive && !isHidden) {
            refreshUserState()
            startSvgaAnimations()
            svgaActive = true
        } else if (svgaActive && !isHidden) {
            refreshUserState()
        }
    }

    /**
     * Pauses any running animation each time the fragment stops, provided svgaActive is already
     * set.
     */
    override fun onStop() {
        super.onStop()
        stopSvgaAnimations()
    }

    /**
     * A null info is ignored and the previous user stays. The field is assigned first because
     * bindUserInfoViews reads the field, not the parameter. The young-mode mask shows only when
     * usersAvatarStatus is 0.
     */
    override fun onUserInfoLoaded(userInfo: UserInfo?) {
        userInfo?.let { info ->
            this.userInfo = info

            binding.setUserInfo(info)
            binding.sivAvatar.bind(
                lifecycleScope,
                HeadwearUIModel.fromUserInfo(info),
                Dimens2.getSize80DpAlt()
            )
            AvatarLoader.load(requireContext(), info.avatar, binding.ivAvatar, true)
            binding.youngModeMask.visibility = if (info.usersAvatarStatus == 0) View.VISIBLE else View.GONE
            binding.tvFriendCount.text = info.friendNum.toString()
            bindUserInfoViews()
        }
    }

    /**
     * Answers the getLivePrepareList request from enterRoomOrBecomeHost. It takes the first entry
     * of type 3 and enters a type 3 room under the user's own uid, using the user's nick when the
     * entry has no title. If no entry matches or no user is cached, nothing happens.
     */
    override fun onLivePrepareLoaded(result: List<LivePrepareInfo>?) {
        result?.find { it.type == 3 }?.let { info ->
            userInfo?.let { user ->
                VoiceChatRoomLauncher.enterRoom(
                    requireContext(),
                    user.uid,
                    3,
                    info.title ?: user.nick,
                    info.cover
                )
            }
        }
    }

    /**
     * Each view is started only if it is not already animating, so repeated calls never restart an
     * animation that is playing.
     */
    private fun startSvgaAnimations() {
        if (!svgaActive) return
        if (!binding.sivAvatar._headSvgaImageView.isAnimating) {
            binding.sivAvatar._headSvgaImageView.startAnimation()
        }
        if (!binding.sivNiceNumber.isAnimating) {
            binding.sivNiceNumber.startAnimation()
        }
    }

    /**
     * Mirrors the start path: each view is stopped only while it is animating, and nothing happens
     * before svgaActive is set.
     */
    private fun stopSvgaAnimations() {
        if (!svgaActive) return
        if (binding.sivAvatar._headSvgaImageView.isAnimating) {
            binding.sivAvatar._headSvgaImageView.stopAnimation()
        }
        if (binding.sivNiceNumber.isAnimating) {
            binding.sivNiceNumber.stopAnimation()
        }
    }

    private fun onFeedbackClick() {
        FeedbackActivity.start(requireContext())
    }

    private fun onMallClick() {
        openMall()
    }

    private fun onLiveMomentClick() {
        openLiveMoment()
    }

    private fun onVipClick() {
        openVipPage()
    }

    private fun onEnterRoomClick() {
        enterRoomOrBecomeHost()
    }

    /**
     * For example, vipId 6 with traceRotection 1 opens the dialog with the first switch on, while
     * vipId 5 passes false whatever is stored.
     */
    private fun onVipPrivilegeClick() {
        val vipId = userInfo?.vipId ?: 0
        // The privacy switches only count as enabled above VIP level 5
        val dialog = VipPrivilegeSwitchDialog.newInstance(
            vipId,
            userInfo?.traceRotection == 1 && vipId > 5,
            userInfo?.unknownMsgBlock == 1 && vipId > 5
        )
        // Upgrading opens the VIP page with query value 7. Confirming sends both switch values to
        // the presenter, and the call is skipped if there is no presenter.
        dialog.onUpgradeVip = { openVipPage(7) }
        dialog.onConfirm = { traceRokect, unknownMsgBlock ->
            mvpPresenter?.saveSettings(traceRokect, unknownMsgBlock)
        }
        dialog.show(childFragmentManager, "VipPrivilegeSwitchDialog")
    }

    private fun onMedalClick() {
        openMedalPage()
    }

    private fun onTaskCentreClick() {
        openTaskCentre()
    }

    private fun onDailyCheckInClick() {
        showDailyCheckInList()
    }

    private fun onUserInfoClick() {
        showUserInfoPage()
    }

    private fun onAvatarClick() {
        showUserInfoPage()
    }

    private fun onFollowedListClick() {
        showFollowedList()
    }

    private fun onFansListClick() {
        showFansList()
    }

    private fun onFriendListClick() {
        startActivity(FriendListActivity.createIntent(requireContext()))
    }

    private fun onLevelClick() {
        openLevelPage()
    }

    private fun onSettingsClick() {
        openSettings()
    }

    private fun onCopyIdClick() {
        copyErbanNo()
    }

    /**
     * Both the nickname area and the avatar lead here. The target uid comes from the presenter,
     * which must not be null.
     */
    private fun showUserInfoPage() {
        UIHelper.showUserInfoAct(context, mvpPresenter!!.myUid, false)
    }

    private fun refreshUserState() {
        mvpPresenter?.apply {
            loadUserInfo(myUid)
        }
    }

    /**
     * Copies erbanNo as plain text. The clip label and the toast use the same success string. With
     * no cached user, only the failure toast is shown.
     */
    private fun copyErbanNo() {
        if (userInfo != null) {
            val clipData = ClipData.newPlainText(
                getString(R.string.empty_s_id_copied_successfully1),
                userInfo!!.erbanNo.toString()
            )
            ClipboardUtil.clipboardCopyText(requireContext(), clipData)
            toast(getString(R.string.empty_s_id_copied_successfully1))
        } else {
            toast(getString(R.string.s_failed_to_copy_user_id))
        }
    }

    /**
     * Does nothing until a user is cached. It chooses between two layouts of the ID line depending
     * on whether the user has a pretty number.
     */
    @SuppressLint("SetTextI18n")
    private fun bindUserInfoViews() {
        val info = userInfo ?: return
        val erbanNo = info.erbanNo.toString()

        binding.tvUserId.setTextColor(
            ColorUtils.getColor(
                if (info.hasPrettyErbanNo) R.color.white else R.color.color_9B9B9B
            )
        )

        // For a pretty number, the text is white and shown bare, with a 10dp margin: marginEnd
        // under RTL, marginStart otherwise. The animation shown is chosen by prettyErbanNoLevel.
        if (info.hasPrettyErbanNo) {
            val lp = (binding.tvUserId.layoutParams as FrameLayout.LayoutParams)
            if (RtlUtils.isRtl()) {
                lp.marginStart = 0
                lp.marginEnd =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
                        .toInt()
            } else {
                lp.marginStart =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
                        .toInt()
                lp.marginEnd = 0
            }
            binding.tvUserId.layoutParams = lp
            NiceNumberPlayManager.play(info.prettyErbanNoLevel, binding.sivNiceNumber)
            binding.tvUserId.text = erbanNo
        } else {
            // For a plain number, the text is grey, 12sp and prefixed with "ID: ", and marginStart
            // is reset to 0. marginEnd is left unchanged, so it keeps its value from the layout or
            // from any earlier change.
            binding.tvUserId.setTextSize(12f)
            binding.tvUserId.text = "ID: $erbanNo"
            val lp = (binding.tvUserId.layoutParams as FrameLayout.LayoutParams)
            lp.marginStart = 0
            binding.tvUserId.layoutParams = lp
        }

        // The live moment entry shows only for anchors whose country CountryUtil does not report
        // as Middle East.
        binding.liveMoment.visibility =
            if (info.isAnchor && !CountryUtil.isMiddleEast(info.country)) View.VISIBLE else View.GONE

        binding.tvNickname.setVipText(info.vipId, info.ellipsizeNick, Color.BLACK)

        binding.tvFollowedCount.text = info.followNum.toString()
        binding.tvFansCount.text = info.fansNum.toString()

        binding.giftWallLevel.setVipLevel(info.vipId, null)

        // The left background is fully transparent for users with VIP status and fully opaque for
        // everyone else.
        binding.ivLeftBg.alpha = if (info.vipStatus) 0f else 1f

        binding.agencyEntry.bind(requireContext(), MineAgencyUIModel.fromUserInfo(info))
    }

    private fun openTaskCentre() {
        CommonWebViewActivity.start(requireContext(), WebPageUrls.buildUrl("taskCentre"))
        AnalyticsLogger.logEventWithParams("click_task")
    }

    private fun openMedalPage() {
        UserMedalActivity.start(requireContext(), mvpPresenter!!.myUid)
    }

    /**
     * Sends vipId as the "vip" query value. onVipClick passes the default 0, and the privilege
     * dialog's upgrade action passes 7.
     */
    private fun openVipPage(vipId: Int = 0) {
        CommonWebViewActivity.start(
            requireContext(),
            WebPageUrls.buildUrl("vip", mapOf("vip" to "$vipId"))
        )
    }

    /**
     * Logs two analytics events before opening the level web page. The first event name is kept
     * exactly as written.
     */
    private fun openLevelPage() {
        AnalyticsLogger.logEventWithParams("page_show_levwl")
        AnalyticsLogger.logEventWithParams("click_level")
        CommonWebViewActivity.start(context, WebPageUrls.buildUrl("level"))
    }

    private fun openLiveMoment() {
        CommonWebViewActivity.start(requireContext(), WebPageUrls.buildUrl("liveMoment"))
    }

    /**
     * Passes the last formatted balance, which is empty if no wallet has loaded yet.
     */
    private fun openMall() {
        AnalyticsLogger.logEventWithParams("click_mall")
        DressUpMallHomeActivity.start(requireContext(), walletText)
    }

    private fun openSettings() {
        AnalyticsLogger.logEventWithParams("click_setting")
        UIHelper.showSettingAct(context)
    }

    /**
     * The result is handled on the main thread. On success, the response data must be non-null or
     * the !! throws. A failed response toasts the server message and an error toasts its localized
     * message. The subscription joins compositeDisposable, which must be non-null, so it is
     * disposed together with that container.
     */
    private fun showDailyCheckInList() {
        UserService.instance.fetchSilverCoinMissionInfo()
            .observeOnMainThread(
                onNext = { response ->
                    if (response.isSuccess) {
                        DailyCheckInListDialog(
                            requireContext(),
                            RedPackageRecordModel.fromResponse(response.data!!)
                        ).show()
                    } else {
                        toast(response.message)
                    }
                },
                onError = { toast(it.localizedMessage) })
            .addTo(compositeDisposable!!)
    }

    /**
     * Domestic users who are in a room whose id is not their own uid leave that room through
     * MainActivity first. They then request the prepare list, and onLivePrepareLoaded acts on the
     * result.
     */
    private fun enterRoomOrBecomeHost() {
        val presenter = mvpPresenter!!
        if (presenter.isDomesticUser) {
            if (AvRoomDataManager.getInstance().roomInfo != null &&
                !AvRoomDataManager.getInstance().isCurrentRoom(presenter.myUid.toString())
            ) {
                if (activity is MainActivity) {
                    (activity as MainActivity).exitCurrentRoom()
                }
            }
            presenter.getLivePrepareList()
            return
        }
        // For other users: an anchor who owns the current room re-enters it with that room's
        // details. An anchor in someone else's room enters their own uid as type 3 without extras.
        // An anchor with no room requests the prepare list. Everyone else, or a screen with no
        // cached user, gets the become-host toast.
        userInfo?.let {
            if (it.isAnchor) {
                if (AvRoomDataManager.getInstance()?.roomInfo != null) {
                    if (AvRoomDataManager.getInstance().isSelfRoomOwner) {
                        AvRoomDataManager.getInstance()?.roomInfo?.let {
                            VoiceChatRoomLauncher.enterRoom(
                                requireContext(),
                                it.uid,
                                it.type,
                                it.title,
                                it.avatar,
                            )
                        }
                        return
                    } else {
                        VoiceChatRoomLauncher.enterRoomNoExtras(requireContext(), it.uid, 3)
                        return
                    }
                } else {
                    presenter.getLivePrepareList()
                    return
                }
            }
        }
        toast(R.string.s_become_host)
    }

    /**
     * The followed and fans lists open the same activity. They differ only in the fragment tag
     * stored under the preload key.
     */
    private fun showFollowedList() {
        val context = requireContext()
        val intent = StageAttentionActivity.createIntent(requireContext())
        val extraKey = StageAttentionActivity.getPreloadModelKey()
        val tag = FollowedUserListFragment.tag
        intent.putExtra(extraKey, tag)
        context.startActivity(intent)
    }

    private fun showFansList() {
        val context = requireContext()
        val intent = StageAttentionActivity.createIntent(requireContext())
        val extraKey = StageAttentionActivity.getPreloadModelKey()
        val tag = FansUserListFragment.tag
        intent.putExtra(extraKey, tag)
        context.startActivity(intent)
    }

    /**
     * Factory used to create the fragment, giving static access from Java.
     */
    companion object {
        @JvmStatic
        fun create() = MineFragment()
    }
}
