/*
 * Shows a centred, full-width menu for leaving the current room, with report, keep, exit and
 * cancel buttons. Every button except cancel calls one `RoomExitDelegate` method and then
 * dismisses the dialog, while cancel only dismisses it. Which buttons are visible depends on the
 * caller's owner or manager status from `AvRoomDataManager` and on a room type passed in through
 * the fragment arguments.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogRoomExitBinding
import com.pelnemex.xchat_core.components.AvRoomDataManager
import kotlin.jvm.JvmStatic

class RoomExitDialog : BaseStatusDialogFragment() {
    private lateinit var _binding: DialogRoomExitBinding
    /**
     * This may be null at any time. Every call goes through a safe call, so without a delegate the
     * buttons only dismiss the dialog.
     */
    var _delegate: RoomExitDelegate? by weak()

    fun setDelegate(delegate: RoomExitDelegate?) {
        _delegate = delegate
    }

    /**
     * This is read once, on first use. A missing bundle, a missing key or a non-Int value all fall
     * back to 3, the same default that `newInstance` uses.
     */
    private val roomType by lazy { arguments?.get("room_type") as? Int ?: 3 }

    private fun onReportClicked(view: View) {
        _delegate?.onReportRoomClicked()
        dismiss()
    }

    private fun onKeepClicked(view: View) {
        _delegate?.onMinimizeRoomClicked()
        dismiss()
    }

    private fun onExitClicked(view: View) {
        _delegate?.onExitRoomClicked()
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The height is the full screen height taken from `Dimens`, not wrap content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, Dimens.getScreenHeight())
        val isOwner = AvRoomDataManager.getInstance().isSelfRoomOwner
        // Room owners and room managers never see the report button, and everyone else does.
        if (isOwner || AvRoomDataManager.getInstance().isRoomManager) {
            _binding.ivRoomReport.visibility = View.GONE
        } else {
            _binding.ivRoomReport.visibility = View.VISIBLE
        }
        _binding.ivRoomReport.setOnClickListener(::onReportClicked)
        _binding.ivRoomKeep.setOnClickListener(::onKeepClicked)
        _binding.ivRoomExit.setOnClickListener(::onExitClicked)
        _binding.tvCancel.setOnClickListener(::onCancelClicked)

        // This check runs after the owner check, so it overrides it. For room type 9 a non-owner
        // also loses the report button, and the keep button is hidden as well, leaving only exit
        // and cancel.
        if (roomType == 9) {
            _binding.ivRoomKeep.visibility = View.GONE
            _binding.ivRoomReport.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(roomType: Int = 3): RoomExitDialog {
            val f = RoomExitDialog()
            // The key must match the one `roomType` reads.
            f.arguments = bundleOf("room_type" to roomType)
            return f
        }
    }

    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun createCustomView(): View {
        // `initViews` reads `_binding`, so this method must run before it. Otherwise the lateinit
        // access throws `UninitializedPropertyAccessException`.
        _binding = DialogRoomExitBinding.inflate(layoutInflater, null, false)
        return _binding.root
    }

    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }
}
