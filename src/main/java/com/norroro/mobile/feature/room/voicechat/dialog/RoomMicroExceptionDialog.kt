/*
 * Shows a bottom-anchored panel with a transparent window background whose only content is a
 * `MicroExceptionFragment`, placed in the `flContainer` view. The panel height comes from
 * `Dimens.getRoomOwnerInfoHeight()`, and touching outside the panel is allowed to cancel it.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.feature.room.voicechat.fragment.MicroExceptionFragment
import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogRoomMicroExceptionBinding

class RoomMicroExceptionDialog : BaseStatusDialogFragment() {
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val window = dialog?.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, Dimens.getRoomOwnerInfoHeight())
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // When the dialog is recreated, the child fragment manager restores the earlier fragment
        // into the container. This check stops a second copy from being added on top of it.
        if (childFragmentManager.findFragmentById(_binding.flContainer.id) == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(_binding.flContainer.id, MicroExceptionFragment.newInstance())
            transaction.commit()
        }
    }

    /**
     * The companion object is empty, so callers build the dialog with its constructor.
     */
    companion object {}

    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * This is assigned in `createCustomView` and read in `initViews` to find the container id, so
     * that order is required.
     */
    private lateinit var _binding: DialogRoomMicroExceptionBinding

    override fun createCustomView(): View {
        _binding = DialogRoomMicroExceptionBinding.inflate(layoutInflater, null, false)
        return _binding.root
    }

    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }
}
