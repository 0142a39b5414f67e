/*
 * Provides a debug screen where most buttons open a dialog, activity, banner or sample view filled
 * with fake or sample data, so UI pieces can be tried one at a time; several buttons do nothing.
 * onCreateView inflates the binding. onViewCreated then adds a row of avatars, wires each button
 * to a small handler that forwards to a show or open helper, sets the highlighted text and the
 * stroke label, and creates the full-screen banner view. Every handler reads the lateinit binding,
 * and showFakeFullBanner reads fullBannerView, so neither can run before onCreateView and
 * onViewCreated have finished.
 */
package com.norroro.mobile.feature.debug

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.feature.old.dialog.AppUpdateTipsDialog
import com.norroro.mobile.feature.old.dialog.DailyCheckInListDialog
import com.norroro.mobile.feature.old.dialog.RedPackageRecordModel
import com.norroro.mobile.feature.old.dialog.OnlineUserListDialog
import com.norroro.mobile.feature.old.dialog.RoomOwnerInfoDialog
import com.norroro.mobile.feature.old.dialog.OldDialogListener
import com.norroro.mobile.feature.old.dialog.UpdateTipsModel
import com.norroro.mobile.feature.old.dialog.UserInfoMapper
import com.norroro.mobile.feature.old.dialog.PreloadModel
import com.norroro.mobile.feature.room.common.activity.MicroSeatStyleActivity
import com.norroro.mobile.feature.room.common.activity.MicroSeatStylePreloadModel
import com.norroro.mobile.feature.room.common.newgift.NewGiftDialog
import com.norroro.mobile.feature.room.voicechat.dialog.ChooseUpMicMethodDialog
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.utils.indexesOf
import com.norroro.mobile.view.GiftVoiceEffectView
import com.norroro.mobile.view.SuperGiftFullServiceNoticeBannerUIModel
import com.norroro.mobile.widget.ComingUserFloatingBannerUIModel
import com.norroro.mobile.widget.ComingUserFloatingBannerView
import com.lmlite.mobile.R
import com.mooveit.library.Fakeit
import com.pelnemex.erban.databinding.FragmentDebugBinding
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.FullBannerBean
import com.pelnemex.xchat_core.bean.RoomFullMultipleEXPEntity
import com.pelnemex.xchat_core.bean.SilverCoinGetMissionInfoResponse

import io.reactivex.disposables.CompositeDisposable

import kotlin.jvm.JvmStatic

import app.fullbanner.FullBannerView
import core.ServiceLocator

import app.config.UserInfoService
import app.config.AppConfigService

class DebugFragment : Fragment(), OldDialogListener {

    /**
     * Assigned in onCreateView; the lazy views, onViewCreated and every click handler read it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDebugBinding

    /**
     * Built only on first use and then added to rootContainer at wrap-content size with no
     * constraints. Later calls to showWidgetBanner reuse this one instance instead of adding
     * another view.
     */
    private val comingUserFloatingBannerView: ComingUserFloatingBannerView by lazy {
        ComingUserFloatingBannerView(requireContext()).also {
            binding.rootContainer.addView(
                it,
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )
        }
    }
    private val giftVoiceEffectView: GiftVoiceEffectView by lazy {
        binding.giftVoiceEffectView
    }

    /**
     * Uses the room the current user is in, or room id 0 when there is no self user info or no
     * room.
     */
    private fun showRoomDialog() {
        OnlineUserListDialog(
            requireActivity(),
            PreloadModel.create(
                ServiceLocator.getCore(UserInfoService::class.java).selfUserInfo?.inRoom?.roomId ?: 0L,
                true,
            ),
        ).show()
    }

    /**
     * Receives selections from the dialog built in showNewCheckInDialog, which sets this fragment
     * as its delegate; the uid is ignored.
     */
    override fun onUserSelected(uid: Long) {
    }

    private fun openVoiceChatRoom() {
        // The non-null assertion throws NullPointerException when no self user info is loaded, so
        // this button needs a loaded user.
        val selfUser = ServiceLocator.getCore(UserInfoService::class.java).selfUserInfo!!
        val selfUid = selfUser.uid

        // The user's own uid is passed in both uid positions, so the room launched is keyed to the
        // current user.
        VoiceChatRoomLauncher.startRoom(
            requireContext(),
            selfUid,
            3,
            "",
            selfUser.avatar,
            selfUid,
            true,
            0,
            true
        )
    }

