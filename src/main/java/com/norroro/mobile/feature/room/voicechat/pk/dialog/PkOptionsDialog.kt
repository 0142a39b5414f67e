/*
 * Runs a bottom sheet for starting an in-room camp PK across three pages: mode selection, target
 * selection and a rules page. All three pages live in one layout and are switched by showing or
 * hiding view groups. The current page is kept in viewModel.pkStyle and the chosen target kind in
 * viewModel.pkCategory, and the shared back and confirm buttons branch on pkStyle to move between
 * pages. doBusiness opens the mode page, wires the listeners and subscribes to the async
 * audioPkModel result, which closes the dialog and then reacts to the response code. Child
 * instruction and record dialogs hide the container while they are open, and a "dismiss" fragment
 * result shows it again.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import android.content.res.Resources
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.feature.room.voicechat.pk.PkDialogs
import com.norroro.mobile.feature.room.voicechat.pk.state.PkOptionsState
import com.norroro.mobile.feature.room.voicechat.pk.viewmodel.PkOptionsViewModel
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogAudioRoomPkOptionsBinding
import com.pelnemex.xchat_core.bean.RoomInfo
import prefs.AppPrefs

// Pk style: 0 = rule page, 1 = mode selection, 2 = target selection.
// Pk category: 1 = limited time target, 2 = coin target.
class PkOptionsDialog: BaseDialogFragment(), MavericksView {

    /**
     * Bound from the view inflated from getLayoutId, so it may only be read between view creation
     * and view destruction.
     */
    private val binding by viewBinding(DialogAudioRoomPkOptionsBinding::bind)
    private val viewModel: PkOptionsViewModel by fragmentViewModel(PkOptionsViewModel::class)

    companion object {
        @JvmStatic
        fun newInstance(): PkOptionsDialog {
            // The height is 408dp converted with the system display metrics, so at density 2.0 the
            // sheet is 816 px tall. Width fills the screen, and a dim of 0 leaves the room behind
            // the sheet undarkened.
            return PkOptionsDialog().apply {
                setGravity(Gravity.BOTTOM)
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                setHeight(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        408f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
                setDimAmount(0f)
            }
        }
    }

    /**
     * Marks the coin option as chosen on screen and records category 2. It leaves pkStyle
     * unchanged, so it only updates the target page in place.
     */
    private fun selectCoinTarget() {
        binding.ivTargetCoinSelected.visibility = View.VISIBLE
        binding.ivTargetTimeSelected.visibility = View.GONE

        binding.layoutTargetCoin.setBackgroundResource(R.drawable.bg_pk_mode_selected)
        binding.layoutTargetTime.setBackgroundResource(R.drawable.bg_pk_mode_unselected)

        viewModel.pkCategory = 2
    }

    private fun selectTimeLimitTarget() {
        binding.ivTargetCoinSelected.visibility = View.GONE
        binding.ivTargetTimeSelected.visibility = View.VISIBLE

        binding.layoutTargetCoin.setBackgroundResource(R.drawable.bg_pk_mode_unselected)
        binding.layoutTargetTime.setBackgroundResource(R.drawable.bg_pk_mode_selected)

        viewModel.pkCategory = 1
    }

    private fun selectTimeTarget() {
        // This flag lives in the view model, so the target-enter event is logged only on the first
        // visit, even when the user goes back and forth between pages.
        if (!viewModel.targetEnterReported) {
            AnalyticsLogger.logEventWithParams("pk_target_enter_1570")
            viewModel.targetEnterReported = true
        }

        binding.groupOther.visibility = View.VISIBLE
        binding.groupMode.visibility = View.GONE

        binding.groupTarget.visibility = View.VISIBLE
        binding.groupRule.visibility = View.GONE

        // The marks are rebuilt from pkCategory because this page can be re-entered from the mode
        // page. If pkCategory is neither 1 nor 2, both marks are hidden and both backgrounds show
        // as unselected.
        binding.ivTargetCoinSelected.visibility = if (viewModel.pkCategory == 2) View.VISIBLE else View.GONE
        binding.ivTargetTimeSelected.visibility = if (viewModel.pkCategory == 1) View.VISIBLE else View.GONE

        binding.tvConfirm.visibility = View.VISIBLE

        // Setting pkStyle to 2 makes back return to the mode page and confirm go on to either the
        // rules or the request.
        viewModel.pkStyle = 2

        showBackLabel()
        // The labels are read from the view model so that values stepped on an earlier visit are
        // shown again.
        binding.tvTargetCoin.text = viewModel.coinLabel
        binding.tvTargetTime.text = viewModel.timeLabel
        binding.tvTitle.text = SpanUtils()
            .append(getString(R.string.s_1570_pk_internal_camps_pk))
            .setFontSize(11, true)
            .appendLine()
            .append(getString(R.string.s_1570_pk_set_the_goal_of_pk))
            .setFontSize(14, true)
            .create()

        binding.tvTargetCoinDesc.text = SpanUtils()
            .append(getString(R.string.s_1570_pk_target_support))
            .setFontSize(14, true)
            .appendLine()
            .append(getString(R.string.s_1570_pk_according_to_the_set_target_support))
            .setFontSize(10, true)
            .create()

        // A scrolling movement method lets the two-line description scroll when it is taller than
        // its view.
        binding.tvTargetCoinDesc.movementMethod = ScrollingMovementMethod.getInstance()

        binding.tvTargetTimeDesc.text = SpanUtils()
            .append(getString(R.string.s_1570_pk_limited_time))
            .setFontSize(14, true)
            .appendLine()
            .append(getString(R.string.s_1570_pk_within_a_limited_time))
            .setFontSize(10, true)
            .create()

        binding.tvTargetTimeDesc.movementMethod = ScrollingMovementMethod.getInstance()

        binding.layoutTargetCoin.setBackgroundResource(
            if (viewModel.pkCategory == 2) R.drawable.bg_pk_mode_selected
            else R.drawable.bg_pk_mode_unselected
        )
        binding.layoutTargetTime.setBackgroundResource(
            if (viewModel.pkCategory == 1) R.drawable.bg_pk_mode_selected
            else R.drawable.bg_pk_mode_unselected
        )
    }

    /**
     * When theFirstTime is true, the page also shows the "don't show again" toggle and the confirm
     * button. When it is false, those are hidden and the page is read-only. The only caller passes
     * true.
     */
    private fun showRuleView(theFirstTime: Boolean) {
        binding.groupOther.visibility = View.GONE
        binding.groupMode.visibility = View.GONE

        binding.groupTarget.visibility = View.GONE
        binding.ivTargetTimeSelected.visibility = View.GONE
        binding.ivTargetCoinSelected.visibility = View.GONE
        binding.groupRule.visibility = View.VISIBLE

        binding.tvDontShowText.visibility = if (theFirstTime) View.VISIBLE else View.GONE
        binding.ivDontShow.visibility = if (theFirstTime) View.VISIBLE else View.GONE
        binding.tvConfirm.visibility = if (theFirstTime) View.VISIBLE else View.GONE

        showBackLabel()
        // With pkStyle 0, back goes to the target page and confirm sends the PK request.
        viewModel.pkStyle = 0

        binding.tvRule.text = SpanUtils()
            .append(getString(R.string.s_1570_pk_initiate_pk_confirmation))
            .setFontSize(14, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_B15FFF))
            .appendLine()
            .append(getString(R.string.s_1570_pk_after_internal_camps_pk_is_initiated))
            .setFontSize(11, true)
            .setForegroundColor(ColorUtils.getColor(R.color.white))
            .appendLine()
            .appendLine()
            .append(getString(R.string.s_1570_pk__mic_mode_returns_to_free_mode))
            .setFontSize(14, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_B15FFF))
            .appendLine()
            .append(getString(R.string.s_1570_pk_in_order_to_allow_everyone_to_participate_in_pk_to_a_greater_extent))
            .setFontSize(11, true)
            .setForegroundColor(ColorUtils.getColor(R.color.white))
            .appendLine()
            .appendLine()
            .append(getString(R.string.s_1570_pk__empty_the_mic_seats))
            .setFontSize(14, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_B15FFF))
            .appendLine()
            .append(getString(R.string.s_1570_pk_in_order_to_allow_everyone_to_freely_choose_the_camp))
            .setFontSize(11, true)
            .setForegroundColor(ColorUtils.getColor(R.color.white))
            .appendLine()
            .create()

        // This movement method is cleared again in onDestroyView.
        binding.tvRule.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun showModeSelection() {
        // Here audioPkPending serves only as a one-time guard for the mode-enter analytics event.
        if (!viewModel.audioPkPending) {
            AnalyticsLogger.logEventWithParams("pk_mode_enter_1570")
            viewModel.audioPkPending = true
        }

        binding.groupOther.visibility = View.VISIBLE
        binding.groupMode.visibility = View.VISIBLE

        binding.groupTarget.visibility = View.GONE
        binding.groupRule.visibility = View.GONE
        binding.ivTargetTimeSelected.visibility = View.GONE
        binding.ivTargetCoinSelected.visibility = View.GONE
        binding.tvConfirm.visibility = View.VISIBLE

        viewModel.pkStyle = 1
        // The mode page is the entry page, so the shared back button reads as cancel and, with
        // pkStyle 1, closes the dialog.
        showCancelLabel()
        binding.tvTitle.text = getString(R.string.s_1570_pk_choose_pk_mode)
        binding.tvModeDesc.text = SpanUtils()
            .append(getString(R.string.s_1570_pk_internal_camps_pk))
            .setFontSize(14, true)
            .appendLine()
            .append(getString(R.string.s_1570_pk_both_homeowners_and_admins_can_initiate))
            .setFontSize(11, true)
            .create()
    }
    private fun bindClickListeners() {
        binding.ivInstruction.setOnClickListener {
            // The container is made invisible rather than removed, so the sheet keeps its size
            // while the child dialog sits on top. It becomes visible again through the "dismiss"
            // result listener registered in onViewCreated.
            binding.container.isInvisible = true
            PkInstructionDialog.newInstance().show(childFragmentManager, "PkInstructionDialog")
        }

        binding.ivRecord.setOnClickListener {
            binding.container.isInvisible = true
            PkRecordDialog.newInstance().show(childFragmentManager, "PkRecordDialog")
        }

        binding.tvBack.setOnClickListener {
            // Back maps pages like this: rules goes to target, mode closes the dialog, and target
            // goes to mode. Any other pkStyle value does nothing.
            when (viewModel.pkStyle) {
                0 -> { selectTimeTarget() }
                1 -> { dismiss() }
                2 -> { showModeSelection() }
            }
        }

        binding.tvConfirm.setOnClickListener {
            when (viewModel.pkStyle) {
                0 -> {
                    // The opt-out is saved only if the toggle is selected at the moment of
                    // confirming, and it is saved before the request is sent.
                    if (binding.ivDontShow.isSelected) {
                        AppPrefs.putBoolean("pk_explain", true)
                    }
                    viewModel.openAudioInnerPk()
                }
                1 -> { selectTimeTarget() }
                // Example: the first confirm on the target page while "pk_explain" is false opens
                // the rules page. If the toggle is ticked there and confirm is pressed, every
                // later confirm from the target page calls openAudioInnerPk directly.
                2 -> {
                    // Show the rules first until the user opted out of them
                    if (!AppPrefs.getBoolean("pk_explain", false)) {
                        showRuleView(true)
                    } else {
                        viewModel.openAudioInnerPk()
                    }
                }
            }
        }

        binding.layoutTargetCoin.setOnClickListener {
            selectCoinTarget()
        }
        binding.layoutTargetTime.setOnClickListener {
            selectTimeLimitTarget()
        }

        // coin
        binding.ivCoinNext.setOnClickListener {
            // Stepping the coin value also selects the coin category. The check skips redrawing
            // the selection when coin is already chosen.
            viewModel.moveCoinNext()
            binding.tvTargetCoin.text = viewModel.coinLabel
            if (viewModel.pkCategory != 2) {
                selectCoinTarget()
            }
        }
        binding.ivCoinPrevious.setOnClickListener {
            viewModel.movePreviousCoin()
            binding.tvTargetCoin.text = viewModel.coinLabel
            if (viewModel.pkCategory != 2) {
                selectCoinTarget()
            }
        }

        // time
        binding.ivTimeNext.setOnClickListener {
            // Stepping the time value also selects the time-limit category, mirroring the coin
            // arrows.
            viewModel.moveTimeNext()
            binding.tvTargetTime.text = viewModel.timeLabel
            if (viewModel.pkCategory != 1) {
                selectTimeLimitTarget()
            }
        }
        binding.ivTimePrevious.setOnClickListener {
            viewModel.movePreviousTime()
            binding.tvTargetTime.text = viewModel.timeLabel
            if (viewModel.pkCategory != 1) {
                selectTimeLimitTarget()
            }
        }

        binding.ivDontShow.setOnClickListener {
            // The view's selected state is the only place this choice is kept, and it is read once
            // when confirm is pressed on the rules page.
            binding.ivDontShow.isSelected = !binding.ivDontShow.isSelected
        }
    }

    private fun showBackLabel() {
        binding.tvBack.text = getString(R.string.s_back)
    }

    private fun showCancelLabel() {
        binding.tvBack.text = getString(R.string.s_1500_cancel)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_audio_room_pk_options
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super.onDestroyView, and it releases the movement method that was set on
        // the rules text.
        binding.tvRule.movementMethod = null
    }

    override fun setupStatusBar(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onViewCreated(savedInstanceState: Bundle?, contentView: View) {
        // The result listener is tied to the view lifecycle, so it is removed with the view. A
        // child fragment that posts the "dismiss" key brings the hidden container back.
        childFragmentManager.setFragmentResultListener("dismiss", viewLifecycleOwner) { requestKey, _ ->
            if (requestKey == "dismiss") {
                binding.container.isInvisible = false
            }
        }
    }

    override fun doBusiness() {
        // The mode page is shown before the listeners are attached, so pkStyle is already 1 when
        // the first click can arrive.
        showModeSelection()
        bindClickListeners()

        // On failure, the error message is shown as a toast only when it is non-null. The trailing
        // lambda handles every successful response.
        viewModel.onAsync(
            PkOptionsState::audioPkModel,
            onFail = {
                it.message?.let { message -> ToastUtils.showShort(message) }
            },
        ) {
            // The dialog is dismissed before the code is checked. Follow-up dialogs are therefore
            // shown on parentFragmentManager rather than on this dialog's child manager.
            dismiss()
            when (it.code) {
                200 -> {
                    AnalyticsLogger.logEventWithParams("pk_create_succeed_1570")
                }
                // Code 10630 opens the initiate-restriction dialog, and code 10631 shows the
                // server message as a toast. Any other code besides 200 only closes the dialog.
                10630 -> {
                    PkDialogs.showInitiateRestriction(parentFragmentManager)
                }
                10631 -> {
                    ToastUtils.showShort(it.message)
                }
                10632 -> {
                    // The message carries "roomId,nick" of the room already in a pk
                    if (!it.message.contains(",")) {
                        return@onAsync
                    }

                    // Example: the message "123,Nick" splits into room id "123" and nick "Nick".
                    // With "123,a,b", the nick is "a" and the remaining parts are ignored.
                    val targetInfo = it.message.split(",")
                    if (targetInfo.size < 2) {
                        return@onAsync
                    }

                    val roomId = targetInfo[0]
                    val targetNick = targetInfo[1]
                    PkDialogs.showInitiateFailed(parentFragmentManager, targetNick) {
                        // The room id is converted to a Long only when the user accepts in the
                        // failure dialog, and the room is then opened as an audio room.
                        VoiceChatRoomLauncher.startRoom(appContext, roomId.toLong(), RoomInfo.TYPE_AUDIO)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Left empty: the dialog is updated through the onAsync subscription and direct view calls
     * rather than by re-rendering from state here.
     */
    override fun invalidate() {

    }
}
