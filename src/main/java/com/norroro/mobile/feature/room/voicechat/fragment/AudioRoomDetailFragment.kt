/*
 * Runs the voice-chat room screen on top of BaseAudioRoomDetailFragment, adding the seat grid, the
 * online-member strip, the function menu, the turntable dialogs and the in-room pk mode. Room
 * setup goes through enterRoom, called from onViewCreated when firstEnterRoom is false and from
 * onRoomEnter when it is true, and reads room data from the AvRoomDataManager singleton and the
 * presenter. After that, onRoomEvent reacts to room events: it updates seats and the member list,
 * or starts and ends a pk through startAudioRoomInnerPk and endAudioRoomInnerPk. Those two toggle
 * the global PkButtonSwitch flag, which most seat and member updates check first. The Mavericks pk
 * view model sends pk info fetched on entry back into the same start path.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.core.util.valueIterator
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.audio2.MicController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.contract.presenter.AudioRoomDetailPresenter
import com.norroro.mobile.data.service.RoomService
import com.norroro.mobile.feature.old.dialog.AudioRoomFunctionDialog
import com.norroro.mobile.feature.old.dialog.BaseRoomFunctionDialog
import com.norroro.mobile.feature.old.dialog.RoomOwnerInfoDialog
import com.norroro.mobile.feature.old.dialog.UserInfoMapper
import com.norroro.mobile.feature.room.RoomGiftObserver
import com.norroro.mobile.feature.room.common.activity.RoomBlackListActivity
import com.norroro.mobile.feature.room.common.activity.RoomInfoEditActivity
import com.norroro.mobile.feature.room.common.activity.RoomManagerListActivity
import app.room.callback.RoomDialogListener
import com.norroro.mobile.feature.room.common.TurntableDialogHandler
import com.norroro.mobile.feature.room.common.view.BombCompletionAction
import com.norroro.mobile.feature.room.common.dialog.AnimationEffectDialog
import com.pelnemex.xchat_core.bean.TurntableCreateInfo
import com.pelnemex.xchat_core.bean.TurntableDetails
import com.norroro.mobile.feature.room.common.dialog.AnnouncementEditDialog
import com.norroro.mobile.feature.room.common.dialog.AnnouncementPreviewDialog
import com.norroro.mobile.feature.room.common.dialog.ChoosePhotoBottomSheetDialog
import com.norroro.mobile.feature.room.common.dialog.PhotoSelectListener
import com.norroro.mobile.feature.room.common.view.ChannelType
import com.norroro.mobile.feature.room.common.view.MessageChannelView
import com.norroro.mobile.feature.room.common.view.MessageView
import com.norroro.mobile.feature.room.common.view.MultipleExpCountdownView
import com.norroro.mobile.feature.room.common.view.RedPackageFloatListener
import com.norroro.mobile.feature.room.common.view.BombUiModel
import com.norroro.mobile.feature.room.common.view.RoomToolbarView
import com.norroro.mobile.feature.room.common.view.SoundEffectsFloatView
import com.norroro.mobile.feature.room.voicechat.controller.OnlineEpoxyController
import com.norroro.mobile.feature.room.voicechat.dialog.AudioCharmListDelegate
import com.norroro.mobile.feature.room.voicechat.dialog.AudioCharmListDialog
import com.norroro.mobile.feature.room.voicechat.dialog.FaceSelectDialog
import com.norroro.mobile.feature.room.voicechat.dialog.InviteUpMicListener
import com.norroro.mobile.feature.room.voicechat.dialog.RoomMemberBeInvitedUpMicDialog
import com.norroro.mobile.feature.room.voicechat.dialog.RoomLockDialog
import com.norroro.mobile.feature.room.voicechat.dialog.RoomEggUpdateListener
import com.norroro.mobile.feature.room.voicechat.dialog.RoomExitDelegate
import com.norroro.mobile.feature.room.voicechat.dialog.RoomExitDialog
import com.norroro.mobile.feature.room.voicechat.dialog.RoomPwdEditListener
import com.norroro.mobile.feature.room.voicechat.dialog.RoomPwdEditDialog
import com.norroro.mobile.feature.room.voicechat.dialog.RoomPwdEditType
import com.norroro.mobile.feature.room.voicechat.dialog.EffectsSelectListener
import com.norroro.mobile.feature.room.voicechat.dialog.SoundEffectsDialog
import com.norroro.mobile.feature.room.voicechat.lever.RoomProfileDialog
import com.norroro.mobile.feature.room.voicechat.other.LimitWidthLinearLayoutManager
import com.norroro.mobile.feature.room.voicechat.pk.AudioRoomPkDelegate
import com.norroro.mobile.feature.room.voicechat.pk.PkActionListener
import com.norroro.mobile.feature.room.voicechat.pk.playPkEndAnimation
import com.norroro.mobile.feature.room.voicechat.pk.playPkStartAnimation
import com.norroro.mobile.feature.room.voicechat.pk.PkDialogs
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkEndMvpResultDialog
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkOptionsDialog
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkReportResultDialog
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkRewardsDialog
import com.norroro.mobile.feature.room.voicechat.pk.state.AudioRoomPkState
import com.norroro.mobile.feature.room.voicechat.pk.viewmodel.AudioRoomPkViewModel
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeActivity
import com.norroro.mobile.feature.room.voicechat.view.MicSeatsRenderer
import com.norroro.mobile.feature.room.voicechat.view.MicroSeatLayout
import com.norroro.mobile.feature.room.voicechat.view.MicrophoneSeatsUiModel
import com.norroro.mobile.feature.room.voicechat.view.MicrophoneSeatsViewWrapperLayout
import com.norroro.mobile.feature.share.ShareFriendListActivity
import com.norroro.mobile.feature.web.WebViewStatusDialog
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.dialog.DialogChain
import com.norroro.mobile.utils.observeOnMainThread
import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.lmlite.mobile.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.pelnemex.erban.libcommon.base.old.AbstractMvpFragment
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.AudioPkModel
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.bean.FriendUser
import com.pelnemex.xchat_core.bean.PkRewardModel
import com.pelnemex.xchat_core.bean.RoomFuncInfo
import com.pelnemex.xchat_core.bean.RoomFunctionEnum
import com.pelnemex.xchat_core.bean.RoomQueueInfo
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.bean.VideoRoomMessage
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.components.PkButtonSwitch
import com.pelnemex.xchat_core.components.nim.NimMessageService
import com.pelnemex.xchat_core.components.setIsRoomMinimize
import com.pelnemex.xchat_core.im.ImManager
import com.pelnemex.xchat_core.im.RoomEvent
import com.pelnemex.xchat_core.im.attachment.AudioRoomPkAttachment
import com.pelnemex.xchat_core.im.attachment.RoomEggUpdate
import core.ServiceLocator
import core.CoreEvent
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pkcache.RoomPkCache
import roomcore.RoomCore
import app.view.contract.TurntableView
import room.seats.SoundEffectsInfo
import urlconfig.UriProvider
import app.config.UserInfoListener
import java.io.File

/**
 * The annotation names AudioRoomDetailPresenter as the presenter type, and the fragment reaches it
 * through mvpPresenter. Most calls use ?. but the entry, invite and pk paths use !!, so they
 * expect the presenter to be attached.
 */
