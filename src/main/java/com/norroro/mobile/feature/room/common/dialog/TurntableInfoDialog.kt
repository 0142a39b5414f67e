/*
 * A centred, transparent, non-dimming dialog fragment that draws a turntable of participants from
 * the TurntableDetails given to setDetails and reports user actions to a RoomDialogListener.
 * initiate sorts the participants, feeds the pan, shows the count and the pot, and picks
 * start-button states that differ between the initiator and other users. highlightUser records a
 * result and stops the pan on the matching slice. When the pan calls onTurntableFinished, that
 * participant is removed locally, the count is redrawn, and after 1550 ms the pan spins again if
 * more than one participant remains. dismiss and onDestroyView both clear pending delayed posts.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.feature.room.common.view.LuckyPanView
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogTurntableInfoBinding
import com.pelnemex.xchat_core.bean.TurntableDetails
import com.pelnemex.xchat_core.bean.TurntableUserInfo
import app.room.callback.RoomDialogListener
import account.user.LoginApi
import core.ServiceLocator

class TurntableInfoDialog : BaseStatusDialogFragment(), LuckyPanView.Listener {

    private val binding by viewBinding(DialogTurntableInfoBinding::bind)

    var listener by weak<RoomDialogListener>()
    private val delayHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    /**
     * Round data; its participate list is changed in place, sorted in initiate and shrunk in
     * onTurntableFinished.
     */
    private var detail: TurntableDetails? = null
    /**
     * Participant matched by highlightUser; it is removed from the list once the spin finishes.
     */
    private var currentUserInfo: TurntableUserInfo? = null
    private var lastResult: TurntableDetails? = null
    /**
     * True when a non-initiator is already among the participants; this hides the start button and
     * blocks onGoldChanged.
     */
    private var isStart = false
    /**
     * True only when the initiator has more than one participant; it gates onConfirm in
     * onStartClick.
     */
    private var hasStart = false

    override fun getLayoutResId(): Int = R.layout.dialog_turntable_info

    override fun setGravity(): Int = Gravity.CENTER

    override fun setWindowAnimations(): Int = R.style.ErbanUserInfoDialog

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog ?: return
        dialog.window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is the screen width minus dip2px(24f), and the height wraps the content.
            it.setLayout(
                DisplayUtils.getScreenWidth(requireContext()) - DisplayUtils.dip2px(context, 24f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewInitialized() {
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.ivRefresh.setOnClickListener { onRefreshClick(it) }
        binding.ivStart.setOnClickListener { onStartClick(it) }
        binding.tvRule.setOnClickListener { onInfoClick(it) }
        binding.pan.setLuckyPanViewListener(this)

        initiate()
    }

    /**
     * Finds the participant whose uid matches the result and stops the pan on that index. If no
     * uid matches or details are missing, only lastResult is updated and the pan keeps spinning.
     */
    fun highlightUser(result: TurntableDetails) {
        lastResult = result
        detail?.participate?.let {
            if (it.isEmpty()) return@let
            for (index in it.indices) {
                if (result.uid == it[index].uid) {
                    currentUserInfo = it[index]
                    binding.pan.stopAt(index)
                    break
                }
            }
        }
    }

    fun setDetails(details: TurntableDetails) {
        this.detail = details
    }

    /**
     * Hides the start controls and spins the pan again, for example at the start of a new round.
     */
    fun resetTurntableView() {
        binding.tvFreeRule.visibility = View.INVISIBLE
        binding.ivStart.visibility = View.GONE
        binding.pan.startRotate()
    }

    /**
     * Drops the pending delayed respin so it cannot run after the dialog closes.
     */
    override fun dismiss() {
        delayHandler.removeCallbacksAndMessages(null)
        super.dismiss()
    }

    fun initiate() {
        detail?.run {
            // Sorting by uid before binding.pan.setDetails keeps the list indices that
            // highlightUser passes to stopAt aligned with the pan's slices.
            if (!participate.isNullOrEmpty()) participate.sortBy { it.uid }
            binding.pan.setDetails(this)
            binding.tvNum.text = "$people/$totalPeople"
            binding.tvPot.text = pond.toString()
            isStart = false

            // While the round is running (isRun), the start button and free-rule text are hidden.
            if (!isRun) {
                binding.ivStart.visibility = View.VISIBLE
                binding.tvFreeRule.visibility = View.VISIBLE
            } else {
                binding.ivStart.visibility = View.GONE
                binding.tvFreeRule.visibility = View.GONE
            }
            binding.tvRule.visibility = View.GONE
            if (initiatorUid == ServiceLocator.getCore(LoginApi::class.java).uid2) {
                binding.tvFreeRule.text = getString(R.string.tv_turntable_rule5)
                binding.tvRule.visibility = View.VISIBLE
                // At least two participants are needed: with one, the greyed-out image is shown
                // and hasStart stays false, so taps are ignored.
                if (participate != null && participate.size > 1) {
                    binding.ivStart.setImageResource(R.drawable.turntable_btn_start_eng_normal)
                    hasStart = true
                } else {
                    hasStart = false
                    binding.ivStart.setImageResource(R.drawable.turntable_btn_start_eng_un)
                }
            } else {
                binding.tvFreeRule.text = getString(R.string.tv_turntable_rule4)
                // A non-initiator already in the list gets isStart = true, and the start button is
                // hidden below.
                if (!participate.isNullOrEmpty() &&
                    participate.any { it.uid == ServiceLocator.getCore(LoginApi::class.java).uid2 }) isStart =
                    true
                if (isStart) {
                    binding.ivStart.visibility = View.GONE
                } else {
                    binding.ivStart.setImageResource(R.drawable.turntable_btn_start)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The host is told before callbacks are cleared, so it can release its reference while the
        // view goes away.
        listener?.onHostDetached()
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun setOnTouchOutSideCancel(): Boolean = false

    private fun onCloseClick(view: View) {
        // onDialogCancel is reported only once details were set; the dialog is dismissed either way.
        if (detail != null) {
            listener?.onDialogCancel()
        }
        dismiss()
    }

    private fun onRefreshClick(view: View) {
        listener?.onRefresh()
    }

    private fun onStartClick(view: View) {
        detail?.let {
            // The initiator's tap confirms the start, while another user's tap asks to join by
            // reporting the entry gold, unless they have already joined.
            if (it.initiatorUid == ServiceLocator.getCore(LoginApi::class.java).uid2) {
                if (hasStart) {
                    listener?.onConfirm()
                }
            } else {
                if (!isStart) listener?.onGoldChanged(it.gold)
            }
        }
    }

    private fun onInfoClick(view: View) {
        listener?.onDialogShow()
    }

    override fun onTurntableFinished() {
        val participate = detail?.participate

        // lastResult is null if highlightUser was never called, and it is passed on as is.
        listener?.onTurntableDetails(lastResult)

        // 视图上移除用户
        participate?.takeIf { it.isNotEmpty() }?.remove(currentUserInfo)

        // For example, 5 participants with totalPeople 8 shows "4/8" after the winner is removed.
        val num = (participate?.size ?: 0)
        val total = (detail?.totalPeople ?: 0)
        binding.tvNum.text = "$num/$total"
        binding.pan.setDetails(detail)

        // The pan is not spun again right away; after 1550 ms the shrunk list is checked, and the
        // callback is cancelled if the dialog closes first.
        delayHandler.postDelayed({ refreshPanAfterDelay(participate) }, 1550)
    }

    private fun refreshPanAfterDelay(participate: List<TurntableUserInfo>?) {
        // The elvis binds before <=, so this reads (size ?: 0) <= 1: with one or no participants
        // left there is no further spin.
        if (participate?.size ?: 0 <= 1) return
        binding.pan.startRotate()
    }
}
