/*
 * Bottom sheet that offers to unlock the room, change its password, or cancel. The unlock and
 * update buttons each close the sheet and then pass RoomPwdEditType.UNLOCK or UPDATE to the
 * listener, while cancel only closes it. The view is inflated and wired in init, so it is ready as
 * soon as create returns.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogSheetBottomLockRoomBinding
import com.norroro.mobile.utils.weak

class RoomLockDialog private constructor(
        context: Context
) : BottomSheetDialog(
        context,
        R.style.BaseBottomSheetDialogTheme
) {
    private val binding = DialogSheetBottomLockRoomBinding.inflate(
            LayoutInflater.from(context), null, false
    )
    var delegate: RoomPwdEditListener? by weak()

    init {
        super.setContentView(binding.root)

        binding.b.setOnClickListener(this::onUnlockClicked)
        binding.c.setOnClickListener(this::onUpdateClicked)
        binding.a.setOnClickListener(this::onCancelClicked)
    }

    private fun onUnlockClicked(view: View) {
        dismiss()
        delegate?.onPasswordEdit(RoomPwdEditType.UNLOCK)
    }

    private fun onUpdateClicked(view: View) {
        dismiss()
        delegate?.onPasswordEdit(RoomPwdEditType.UPDATE)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * The constructor is private, so instances come only from create.
     */
    companion object Factory {
        fun create(
                context: Context
        ) = RoomLockDialog(context)
    }
}