@CreatePresenter(AudioRoomDetailPresenter::class)
class AudioRoomDetailFragment :
    BaseAudioRoomDetailFragment<TurntableView, AudioRoomDetailPresenter<TurntableView>>(),
    AudioCharmListDelegate, EffectsSelectListener, PhotoSelectListener, RoomExitDelegate, RoomPwdEditListener,
    InviteUpMicListener, RedPackageFloatListener, RoomEggUpdateListener, MicSeatsRenderer, MavericksView,
    PkActionListener {

    /**
     * Scoped to this fragment. onViewCreated subscribes to its pkRoomInfo and end results,
     * enterRoom asks it for pk info and onPkTimeEnd asks it to end the pk.
     */
    private val audioRoomPkViewModel: AudioRoomPkViewModel by fragmentViewModel()

    /**
     * Only newInstance sets this, and it is not written into the arguments. A fragment rebuilt by
     * the system through the empty constructor therefore has false and runs enterRoom from
     * onViewCreated.
     */
    private var firstEnterRoom: Boolean = false
    /**
     * Seat grid. It stays null until setupViews finds it, so most uses go through ?. and
     * getMicroView asserts it is present.
     */
    private var microContainer: MicrophoneSeatsViewWrapperLayout? = null
    private var announcementIcon: AppCompatImageView? = null
    /**
     * initPkEntrance creates this once and then reuses it. Before that it is null, so every pk
     * call on it uses ?. and does nothing.
     */
    private var pkDelegate: AudioRoomPkDelegate? = null
    /**
     * Built lazily on first use in setupViews and kept for the fragment's life. Clicking an avatar
     * opens that user's card through showUserInfo.
     */
    private val onlineController by lazy {
        OnlineEpoxyController().apply {
            onClickListener = { uid -> showUserInfo(uid) }
        }
    }

    /**
     * Both lateinit views are assigned in setupViews. getRootLayout, the sound effect panel and
     * the pk animations read rootContainer, so none of them may run earlier.
     */
    private lateinit var rootContainer: RelativeLayout
    private lateinit var rvOnlineView: EpoxyRecyclerView
    private var multipleExpCountdownView: ComposeView? = null

    fun getCountdownView(): ComposeView? = multipleExpCountdownView

    /**
     * Kept so that showInviteUpMicDialog does not open a second invite while one is showing, and
     * so that onInviteUpMic can close it.
     */
    private var inviteDialog: RoomMemberBeInvitedUpMicDialog? = null
    private var speakDialog: FaceSelectDialog? = null
    /**
     * Floating panel for the chosen sound effect. It is hidden until onEffectsSelected fills it
     * in.
     */
    private lateinit var _soundEffectsView: SoundEffectsFloatView

    companion object {
        @JvmStatic
        fun newInstance(roomUid: Long, roomType: Int, isFirstEnterRoom: Boolean): AudioRoomDetailFragment {
            // The room uid and type go into the arguments, which survive recreation, while the
            // first-enter flag is set only on this instance.
            val fragment = AudioRoomDetailFragment()
            fragment.firstEnterRoom = isFirstEnterRoom

            val bundle = Bundle().apply {
                putLong("ROOM_UID", roomUid)
                putInt("ROOM_TYPE", roomType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Mavericks calls this on state changes, but pk state reaches the fragment only through the
     * onAsync subscriptions in onViewCreated, so nothing is redrawn here.
     */
    override fun invalidate() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_room_detail
    }

    override fun getRootLayout(): RelativeLayout {
        return rootContainer
    }

    /** The turntable's dialogs; their choices go to the presenter's /turn/ calls. */
    private val turntableListener = object : RoomDialogListener {
        // Shows a progress dialog, then asks the presenter for turntable details built from the
        // three values the dialog reports.
        override fun onStatusChanged(gold: String, people: String, sign: Boolean) {
            getDialogManager().showProgressDialog()
            mvpPresenter?.loadTurntableDetails(gold, people, sign)
        }

        override fun onRefresh() {
            mvpPresenter?.loadTurntable()
        }

        // The new gold value is not forwarded. The presenter refreshes the turntable with what it
        // already has.
        override fun onGoldChanged(gold: Int) {
            mvpPresenter?.refreshTurntable()
        }

        override fun onConfirm() {
            mvpPresenter?.startTurntable()
        }

        // The remaining dialog callbacks need no action from this fragment.
        override fun onDialogShow() = Unit
        override fun onDialogDismiss() = Unit
        override fun onDialogCancel() = Unit
        override fun onHostDetached() = Unit
        override fun onTurntableDetails(outTurntableDetails: TurntableDetails?) = Unit
        override fun onTurntableEnd() = Unit
    }

    /**
     * Built on first use without synchronization. Because of requireContext, the first show call
     * must come while the fragment is attached, and the child fragment manager then hosts the
     * dialogs.
     */
    private val turntableDialogs by lazy(LazyThreadSafetyMode.NONE) {
        TurntableDialogHandler(requireContext(), childFragmentManager).also { it.handler = turntableListener }
    }

    override fun showTurntableCreated(turntableCreateInfo: TurntableCreateInfo) {
        turntableDialogs.showCreateDialog(turntableCreateInfo)
    }

    /**
     * Updates and detail results both go to showInfo, so an update reuses the same info dialog.
     */
    override fun showTurntableUpdate(turntableDetails: TurntableDetails) {
        turntableDialogs.showInfo(turntableDetails)
    }

    override fun showTurntableDetails(value: TurntableDetails) {
        turntableDialogs.showInfo(value)
    }

    /**
     * When the spin starts, the info dialog is minimized rather than dismissed.
     */
    override fun showSpinStart() {
        turntableDialogs.minimizeInfo()
    }

    /**
     * A null update is ignored. Each update attaches a new BombCompletionAction bound to the
     * current egg float view before the model is bound.
     */
    override fun onRoomEggUpdate(roomEggUpdate: RoomEggUpdate?) {
        roomEggUpdate?.let {
            getRoomEggFloatView().completion = BombCompletionAction(getRoomEggFloatView())
            getRoomEggFloatView().bindUiModel(BombUiModel.fromRoomEggUpdate(it), true)
        }
    }

    /**
     * Opens the owner's profile only when the presenter has room info; otherwise the click does
     * nothing.
     */
    fun onOwnerAvatarClicked() {
        mvpPresenter?.getRoomInfo()?.also {
            showRoomUserInfo(it.uid)
        }
    }

    /**
     * Receives follow changes for any user but acts only when the uid is the room owner's. The
     * second flag means the follow button shows only to users who are not the owner. A follow also
     * posts a room tip, and the new state is stored both in the data manager and in its room info.
     */
    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onUserFollowStatus(uid: Long, attention: Boolean) {
        if (AvRoomDataManager.getInstance().isRoomOwnerUid(uid)) {
            getRoomInfoView()?.setFollowState(attention, !AvRoomDataManager.getInstance().isSelfRoomOwner())
        }

        if (AvRoomDataManager.getInstance().isRoomOwnerUid(uid)) {
            if (attention) {
                mvpPresenter?.sendRoomTipMessage()
            }
            AvRoomDataManager.getInstance().updateOwnerAttention(attention)
            AvRoomDataManager.getInstance().getRoomInfo().setAttention(attention)
        }
    }

    /**
     * Called on entry to set the follow button from the cached owner profile. Nothing changes if
     * that profile is not loaded yet.
     */
    private fun refreshFollowState() {
        AvRoomDataManager.getInstance().getRoomOwnerUserInfo()?.let { userMe ->
            getRoomInfoView()?.setFollowState(
                userMe.isAttention,
                !AvRoomDataManager.getInstance().isSelfRoomOwner()
            )
        }
    }

    /**
     * Clears the minimized flag whenever the screen starts, undoing what onMinimizeRoomClicked or
     * a back press set.
     */
    override fun initiate() {
        super.initiate()

        AvRoomDataManager.getInstance().setIsRoomMinimize(false)
    }

    /**
     * The dialog's role is set before show, and updateItems runs after show. Menu choices come
     * back through functionDelegate.
     */
    override fun showMainAction() {
        val dialog = AudioRoomFunctionDialog.newInstance(requireContext())

        // 3: owner, 4: admin, 6: super manager, 5: everyone else
        dialog.setFunctionType(
            when {
                AvRoomDataManager.getInstance().isSelfRoomOwner() -> 3
                AvRoomDataManager.getInstance().isRoomManager() -> 4
                AvRoomDataManager.getInstance().isSuperAdmin() -> 6
                else -> 5
            }
        )
        dialog.setDelegate(functionDelegate)
        dialog.show()
        dialog.updateItems()
    }

    /**
     * The stub inflates only after a 2000 ms delay, so until then messageChannelView is null and
     * clearMessageAdapter and the clear-chat action skip it. The click listener passes every
     * callback to messageClickListener except the turntable click, which reloads the turntable.
     */
    private fun initMessageChannelView() {
        messageChannelStub.inflateDelayed(2000L) { inflateView ->
            val channelView = inflateView as MessageChannelView
            messageChannelView = channelView
            channelView.bindTabs()
            channelView.setMessageClickListener(object : MessageView.OnMessageClickListener by messageClickListener {
                override fun onTurntableClick() {
                    mvpPresenter?.loadTurntable()
                }
            })
        }
    }

    /**
     * Acts as a toggle: an owner profile already marked as followed leads to an unfollow. A
     * missing profile counts as not followed, so the call follows. Only the follow path is logged
     * for analytics.
     */
    override fun onFollowClicked() {
        val roomInfo = mvpPresenter!!.getRoomInfo() ?: return

        val userMe = AvRoomDataManager.getInstance().getRoomOwnerUserInfo()
        if (userMe != null && userMe.isAttention) {
            mvpPresenter!!.setFollowHost(roomInfo.uid, false)
        } else {
            AnalyticsLogger.logEvent("click_room_follow_button")
            mvpPresenter!!.setFollowHost(roomInfo.uid, true)
        }
    }

    /**
     * A null or empty list leaves the strip as it was. Otherwise the controller gets the list and
     * rebuilds after 200 ms, and Epoxy folds repeated requests within that time into one build.
     */
    private fun updateOnlineMembers() {
        val memberList = AvRoomDataManager.getInstance().getOnlineMembers() ?: emptyList()

        if (memberList.isNotEmpty()) {
            onlineController.userAvatarList = memberList
            onlineController.requestDelayedModelBuild(200)
        }
    }

    /**
     * Sets up the room once its info is known. Views that depend on room info and the pk info
     * request come first, then the event listener, gifts, topic, seats, the gift observer, mic
     * state, background, bottom bar and pk entrance. Seats and members are filled last, and only
     * outside a pk.
     */
    private fun enterRoom() {
        mvpPresenter?.getRoomInfo()?.let { roomInfo ->
            getDayGoldTextView().text = StringUtils.formatNumber(roomInfo.dayGold.toLong())
            mvpPresenter?.loadActionDialogs()
            mvpPresenter?.loadRoomAttachment()
            // For a room already in pk, the fetched info comes back to the onSuccess handler in
            // onViewCreated, which starts the pk view without clearing seats or playing the start
            // animation.
            if (roomInfo.isPking) {
                LogUtil.d("room_log_IM", "audio details setupUp: " + roomInfo.roomPkStatus)
                audioRoomPkViewModel.getAudioRoomPkInfo()
            }
            val roomInfoView = getRoomInfoView()
            if (roomInfoView is RoomToolbarView) {
                // Only the toolbar variant has a level background, and a missing level stage falls
                // back to 0.
                roomInfoView.setRoomLevelBackground(roomInfo.roomLevelExtDTO?.stage ?: 0)
            }
            // displayMultipleExpCountdownView returns early unless both the multiplier and its
            // time are positive.
            displayMultipleExpCountdownView(roomInfo.multiply, roomInfo.multiplyTime)
        }
        registerRoomEventListener()
        LogUtil.i("room_log_IM", "onRoomEnter --------")

        // The presenter's gift messages replace chatMessages. The first one is replayed through
        // showGiftReceive, and a null or empty result is replaced by a new empty list.
        chatMessages = mvpPresenter!!.getGiftMessages()
        if (!CollectionUtils.isEmpty(chatMessages)) {
            showGiftReceive(chatMessages!![0])
        } else {
            chatMessages = ArrayList()
        }

        // Sharing is enabled only when the current user, looked up by uid as a string, is found
        // among the room members.
        if (AvRoomDataManager.getInstance().findRoomMember(mvpPresenter!!.getMyUid().toString()) != null) {
            getBottomView().setShareBtnEnable(true)
        }
        postRefreshView(true)
        initGiftListener()
        initRoomTopic()
        mvpPresenter?.onRoomEntered(firstEnterRoom)
        initMicroViews()

        // The observer follows the fragment lifecycle and holds the gift view.
        val observer = RoomGiftObserver()
        lifecycle.addObserver(observer)
        observer.attach(getCarEffectView())

        mvpPresenter!!.refreshMicState()
        loadRoomBackground(mvpPresenter!!.getRoomInfo())
        updateBottomView()
        initPkEntrance()

        // In right-to-left layouts the online strip is scrolled back to its first item.
        if (RtlUtils.isRtl()) {
            rvOnlineView.scrollToPosition(0)
        }
        refreshFollowState()
        // The toolbar's delegate is this fragment, which implements the title and avatar callbacks
        // further down.
        getRoomInfoView()._delegate = this
        announcementIcon?.setOnClickListener {
            showAnnouncementDialog()
        }

        // While a pk is running, seats and the online list are left to the pk flow, which is
        // started by getAudioRoomPkInfo above and sets pk seats itself.
        val currentRoomInfo = AvRoomDataManager.getInstance().getRoomInfo() ?: return
        if (currentRoomInfo.isPking) {
            return
        }
        updateOnlineMembers()
        // With the container's delegate set to this fragment as MicSeatsRenderer, a change in seat
        // layout reaches renderSeats, which takes users off seats that no longer exist.
        microContainer?.updateUiModel(MicrophoneSeatsUiModel.fromRoomInfo(currentRoomInfo))
        microContainer?.delegate = this
    }

    /**
     * Handle room event
     *
     * @param roomEvent room event
     */
    override fun onRoomEvent(roomEvent: RoomEvent?) {
        // The base class sees every event, including the ones this override drops, before the
        // checks below.
        super.onRoomEvent(roomEvent)

        if (roomEvent == null || mvpPresenter == null || roomEvent.event == 13) {
            return
        }

        when (roomEvent.event) {
            // During a pk the grid keeps the default model set by startAudioRoomInnerPk instead of
            // the room info layout.
            1, 10 -> {
                // seats follow the room info only while no pk is running
                if (!PkButtonSwitch.isPkStarted()) {
                    roomEvent.roomInfo?.let { roomInfo ->
                        microContainer?.updateUiModel(MicrophoneSeatsUiModel.fromRoomInfo(roomInfo))
                    }
                }
            }
            // Any open pk dialogs are closed when this event arrives during a pk.
            6 -> {
                if (PkButtonSwitch.isPkStarted()) {
                    pkDelegate?.dismissPkDialogs()
                }
            }
            // After a reconnect, users without a seat have their local audio muted. A pk still
            // running locally but no longer flagged in the room info is ended.
            RoomEvent.ROOM_RECONNECT -> {
                startAudioRoomInnerPkFromRoom()
            }
            // Shows the invite dialog unless one is already showing.
            49 -> {
                showInviteUpMicDialog(roomEvent)
            }
            // The strip is refreshed only while visible. During a pk it is hidden, and
            // endAudioRoomInnerPk shows it again.
            127 -> {
                if (rvOnlineView.visibility == View.VISIBLE) {
                    val memberList = AvRoomDataManager.getInstance().getOnlineMembers()
                    if (memberList != null) {
                        onlineController.userAvatarList = memberList
                        onlineController.requestDelayedModelBuild(200)
                    }
                }
            }
            // Updates supporters and scores. A message without a pk attachment yields null, and
            // updatePkCampData then returns without changes.
            10012 -> {
                val audioRoomPkModel = getAudioRoomPkModelFromMessage(roomEvent.chatRoomMessage)
                updatePkCampData(audioRoomPkModel, pkDelegate)
            }
            // Starts with both defaults true: non-host seats are cleared, pk managers see the
            // start notice and the start animation plays. A message without a pk model is ignored.
            10014 -> {
                val pkModel = getAudioRoomPkModelFromMessage(roomEvent.chatRoomMessage)
                pkModel?.let {
                    startAudioRoomInnerPk(it)
                }
            }
            // Ends the pk even when the message has no model. In that case the views are reset but
            // no result dialogs follow.
            10016 -> {
                endAudioRoomInnerPk(getAudioRoomPkModelFromMessage(roomEvent.chatRoomMessage))
            }
            // Seat 0 is left out because startAudioRoomInnerPk puts the pk host there. Only users
            // on other seats get their camp colour updated.
            9 -> {
                if (PkButtonSwitch.isPkStarted()) {
                    val roomQueueInfo = AvRoomDataManager.getInstance().getSelfQueueInfo()
                    if (roomQueueInfo != null && roomQueueInfo.mRoomMicInfo.position != 0) {
                        pkDelegate?.setMyCamp(roomQueueInfo.mRoomMicInfo.isRedCamp)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Needs a model, a delegate and at least two camp entries; extra entries are ignored. If
     * neither entry has type 1, the second entry is treated as red. Example: campDetail [type 2
     * with sendTol 0.0, type 1 with sendTol 15.0] gives red as the second entry and blue as the
     * first, pk values 15.0 and 0.0, and a gift flag of true.
     */
    private fun updatePkCampData(
        audioPkModel: AudioPkModel?,
        delegate: AudioRoomPkDelegate?,
    ) {
        if (audioPkModel == null || delegate == null) return

        val campA = audioPkModel.campDetail.getOrNull(0)
        val campB = audioPkModel.campDetail.getOrNull(1)
        if (campA == null || campB == null) return

        // the camp of type 1 is red, as on the seats
        val redCampOf = if (campA.campType == 1) campA else campB
        val blueCampOf = if (campA.campType == 1) campB else campA

        delegate.setSupportList(redCampOf.supportList, blueCampOf.supportList)
        delegate.setPkValue(redCampOf.sendTol, blueCampOf.sendTol)
        delegate.setHasGiftValue(
            redCampOf.sendTol > 0.0 || blueCampOf.sendTol > 0.0
        )
    }

    /**
     * The audio engine receives the effect id and file first, then the floating panel shows the
     * chosen effect.
     */
    override fun onEffectsSelected(effects: SoundEffectsInfo) {
        MicController.getInstance().setAudioEffect(
            effects.effectsId,
            effects.filePath
        )

        _soundEffectsView.setupSoundEffectsView(effects)
    }

    override fun onCharmUserClicked(uid: Long) {
        showUserInfo(uid)
    }

    /**
     * The dialog type is 1 only for a VideoRoomMessage flagged as an invite. Any other message,
     * including a non-video one, gives type 2.
     */
    private fun showInviteUpMicDialog(roomEvent: RoomEvent) {
        if (inviteDialog == null || inviteDialog?.isShowing == false) {
            val msg = roomEvent.chatRoomMessage
            val videoMsg = if (msg is VideoRoomMessage) msg else null

            // 1: invited by a manager, 2: any other up-mic request
            inviteDialog = if (videoMsg != null && videoMsg.isInviteUpMic) {
                RoomMemberBeInvitedUpMicDialog(requireContext(), 1)
            } else {
                RoomMemberBeInvitedUpMicDialog(requireContext(), 2)
            }
            inviteDialog!!.delegate = this
            inviteDialog!!.show()
        }
    }

    /**
     * The dialog always closes. The current user is put on the stored seat only when the position
     * is above -1.
     */
    override fun onInviteUpMic() {
        inviteDialog?.dismiss()
        val position = AvRoomDataManager.getInstance().getInviteMicPosition()
        if (position > -1) {
            mvpPresenter!!.putUserOnMic(mvpPresenter!!.getMyUid(), position)
        }
    }

    /**
     * Before leaving, the all-channel message list is handed to ImManager's cache. If the channel
     * view never inflated, nothing is cached.
     */
    private fun clearMessageAdapter() {
        messageChannelView?.let { channelView ->
            val messageAdapter = channelView.getMessageView(ChannelType.ALL).messageAdapter
            ImManager.getInstance().cachedMessages = messageAdapter.data
        }
    }

    /**
     * Asks for confirmation, then sends the current room info through updateRoomInfo behind a
     * progress dialog. Without room info nothing is shown.
     */
    override fun onClearCharmClicked() {
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo() ?: return

        getDialogManager().showOkCancelDialog(
            getString(R.string.audio_micro_charm_clear_tip),
            true
        ) {
            getDialogManager().showProgressDialog()
            mvpPresenter?.updateRoomInfo(roomInfo)
        }
    }

    /**
     * The tip text follows the current switch: when it is on, the close wording is shown, and when
     * it is off, the open wording. After confirmation the current value goes to updateRoomWithFlag
     * behind a progress dialog.
     */
    override fun onCharmSwitchClicked() {
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo() ?: return
        val isUseCharmValue = roomInfo.isCharmSwitch

        getDialogManager().showOkCancelDialog(
            getString(
                R.string.audio_micro_charm_state_tip,
                getString(
                    if (isUseCharmValue) {
                        R.string.close_audio_micro_charm_tip
                    } else {
                        R.string.open_audio_micro_charm_tip
                    }
                )
            ),
            true
        ) {
            getDialogManager().showProgressDialog()
            mvpPresenter?.updateRoomWithFlag(roomInfo, isUseCharmValue)
        }
    }

    override fun onCharmRuleClicked() {
        getBaseActivity().showDialogFragment(
            WebViewStatusDialog.newInstance(UriProvider.ROOM_CHARM_RULE)
        )
    }

    /**
     * User clicks in the list come back through onCharmUserClicked, and its clear, switch and rule
     * actions through the other AudioCharmListDelegate methods here.
     */
    fun showAudioCharmListDialog() {
        AudioCharmListDialog.newInstance()
            .also {
                it.setDelegate(this)
            }
            .let(::showDialog)
    }

    /**
     * Only users on a seat can open the dialog. The level 10 check is fixed when the dialog is
     * built, and the dismiss listener clears the field so the next open builds a fresh one.
     */
    override fun showSpeakDialog() {
        if (AvRoomDataManager.getInstance().isOnMicUid(mvpPresenter!!.getMyUid())) {
            if (speakDialog == null) {
                val userMe = mvpPresenter!!.getMyInfo()
                speakDialog = FaceSelectDialog(context, userMe != null && userMe.experLevel >= 10)
                speakDialog!!.setOnDismissListener {
                    speakDialog = null
                }
            }
            if (speakDialog != null && speakDialog?.isShowing == false) {
                speakDialog!!.show()
            }
        } else {
            toast(getString(R.string.speak_must_on_mic_tip))
        }
    }

    fun onRoomOwnerClicked() {
        mvpPresenter?.getRoomInfo()?.also {
            showRoomUserInfo(it.uid)
        }
    }

    fun onShareRoomClicked() {
        showShareDialog()
    }

    private fun openRoomThemeActivity() {
        RoomThemeActivity.start(requireContext())
    }

    /**
     * Needs the cached owner profile, passed through UserInfoMapper; without it nothing opens. The
     * dialog's delegate is this fragment.
     */
    private fun openRoomUserCard() {
        val userMe = AvRoomDataManager.getInstance().getRoomOwnerUserInfo() ?: return

        RoomOwnerInfoDialog.create(requireContext(), UserInfoMapper.fromUserInfo(userMe))
            .also {
                it.delegate = this
            }
            .also {
                it.show()
            }
    }

    fun onEditRoomInfoClicked() {
        RoomInfoEditActivity.start(requireContext())
    }

    /**
     * A title click does exactly what an avatar click does.
     */
    override fun roomInfoViewDelegateTitleClicked() {
        roomInfoViewDelegateAvatarClicked()
    }

    /**
     * The edit, share and owner actions close the dialog after running. The follow action leaves
     * it open.
     */
    override fun roomInfoViewDelegateAvatarClicked() {
        val dialog = RoomProfileDialog.create()
        dialog.setPrimaryAction {
            onEditRoomInfoClicked()
            dialog.dismiss()
        }
        dialog.setSecondaryAction {
            onShareRoomClicked()
            dialog.dismiss()
        }
        dialog.setTertiaryAction {
            onRoomOwnerClicked()
            dialog.dismiss()
        }
        dialog.setQuaternaryAction {
            onFollowClicked()
        }
        dialog.show(childFragmentManager, "RoomProfileDialog")
    }

    /**
     * Owners and managers get the edit dialog; everyone else gets only the preview.
     */
    private fun showAnnouncementDialog() {
        val dialog = if (!AvRoomDataManager.getInstance().isSelfRoomOwner()
            && !AvRoomDataManager.getInstance().isRoomManager()
        ) {
            AnnouncementPreviewDialog.newInstance()
        } else {
            AnnouncementEditDialog.newInstance()
        }
        getBaseActivity()?.showDialogFragment(dialog)
    }

    /**
     * A running pk blocks a new one. The click is logged before the isAdded check, so a detached
     * fragment still logs it but shows nothing.
     */
    private fun showPkOptions() {
        if (PkButtonSwitch.isPkStarted()) {
            ToastUtils.showShort(R.string.s_1570_pk_the_current_room_is_in_pk)
        } else {
            AnalyticsLogger.logEvent("pk_button_click_1570")
            if (!isAdded) {
                return
            }

            val dialog = PkOptionsDialog.newInstance()
            dialog.show(
                childFragmentManager,
                "PkModeSelectedDialog"
            )
        }
    }

    /**
     * Only the room owner reaches either dialog. A missing presenter or missing room info ends the
     * call silently.
     */
    private fun showRoomPasswordDialog() {
        if (mvpPresenter == null || !AvRoomDataManager.getInstance().isSelfRoomOwner()) {
            return
        }

        val roomInfo = mvpPresenter.getRoomInfo() ?: return
        val pwd = roomInfo.roomPwd
        // A non-empty password opens RoomLockDialog. A null or empty one opens
        // the edit dialog.
        if (pwd != null && pwd.isNotEmpty()) {
            RoomLockDialog.create(requireContext())
                .also {
                    it.delegate = this
                }
                .also {
                    it.show()
                }
        } else {
            getBaseActivity()?.showDialogFragment(
                RoomPwdEditDialog.newInstance(
                    RoomPwdEditType.UPDATE
                )
            )
        }
    }

    /**
     * RoomLockDialog calls back here with the edit type to open.
     */
    override fun onPasswordEdit(editType: RoomPwdEditType) {
        getBaseActivity()?.showDialogFragment(
            RoomPwdEditDialog.newInstance(editType)
        )
    }

    /**
     * The click is logged even for users who are refused. Only owners and managers reach
     * createTurntable, behind a progress dialog.
     */
    private fun startCharmTurntable() {
        AnalyticsLogger.logEvent("click_room_charisma")
        val presenter = mvpPresenter ?: return
        if (!AvRoomDataManager.getInstance().isSelfRoomOwner() && !AvRoomDataManager.getInstance().isRoomManager()) {
            toast(R.string.open_turntable_tip)
        } else {
            getDialogManager().showProgressDialog()
            presenter.createTurntable()
        }
    }

    /**
     * Users whose exper level or charm level is 10 or more get the photo picker, and anyone below
     * both sees the limit toast. Example: exper 4 and charm 12 opens the picker. Nothing happens
     * when the presenter has no user info.
     */
    private fun showSendPhotoDialog() {
        val withUserDetail: (UserInfo, () -> Unit) -> Unit = { userInfo, block ->
            if (userInfo.experLevel >= 10 || userInfo.charmLevel >= 10) {
                val dialog = ChoosePhotoBottomSheetDialog.newInstance(requireContext(), mvpPresenter!!.getMyUid())
                dialog.setOwnerActivity(requireActivity())
                dialog.listener = this
                dialog.show()
            } else {
                block()
            }
        }

        mvpPresenter?.getMyInfo()?.also { userInfo ->
            withUserDetail(userInfo) {
                toast(R.string.send_photo_level_limit_tip)
            }
        }
    }

    /**
     * The picker calls back here, and the chosen file goes straight to the upload.
     */
    override fun onImageFileSelected(originalFile: File) {
        uploadPublicScreenPictures(originalFile)
    }

    /**
     * Needs room info for the room id. A toast shows before sending. Success does nothing further,
     * and failure shows the error message. The subscription joins compositeDisposable so it is
     * disposed along with the fragment's other subscriptions.
     */
    private fun uploadPublicScreenPictures(originalFile: File) {
        mvpPresenter?.getRoomInfo()?.let { roomInfo ->
            val roomId = roomInfo.roomId
            ToastUtils2.showToast(com.blankj.utilcode.util.StringUtils.getString(R.string.picture_is_sending))
            RoomService.shared.sendImageMessage(roomId, originalFile)
                .observeOnMainThread({ }, { throwable -> ToastUtils2.showToast(throwable.message) })
                .addTo(compositeDisposable!!)
        }
    }

    /**
     * Reads the friends chosen in ShareFriendListActivity and sends each a room share message
     * through NIM, reading the room info again for each one. The success toast appears whenever
     * the result has data, even if the friend list is missing.
     */
    override fun onActivityResultCallbackBody(result: ActivityResult?) {
        val data = result?.data ?: return
        @Suppress("UNCHECKED_CAST")
        val friends = data.getSerializableExtra(ShareFriendListActivity.getExtraKey()) as ArrayList<FriendUser>?
        friends?.forEach { userInfo ->
            val roomInfo = AvRoomDataManager.getInstance().getRoomInfo()
            if (roomInfo != null) {
                val message = ServiceLocator.getCore(
                    NimMessageService::class.java
                ).createRoomShareMessage(userInfo.uid!!, roomInfo)
                NIMClient.getService(
                    MsgService::class.java
                ).sendMessage(message, false)
            }
        }
        toast(getString(R.string.s_operate_successfully))
    }

    /**
     * Returns early unless both values are positive. The countdown is the gap between multiplyTime
     * and now in whole seconds, using a 1000 ms unit; two times 90000 ms apart give 90. The lambda
     * passed to MultipleExpCountdownView hides the host view again.
     */
    fun displayMultipleExpCountdownView(multiple: Double, multiplyTime: Long) {
        if (multiple <= 0.0 || multiplyTime <= 0L) {
            return
        }
        val countdownSeconds = TimeUtils.getTimeSpan(multiplyTime, System.currentTimeMillis(), 1000)
        multipleExpCountdownView?.visibility = View.VISIBLE
        multipleExpCountdownView?.setContent {
            MultipleExpCountdownView(multiple, countdownSeconds.toInt()) {
                multipleExpCountdownView?.visibility = View.GONE
            }
        }
    }

    /**
     * Runs super first so rootView exists. The online strip uses a width-limited layout manager
     * with the member width from Dimens and no item animator, and the lazily built Epoxy
     * controller drives it.
     */
    override fun setupViews() {
        super.setupViews()
        rootContainer = rootView!!.findViewById<RelativeLayout>(R.id.root_container)!!
        rvOnlineView = rootView!!.findViewById<EpoxyRecyclerView>(R.id.rv_online_list)!!
        multipleExpCountdownView = rootView!!.findViewById(R.id.multiple_exp_countdown_view)

        val audioOnlineMemberWidth = Dimens.audioOnlineMemberWidth
        rvOnlineView.layoutManager = LimitWidthLinearLayoutManager(requireContext(), audioOnlineMemberWidth)
        rvOnlineView.itemAnimator = null
        rvOnlineView.setController(onlineController)
        microContainer = rootView!!.findViewById(R.id.micro_container)
        announcementIcon = rootView!!.findViewById(R.id.iv_room_announcement)
    }

    override fun onDestroyView() {
        onlineController.onClickListener = null
        super.onDestroyView()
    }

    /**
     * The pk flag and RoomPkCache are global, so they are reset when this fragment is destroyed
     * and a later room does not start with this room's pk state.
     */
    override fun onDestroy() {
        super.onDestroy()
        PkButtonSwitch.setPkStarted(false)
        RoomPkCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must exist before onEffectsSelected runs, since the field is lateinit.
        _soundEffectsView = SoundEffectsFloatView(requireContext(), rootContainer).apply {
            visibility = View.GONE
        }

        // uniqueOnly delivers a given async result only once, so resubscribing does not restart
        // the pk. A non-null model is merged with the stored red and blue value maps and then
        // started without seat clearing, notice or start animation, because the pk was already
        // running on entry.
        audioRoomPkViewModel.onAsync(
            AudioRoomPkState::pkRoomInfo,
            uniqueOnly(),
            onFail = { LogUtil.d("room_log_IM", "get pk info failed: ${it.message}") },
            onSuccess = { pkModel ->
                if (pkModel != null) {
                    pkModel.setRoomPkValue(
                        AvRoomDataManager.getInstance().getRedRoomPkValueMap(),
                        AvRoomDataManager.getInstance().getBlueRoomPkValueMap()
                    )
                    startAudioRoomInnerPk(pkModel, false, false)
                }
            }
        )
        // The end request only logs its outcome; no view changes happen here.
        audioRoomPkViewModel.onAsync(
            AudioRoomPkState::end,
            uniqueOnly(),
            onFail = { LogUtil.d("room_log_IM", "finish pk failed: ${it.message}") },
            onSuccess = { LogUtil.d("room_log_IM", "finish pk success") }
        )

        // Exactly one path runs enterRoom. When false it runs here; when true it waits for
        // onRoomEnter.
        if (!firstEnterRoom) {
            enterRoom()

            upMicLogic?.tryUpMic()
            initMessageChannelView()
        }
    }

    /**
     * Routes each menu choice to its screen or dialog, and any other type does nothing. The setter
     * is private, so only this fragment can replace it.
     */
    var functionDelegate: BaseRoomFunctionDialog.RoomFunctionDialogDelegate? =
        object : BaseRoomFunctionDialog.RoomFunctionDialogDelegate {

            override fun onFunctionSelected(roomFuncInfo: RoomFuncInfo) {
                when (roomFuncInfo.functionType) {
                    RoomFunctionEnum.ROOM_CHARM -> {
                        showAudioCharmListDialog()
                    }
                    RoomFunctionEnum.ROOM_GIFT_WALL -> {
                        openRoomUserCard()
                    }
                    RoomFunctionEnum.ROOM_BACKGROUND -> {
                        openRoomThemeActivity()
                    }
                    RoomFunctionEnum.ROOM_PHOTO -> {
                        showSendPhotoDialog()
                    }
                    RoomFunctionEnum.ROOM_TURNTABLE -> {
                        startCharmTurntable()
                    }
                    RoomFunctionEnum.ROOM_SETTINGS -> {
                        RoomInfoEditActivity.start(requireContext())
                    }
                    RoomFunctionEnum.ROOM_MANAGER -> {
                        RoomManagerListActivity.start(requireContext())
                    }
                    RoomFunctionEnum.ROOM_BLACK -> {
                        RoomBlackListActivity.start(requireContext())
                    }
                    RoomFunctionEnum.ROOM_LOCK -> {
                        showRoomPasswordDialog()
                    }
                    RoomFunctionEnum.ROOM_RED_PACKAGE -> {
                        openRedPackage()
                    }
                    // The sound effects dialog reports its choice to onEffectsSelected on this
                    // fragment.
                    RoomFunctionEnum.ROOM_EFFECT -> {
                        getBaseActivity()?.showDialogFragment(
                            SoundEffectsDialog.newInstance().apply {
                                _delegate = this@AudioRoomDetailFragment
                            }
                        )
                    }
                    RoomFunctionEnum.ROOM_ANIMATION -> {
                        getBaseActivity()?.showDialogFragment(
                            AnimationEffectDialog.newInstance()
                        )
                    }
                    RoomFunctionEnum.ROOM_PK -> {
                        showPkOptions()
                    }
                    // Clearing the chat has an effect only once the delayed channel view has
                    // inflated.
                    RoomFunctionEnum.ROOM_CLEAR_CHAT -> {
                        messageChannelView?.refreshAll()
                    }
                    RoomFunctionEnum.ROOM_LUCKY_PULLS -> {
                        showLuckyPulls()
                    }
                    else -> {}
                }
            }
        }
        private set

    /**
     * Runs when the base class reports room entry. When firstEnterRoom is true this is where
     * enterRoom runs. In every case the message channel is set up, the room state is synced and
     * the up-mic attempt follows.
     */
    override fun onRoomEnter() {
        if (firstEnterRoom) {
            enterRoom()
        }
        initMessageChannelView()
        ServiceLocator.getCore(RoomCore::class.java).syncRoomState()

        upMicLogic?.tryUpMic()
    }

    override fun showExitDialog() {
        getBaseActivity()?.let { baseActivity ->
            val dialog = RoomExitDialog.newInstance()
            dialog.setDelegate(this)
            baseActivity.showDialogFragment(dialog)
        }
    }

    /**
     * An owner also closes the live room. Every user then leaves the room and the screen finishes.
     */
    override fun onExitRoomClicked() {
        if (AvRoomDataManager.getInstance().isSelfRoomOwner()) {
            closeLiveRoom()
        }

        mvpPresenter?.leaveCurrentRoom(null)
        finish()
    }

    override fun onReportRoomClicked() {
        // The room is reported through its owner, as a user report.
        showReportOptions(1, AvRoomDataManager.getInstance().getRoomInfo()?.uid ?: return)
    }

    /**
     * Sets the minimized flag and caches messages before finishing, so the room is left running
     * rather than exited.
     */
    override fun onMinimizeRoomClicked() {
        AvRoomDataManager.getInstance().setIsRoomMinimize(true)

        clearMessageAdapter()
        finish()
    }

    /**
     * Does the same as minimizing and returns true, so the default back handling does not run.
     */
    override fun onBackPressedIntercept(): Boolean {
        AvRoomDataManager.getInstance().setIsRoomMinimize(true)

        clearMessageAdapter()
        finish()
        return true
    }

    /**
     * During a pk, room-info seat updates are suspended, so the seat adapter is refreshed here
     * directly.
     */
    override fun onMicQueueChanged() {
        super.onMicQueueChanged()

        if (PkButtonSwitch.isPkStarted()) {
            microContainer?.refreshAdapter()
        }
    }

    /**
     * Returns null for a message whose attachment is missing or is not an AudioRoomPkAttachment.
     */
    private fun getAudioRoomPkModelFromMessage(message: ChatRoomMessage): AudioPkModel? {
        val pkAttachment = message.attachment?.let {
            if (it is AudioRoomPkAttachment) it else null
        }
        return pkAttachment?.audioPkModel
    }

    private fun startAudioRoomInnerPkFromRoom() {
        if (AvRoomDataManager.getInstance().getSelfQueueInfo() == null) {
            val currentUid = mvpPresenter!!.getMyUid()
            MicController.getInstance().muteLocalAudio(currentUid.toInt(), true)
            MicController.getInstance().setClientRole(0, 2)
        }
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo()
        // The local pk is ended only when the room info says no pk while the delegate exists and
        // the global flag still says one is running.
        if (roomInfo != null && !roomInfo.isPking && pkDelegate != null && PkButtonSwitch.isPkStarted()) {
            endAudioRoomInnerPk()
        }
    }

    override fun onPkTimeEnd() {
        audioRoomPkViewModel.endAudioRoomPk()
    }

    /**
     * The item id goes to sendGift addressed to the current uid, or to 0 when there is no
     * presenter.
     */
    override fun onPkBattleItemClicked(battleItemId: Int) {
        mvpPresenter?.sendGift(battleItemId, mvpPresenter?.getMyUid() ?: 0L, null, 1)
    }

    /**
     * Asserts the seat container was found in setupViews; calling this earlier throws.
     */
    override fun getMicroView(): MicroSeatLayout {
        return microContainer!!
    }

    /**
     * Checks every entry in the mic queue and takes each matching seat down through the presenter,
     * logging each user it moves.
     */
    private fun downMicroAll(condition: (RoomQueueInfo) -> Boolean) {
        val micQueue = AvRoomDataManager.getInstance().micQueueInfos
        micQueue.valueIterator().asSequence()
            .filter { condition(it) }
            .forEach { roomQueueInfo ->
                LogUtil.d(AbstractMvpFragment.TAG, "user: $roomQueueInfo will down microphone seat.")
                mvpPresenter?.downMicro(roomQueueInfo.mRoomMicInfo.position, true)
            }
    }

    /**
     * The pk part of the seat layout. One delegate is created per fragment and registered with the
     * lifecycle. Later pks reuse it and only rebind.
     */
    private fun initPkEntrance() {
        // The container check means a pk started before setupViews found the seats gets no
        // delegate, and every later pk call on it does nothing.
        if (pkDelegate == null && microContainer != null) {
            pkDelegate = AudioRoomPkDelegate(microContainer!!.getBindingViewDelegate(), this)
            lifecycle.addObserver(pkDelegate!!)
        }
    }

    /**
     * Sets the global and room-info pk flags before any view changes, so seat events and
     * onMicQueueChanged switch to pk handling at once. autoSwitch is true for live start messages
     * and false for a pk found on entry. Only when it is true are non-host seats cleared and the
     * start notice shown to pk managers.
     */
    private fun startAudioRoomInnerPk(
        audioRoomPkModel: AudioPkModel?,
        autoSwitch: Boolean = true,
        displayStartAnimation: Boolean = true,
    ) {
        PkButtonSwitch.setPkStarted(true)

        AvRoomDataManager.getInstance().getRoomInfo()?.setRoomPkStatus(1)

        // The online strip stays hidden for the whole pk.
        rvOnlineView.visibility = View.GONE
        if (displayStartAnimation) {
            // The start animation runs 200 ms later on the UI thread, over the root container.
            ThreadUtils.runOnUiThreadDelayed({
                playPkStartAnimation(rootContainer)
            }, 200L)
        }

        if (autoSwitch && mvpPresenter?.isPkManager() == true) {
            PkDialogs.showPkStartNotice(childFragmentManager)
        }

        if (autoSwitch) {
            downMicroAll { it.mRoomMicInfo.position != 0 }
        }

        // Seats reset to the default model before the delegate binds and the pk begins.
        microContainer?.updateUiModel(MicrophoneSeatsUiModel.defaultModel())

        initPkEntrance()

        pkDelegate?.bindFragment(
            this@AudioRoomDetailFragment
        )

        audioRoomPkModel?.also { pkModel ->
            AvRoomDataManager.getInstance().pkHost = pkModel.pkHost

            // The current user counts as pk room owner only when their uid matches the pk host's,
            // and that user is put on seat 0.
            val presenter = mvpPresenter
            val isPkRoomOwner = presenter != null && pkModel.pkHost.uid == presenter.getMyUid()
            if (isPkRoomOwner) {
                mvpPresenter?.putUserOnMic(mvpPresenter!!.getMyUid(), 0)
            }

            // The Middle East flag from the current user's info is passed to the pk delegate; it
            // is false when the info is missing.
            val currentUser = mvpPresenter?.getMyInfo()
            val isCurrentUserMiddleEastern = currentUser?.isTheMiddleEast == true

            pkDelegate?.startPk(
                childFragmentManager,
                pkModel,
                isPkRoomOwner,
                isCurrentUserMiddleEastern
            )

            // Only users on a seat other than 0 get a camp colour.
            val roomQueueInfo = AvRoomDataManager.getInstance().getSelfQueueInfo()
            if (roomQueueInfo?.mRoomMicInfo != null && roomQueueInfo.mRoomMicInfo.position != 0) {
                pkDelegate?.setMyCamp(roomQueueInfo.mRoomMicInfo.isRedCamp)
            }

            updatePkCampData(pkModel, pkDelegate)

            // The intro appears 500 ms later. lifecycleScope cancels it if the fragment is
            // destroyed first.
            lifecycleScope.launch {
                delay(500)
                pkDelegate?.showPkIntro()
            }
        }
    }

    /**
     * Resets in this order: the battle item dialog, stored camp values, the online strip, the
     * flags, the pk host, the delegate's views, then the seats back to the room layout. Result
     * dialogs follow only when a model is given.
     */
    private fun endAudioRoomInnerPk(audioRoomPkModel: AudioPkModel? = null) {
        (childFragmentManager.findFragmentByTag(
            "PkBattleItemDialog"
        ) as? DialogFragment)?.let { pkBattleItemDialog ->
            if (pkBattleItemDialog.isVisible) {
                pkBattleItemDialog.dismiss()
            }
        }

        // Clears each camp's values so a later getAudioRoomPkInfo does not reapply a finished pk's
        // totals.
        AvRoomDataManager.getInstance().getRedRoomPkValueMap().clear()
        AvRoomDataManager.getInstance().getBlueRoomPkValueMap().clear()

        // With no adapter yet, the strip is filled through updateOnlineMembers; otherwise it is
        // only made visible again.
        if (rvOnlineView.adapter == null) {
            updateOnlineMembers()
        } else {
            rvOnlineView.visibility = View.VISIBLE
        }
        PkButtonSwitch.setPkStarted(false)

        AvRoomDataManager.getInstance().getRoomInfo()?.also {
            it.setRoomPkStatus(0)
        }
        AvRoomDataManager.getInstance().pkHost = null

        pkDelegate?.dismissPkDialogs()
        pkDelegate?.stopCountdown()
        pkDelegate?.resetViews()

        // With no room info the seats fall back to MicrophoneSeatsType.SeatsOf10; otherwise they
        // follow the room info.
        var inviteDialogUiModel: MicrophoneSeatsUiModel? = null
        if (AvRoomDataManager.getInstance().getRoomInfo() == null) {
            inviteDialogUiModel = MicrophoneSeatsUiModel(MicrophoneSeatsType.SeatsOf10)
        } else {
            inviteDialogUiModel = MicrophoneSeatsUiModel.fromRoomInfo(AvRoomDataManager.getInstance().getRoomInfo())
        }

        microContainer?.updateUiModel(inviteDialogUiModel)

        audioRoomPkModel ?: return

        // Dialogs join the chain in order: the MVP result when there is a winner, the report
        // result when the pk is public, and the rewards for the current user. Example: rewardData
        // with entries for uid 7 and uid 9, seen by uid 9 with isReward true, adds a rewards
        // dialog holding only the uid 9 entry.
        val chainBuilder = DialogChain.create(3).attach(this)
        audioRoomPkModel.winUserInfo?.also { user ->
            chainBuilder.addInterceptor(
                PkEndMvpResultDialog.newInstance(
                    audioRoomPkModel.winCamp,
                    user.nick,
                    user.avatar
                )
            )
        }

        if (audioRoomPkModel.isPublicity) {
            chainBuilder.addInterceptor(
                PkReportResultDialog.newInstance(audioRoomPkModel)
            )
        }

        val rewardModels = audioRoomPkModel.rewardData ?: emptyList()
        if (rewardModels.isNotEmpty() && audioRoomPkModel.isReward) {
            val rewardModelMeList = mutableListOf<PkRewardModel>()

            rewardModels.forEach { rewardModel ->
                val presenter = mvpPresenter
                if (presenter != null && rewardModel.uid == presenter.getMyUid()) {
                    rewardModelMeList.add(rewardModel)
                }
            }

            if (rewardModelMeList.isNotEmpty()) {
                chainBuilder.addInterceptor(
                    PkRewardsDialog.newInstance(rewardModelMeList)
                )
            }
        }

        // For a public pk, the dialogs wait until the end animation's callback fires; otherwise
        // they show at once.
        if (audioRoomPkModel.isPublicity) {
            playPkEndAnimation(rootContainer) {
                chainBuilder.build().process()
            }
        } else {
            chainBuilder.build().process()
        }
    }

    /**
     * When the seat layout changes, every user on a position at or beyond the new seat count is
     * taken down. Example: a type whose seatCount is 8 takes down positions 8 and above and keeps
     * 0 through 7.
     */
    override fun renderSeats(uiModel: MicrophoneSeatsUiModel) {
        downMicroAll { it.mRoomMicInfo.position >= uiModel.microphoneSeatsType.seatCount }
    }
}
