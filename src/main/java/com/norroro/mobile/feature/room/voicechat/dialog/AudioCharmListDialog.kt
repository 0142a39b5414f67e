/*
 * Shows a bottom dialog with a five-column charm grid for the room's mic seats, plus a charm
 * on/off switch and clear and rule buttons. The dialog holds no charm data itself: room state
 * comes from AvRoomDataManager, and button taps are passed to the delegate. The base class must
 * call createCustomView before initViews, because initViews uses the binding. initViews subscribes
 * to room events that redraw the grid and the switch icon, and onDestroyView disposes of that
 * subscription.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogAudioCharmListBinding
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ImManager
import com.pelnemex.xchat_core.im.RoomEvent
import io.reactivex.disposables.Disposable
import room.seats.CharmListAdapter

/**
 * <p>
 * Charm List Dialog
 */
class AudioCharmListDialog : BaseStatusDialogFragment() {
    /**
     * Set in createCustomView, and reading it before then throws.
     */
    private lateinit var _binding: DialogAudioCharmListBinding

    /**
     * Backed by weak(), and every call site uses a safe call, so a null delegate turns taps into
     * no-ops.
     */
    var _delegate: AudioCharmListDelegate? by weak<AudioCharmListDelegate?>()

    fun setDelegate(delegate: AudioCharmListDelegate?) {
        _delegate = delegate
    }

    private var roomEventSubscription: Disposable? = null

    /**
     * Created without synchronisation on first access.
     */
    private val _adapter by lazy(LazyThreadSafetyMode.NONE) { CharmListAdapter() }


    companion object {
        @JvmStatic
        fun newInstance(): AudioCharmListDialog {
            return AudioCharmListDialog()
        }
    }

    /**
     * The switch icon shows as open only when the room info exists and its charm switch is on. A
     * null room shows the closed icon.
     */
    private fun updateCharmIcon() {
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        if (roomInfo != null && roomInfo.isCharmSwitch) {
            _binding.ivCharmSwitch.setImageResource(R.drawable.ic_audio_item_charm_open)
        } else {
            _binding.ivCharmSwitch.setImageResource(R.drawable.ic_audio_item_charm_close)
        }
    }

    private fun onRoomEvent(event: RoomEvent?) {
        handleRoomEvent(event)
    }

    /**
     * The event is logged only when the switch is currently off, meaning this tap asks to turn it
     * on. The icon itself is redrawn later, for example when event 10 arrives.
     */
    private fun onCharmSwitchClick() {
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        if (roomInfo != null && !roomInfo.isCharmSwitch) {
            AnalyticsLogger.logEventWithParams("click_Charisma_switch_on")
        }
        _delegate?.onCharmSwitchClicked()
    }

    private fun onCharmSwitchIconClick() {
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        if (roomInfo != null && !roomInfo.isCharmSwitch) {
            AnalyticsLogger.logEventWithParams("click_Charisma_switch_on")
        }
        _delegate?.onCharmSwitchClicked()
    }

    private fun onClearCharmClick() {
        AnalyticsLogger.logEventWithParams("click_clear_charisma")
        _delegate?.onClearCharmClicked()
    }

    private fun onCharmResetClick() {
        _delegate?.onCharmRuleClicked()
    }

    /**
     * A null event or code 0 is ignored. Codes 6, 41, 9, 124 and 125 refresh the seat rows, and 10
     * also redraws the switch icon. With 10 mic seats, rows 0 to 9 are rebound.
     */
    private fun handleRoomEvent(roomEvent: RoomEvent?) {
        roomEvent?.let { event ->
            if (event.event == 0) return@let
            when (event.event) {
                6, 41, 9, 124, 125 -> {
                    _adapter.notifyItemRangeChanged(
                        0,
                        AvRoomDataManager.getInstance().micQueueInfos.size()
                    )
                }

                10 -> {
                    updateCharmIcon()
                    _adapter.notifyItemRangeChanged(
                        0,
                        AvRoomDataManager.getInstance().micQueueInfos.size()
                    )
                }
            }
        }
    }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        // 弹框的高度
        val dialogHeight =
            if (roomInfo != null && roomInfo.micNum == 5) Dimens.dpToPx(212)
            else if (roomInfo != null && roomInfo.micNum == 10) Dimens.dpToPx(290)
            else Dimens.dpToPx(368)

        dialog?.window?.let { window ->
            window.attributes.dimAmount = 0.0f
            // 在底部，宽度撑满
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight)
        }

        // Stored so that onDestroyView can dispose of it.
        roomEventSubscription =
            ImManager.getInstance().subscribeRoomEvent { roomEvent -> onRoomEvent(roomEvent) }
        _binding.recyclerView.apply {
            // No animator, so the frequent range-change refreshes redraw rows in place.
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 5)
            setHasFixedSize(true)
            adapter = _adapter
        }
        _binding.btnCharmSwitch.setOnClickListener {
            onCharmSwitchClick()
        }
        _binding.ivCharmSwitch.setOnClickListener {
            onCharmSwitchIconClick()
        }
        _binding.btnClearCharm.setOnClickListener {
            onClearCharmClick()
        }
        _binding.btnCharmReset.setOnClickListener {
            onCharmResetClick()
        }
        updateCharmIcon()
        // Binds the seat rows once on open, before any room event arrives.
        _adapter.notifyItemRangeChanged(0, AvRoomDataManager.getInstance().micQueueInfos.size())
    }

    override fun onDestroyView() {
        // Disposes only a live subscription, then drops the reference.
        roomEventSubscription?.takeUnless(Disposable::isDisposed)
            ?.apply(Disposable::dispose)
        roomEventSubscription = null
        super.onDestroyView()
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Tapping outside the dialog closes it.
     */
    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }


    override fun createCustomView(): View {
        // Inflated without a parent, and the returned root is what the base dialog displays.
        _binding = DialogAudioCharmListBinding.inflate(layoutInflater, null, false)
        return _binding.root
    }


}