    /**
     * Returns true for any offset. The long-click path through onNegativeLongPress therefore
     * always consumes the event, and onRoomVoiceClick ignores the result.
     */
    private fun onToggleLongPress(offset: Int): Boolean {
        return true
    }

    private fun onPlaceholderClickTwo() {}

    private fun onPlaceholderClickThree() {}

    private fun showToolDialog() {
        val model = UpdateTipsModel.fakeUpdate()
        // The model's toast appears before the dialog is shown.
        ToastUtils2.show("$model")
        AppUpdateTipsDialog(requireContext(), model).show()
    }

    private fun showChatRoomDialog() {
        ChooseUpMicMethodDialog(
            requireContext(),
        ).show()
    }

    /**
     * Only fires the request; nothing here observes or shows its result.
     */
    private fun sendRefreshRequest() {
        ServiceLocator.getCore(AppConfigService::class.java).getBlastRocket()
    }

    /**
     * The first call creates the lazy banner view and attaches it to rootContainer before showing
     * the fake model.
     */
    private fun showWidgetBanner() {
        comingUserFloatingBannerView.show(
            ComingUserFloatingBannerUIModel.createFake(),
            true,
        )
    }

    /**
     * Fills the localized template with the literal words senderNick and carName, then parses it
     * as legacy-mode HTML. Offsets are searched in the parsed plain text, not the raw markup, so
     * they match the characters that are actually displayed.
     */
    private fun buildHighlightedText(): Spannable {
        val str =
            requireContext().getString(
                R.string.s_s_is_driving_,
                "senderNick",
                "carName",
            )

        val senderNick = "senderNick"
        val index = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // first() and last() below throw NoSuchElementException if indexesOf returns an empty
        // list, for example if the template stops containing the first argument.
        val indexs = index.toString().indexesOf(senderNick)
        val spannableString = SpannableString.valueOf(index)
        // Red is applied from the first reported position to the last one, with exclusive bounds,
        // so text typed at either edge does not extend the colour.
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            indexs.first(),
            indexs.last(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * The fake response is converted into the dialog's model through
     * RedPackageRecordModel.fromResponse, so the dialog sees the same shape as real data.
     */
    private fun showDailyCheckInList() {
        DailyCheckInListDialog(
            requireContext(),
            RedPackageRecordModel.fromResponse(SilverCoinGetMissionInfoResponse.Companion.fake())
        ).show()
    }

    /**
     * Only logs an analytics event named page_teen_patti; no screen is opened.
     */
    private fun openTeenPattiPage() {
        AnalyticsLogger.logEventWithParams("page_teen_patti")
    }

    private fun onPlaceholderClickFour() {}

    /**
     * fullBannerView must already have been created in onViewCreated. The bean carries a filled
     * RoomFullMultipleEXPEntity with type 12 and is queued, not shown directly, so repeated taps
     * line up behind each other.
     */
    private fun showFakeFullBanner() {
        val bean = FullBannerBean()
        bean.roomFullMultipleEXPEntity = RoomFullMultipleEXPEntity(
            "索隆",
            888888,
            1.5,
            900,
            0,
            0,
            0
        )
        bean.type = 12
        fullBannerView.enqueue(bean)
    }

    /**
     * Builds one 25dp square avatar with pill corners, a 0.5dp white stroke and 0.25dp padding,
     * showing the ic_share_app_logo drawable. Sizes are converted with the system display metrics.
     * At density 3.0, 25dp gives 75px and -3dp gives -9px.
     */
    private fun createAvatarView(url: String, isFirst: Boolean): ShapeableImageView {
        return ShapeableImageView(context).apply {
            layoutParams =
                ViewGroup.MarginLayoutParams(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        25f,
                        Resources.getSystem().displayMetrics,
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        25f,
                        Resources.getSystem().displayMetrics,
                    ).toInt(),
                ).apply {
                    // The first avatar has no start margin. Each later one gets -3dp, so
                    // neighbours overlap slightly when the container lays them side by side.
                    marginStart =
                        if (isFirst) {
                            0
                        } else {
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                -3f,
                                Resources.getSystem().displayMetrics,
                            ).toInt()
                        }
                }
            // PILL makes the corner radius half of the shorter side, which turns the square view
            // into a circle.
            shapeAppearanceModel =
                ShapeAppearanceModel
                    .builder()
                    .setAllCornerSizes(ShapeAppearanceModel.PILL)
                    .build()
            // The stroke width stays a float in pixels. The layout sizes above are truncated with
            // toInt(), so 0.5dp at density 1.0 would become 0 there, while the stroke keeps 0.5px.
            strokeWidth =
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        0.5f,
                        Resources.getSystem().displayMetrics,
                    )
            setStrokeColorResource(R.color.white)
            val padding =
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        0.25f,
                        Resources.getSystem().displayMetrics,
                    ).toInt()
            setPadding(padding, padding, padding, padding)
            setImageResource(R.drawable.ic_share_app_logo)
        }
    }

    private fun onPlaceholderClickFive() {}

    /**
     * Switches between VISIBLE and GONE. INVISIBLE counts as hidden and becomes VISIBLE. Returning
     * true consumes the long click, so the button's normal click listener does not also fire.
     */
    private fun toggleSuperGiftNotice(): Boolean {
        if (binding.superGiftFullServiceNoticeBannerView.visibility == View.VISIBLE) {
            binding.superGiftFullServiceNoticeBannerView.visibility = View.GONE
        } else {
            binding.superGiftFullServiceNoticeBannerView.visibility = View.VISIBLE
        }
        return true
    }

    /**
     * Shows the sample model on the same banner view that toggleSuperGiftNotice hides and reveals.
     */
    private fun toggleChatBubbleNotice() {
        binding.superGiftFullServiceNoticeBannerView.show(
            SuperGiftFullServiceNoticeBannerUIModel.createSample(),
        )
    }

    /**
     * Setting the delegate routes the dialog's selections to onUserSelected. As in
     * openVoiceChatRoom, the non-null assertion needs loaded self user info.
     */
    private fun showNewCheckInDialog() {
        val selfUser = ServiceLocator.getCore(UserInfoService::class.java).selfUserInfo!!
        val created = RoomOwnerInfoDialog.create(requireContext(), UserInfoMapper.fromUserInfo(selfUser))
        created.delegate = this
        created.show()
    }

    private fun onPlaceholderClickSix() {}

    /**
     * Each tap rebuilds the sample chat row. Previous message views are removed first, so messages
     * replace each other instead of stacking. The bubble background is picked at random from the
     * six drawables.
     */
    private fun addRandomBubbleMessage() {
        val chatUserBackgrounds =
            arrayOf(
                R.drawable.shape_room_message_bg2,
                R.drawable.nine_patch_bg_vip1_room_chat_bubble,
                R.drawable.nine_patch_bg_vip2_room_chat_bubble,
                R.drawable.nine_patch_bg_vip3_room_chat_bubble,
                R.drawable.nine_patch_bg_vip4_room_chat_bubble,
                R.drawable.nine_patch_bg_vip5_room_chat_bubble,
            )

        binding.itemRoomChatUser.msgContainer.removeAllViews()
        binding.itemRoomChatUser.nicknameVipExclusiveTextView.text = Fakeit
            .g()
            .name()
        binding.itemRoomChatUser.msgContainer.setBackgroundResource(chatUserBackgrounds.random())

        binding.itemRoomChatUser.msgContainer.addView(
            AppCompatTextView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setTextColor(Color.WHITE)
                // The string from Fakeit.a().b() is repeated between 3 and 10 times, both ends
                // included, to vary the bubble width. For example, a roll of 4 gives four copies
                // placed end to end.
                text = Fakeit.a().b().repeat((3..10).random())
                hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            },
        )
    }

    /**
     * A random preload model gives the activity different input on each launch.
     */
    private fun openMicroSeatStyle() {
        requireActivity().startActivity(
            MicroSeatStyleActivity.createIntent(
                requireActivity(),
                MicroSeatStylePreloadModel.random(),
            ),
        )
    }

    private fun onPlaceholderClickSeven() {}
    private var disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container. The fragment manager attaches the returned root, so no
        // parent layout params are applied here.
        binding =
            FragmentDebugBinding.inflate(
                layoutInflater,
            )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    /**
     * Takes no arguments, so no Bundle is set on the fragment.
     */
    companion object {
        @JvmStatic
        fun newInstance() = DebugFragment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val contentView = view

        // Adds nine avatars; only index 0 is first and keeps a zero start margin.
        for (i in 0 until 9) {
            val url = ""
            binding.linearTestLayout.addView(createAvatarView(url, isFirst = i == 0))
        }

        // Each listener forwards to a handler whose first argument is the fragment root and whose
        // second is the clicked view; the handlers ignore both.
        binding.showPkButton.setOnClickListener {
            onEmptyClick(it)
        }
        binding.startHuawei.setOnClickListener {
            openWebTestPage(contentView, it)
        }
        binding.giftDialogButton.setOnClickListener {
            onShowGiftDialogClick(contentView, it)
        }
        binding.microSeatStyleButton.setOnClickListener {
            onMicroSeatClick(contentView, it)
        }
        binding.itemRoomChatUser.root.setOnClickListener {
            onBubbleClick(contentView, it)
        }
        binding.giftVoiceEffectButton.setOnClickListener {
            onChatBubbleEntryClick(contentView, it)
        }
        // Shares the button with the click listener above. Returning true from the toggle consumes
        // the long press, so the click handler does not run afterwards.
        binding.giftVoiceEffectButton.setOnLongClickListener {
            onSuperGiftLongClick(contentView, it)
        }

        // The movement method lets any clickable spans from the parsed HTML respond to taps; plain
        // coloured text is unaffected.
        val spannableString = buildHighlightedText()
        binding.congratulationsTurntableTipsTextView.text = spannableString
        binding.congratulationsTurntableTipsTextView.movementMethod = LinkMovementMethod.getInstance()

        binding.giftsPopularFlowButton.setOnClickListener {
            onDailyCheckInClick(contentView, it)
        }

        binding.showLiveStreamReceiveGiftColumnViewButton.setOnClickListener {
            onRoomVoiceClick(contentView, it)
        }
        // onNegativeLongPress always returns true, so this long press is always consumed.
        binding.showLiveStreamReceiveGiftColumnViewButton.setOnLongClickListener {
            onNegativeLongPress(contentView, it)
        }

        binding.weekStarGiftLabelView.setOnClickListener {
            onPlaceholderClickEight(contentView, it)
        }

        binding.initAgoraEngineButton.setOnClickListener {
            onPlaceholderClickNine(contentView, it)
        }

        binding.openVoiceChatButton.setOnClickListener {
            onRoomVoiceEntryClick(contentView, it)
        }

        binding.giftDispatcherButton.setOnClickListener {
            onPlaceholderClickTen(contentView, it)
        }

        binding.multipleVideoRoomGiftDispatcherButton.setOnClickListener {
            onPlaceholderClickEleven(contentView, it)
        }

        binding.luckyGiftProportionRewardTipButton.setOnClickListener {
            onEmptyClickTwo(it)
        }

        binding.chooseUpMicMethodDialogButton.setOnClickListener {
            onShowChatRoomClick(contentView, it)
        }

        binding.appUpdateTipsDialogButton.setOnClickListener {
            onShowToolClick(contentView, it)
        }

        binding.dailyCheckInDialogButton.setOnClickListener {
            onDailyCheckInClickTwo(contentView, it)
        }

        binding.followRoomOwnerUserBalloonButton.setOnClickListener {
            onPlaceholderClickOne(contentView, it)
        }

        binding.onlineUsersBottomButton.setOnClickListener {
            onShowRoomDialogClick(contentView, it)
        }

        binding.tikiPayButton.setOnClickListener {
            onShowMissionClick(contentView, it)
        }

        binding.fullBannerButton.setOnClickListener {
            onSetFullBannerClick(contentView, it)
        }

        binding.clientConfigResultButton.setOnClickListener {
            onShowSilverClick(contentView, it)
        }

        binding.firebaseAnalyticsButton.setOnClickListener {
            onTeenPattiClick(contentView, it)
        }

        binding.comingUserFloatingBannerButton.setOnClickListener {
            onGiftEventClick(contentView, it)
        }

        binding.weekStarGiftLabelView.setShowing(true)

        // Must be assigned before any tap on fullBannerButton, because showFakeFullBanner reads
        // this lateinit property.
        fullBannerView =
            FullBannerView(requireContext()).apply {
                attachTo(binding.fullBannerContainer)
            }

        // The stroke width is 1.5dp converted with the system display metrics. The text size is
        // given in sp, so it follows the user's font scale.
        binding.stroke.setStroke(Color.RED, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, Resources.getSystem().displayMetrics))
        binding.stroke.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        binding.stroke.text = "ID:8187270"
    }

    /**
     * The first parameter, whatever its name, receives the fragment root and the second receives
     * the clicked view, matching the order used in onViewCreated.
     */
    private fun onGiftEventClick(
        it: View,
        view: View,
    ) {
        showWidgetBanner()
    }

    private fun onTeenPattiClick(
        it: View,
        view: View,
    ) {
        openTeenPattiPage()
    }

    private fun onPlaceholderClickOne(
        it: View,
        view: View,
    ) {
        onPlaceholderClickFour()
    }

    private fun onShowSilverClick(
        it: View,
        view: View,
    ) {
        sendRefreshRequest()
    }

    private fun onShowMissionClick(
        it: View,
        view: View,
    ) {
        onPlaceholderClickTwo()
    }

    /**
     * Does nothing; the click is accepted and ignored.
     */
    private fun onEmptyClickTwo(view: View) {}

    private fun onShowToolClick(
        contentView: View,
        view: View,
    ) {
        showToolDialog()
    }

    private fun onShowChatRoomClick(
        contentView: View,
        view: View,
    ) {
        showChatRoomDialog()
    }

    private fun onDailyCheckInClickTwo(
        contentView: View,
        view: View,
    ) {
        showDailyCheckInList()
    }

    private fun onSetFullBannerClick(
        contentView: View,
        view: View,
    ) {
        showFakeFullBanner()
    }

    /**
     * Shown through childFragmentManager, so the dialog follows this fragment's lifecycle. The tag
     * is empty.
     */
    private fun onShowGiftDialogClick(
        contentView: View,
        view: View,
    ) {
        NewGiftDialog
            .newInstance()
            .show(
                childFragmentManager,
                "",
            )
    }

    private fun onMicroSeatClick(
        contentView: View,
        view: View,
    ) {
        openMicroSeatStyle()
    }

    private fun onBubbleClick(
        contentView: View,
        view: View,
    ) {
        addRandomBubbleMessage()
    }

    private fun onSuperGiftLongClick(
        contentView: View,
        view: View,
    ): Boolean = toggleSuperGiftNotice()

    private fun onChatBubbleEntryClick(
        contentView: View,
        view: View,
    ) {
        toggleChatBubbleNotice()
    }

    private fun onDailyCheckInClick(
        contentView: View,
        view: View,
    ) {
        showNewCheckInDialog()
    }

    private fun onPlaceholderClickTen(
        contentView: View,
        view: View,
    ) {
        onPlaceholderClickSix()
    }

    /**
     * Calls onToggleLongPress with 1 and drops the result, so a short click has no visible effect.
     */
    private fun onRoomVoiceClick(
        contentView: View,
        view: View,
    ) {
        onToggleLongPress(1)
    }

    private fun onPlaceholderClickEleven(
        contentView: View,
        view: View,
    ) {
        onPlaceholderClickSeven()
    }

    private fun onRoomVoiceEntryClick(
        contentView: View,
        view: View,
    ) {
        openVoiceChatRoom()
    }

    private fun onNegativeLongPress(
        contentView: View,
        view: View,
    ): Boolean = onToggleLongPress(-1)

    private fun onPlaceholderClickEight(
        contentView: View,
        view: View,
    ) {
        onPlaceholderClickThree()
    }

    private fun onPlaceholderClickNine(
        contentView: View,
        view: View,
    ) {
        onPlaceholderClickFive()
    }

    private fun onEmptyClick(view: View) {}

    private fun onShowRoomDialogClick(
        contentView: View,
        view: View,
    ) {
        showRoomDialog()
    }

    private fun openWebTestPage(
        contentView: View,
        view: View,
    ) {
        // Loads a fixed test page in the shared web view activity, using the fragment's context.
        CommonWebViewActivity.start(requireContext(), "http://beta.example/build_v/index.html#/testPage")
    }

    /**
     * Assigned in onViewCreated; showFakeFullBanner is the only reader.
     */
    private lateinit var fullBannerView: FullBannerView
}
