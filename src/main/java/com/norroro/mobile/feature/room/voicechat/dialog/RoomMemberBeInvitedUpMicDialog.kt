/*
 * Asks a room member to accept an invitation onto the mic and passes the acceptance to an
 * InviteUpMicListener. The view is built and wired in onCreate. The close button dismisses the
 * dialog, but the invite button only notifies the listener and leaves the dialog open.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.norroro.mobile.feature.old.dialog.DialogCommon.BaseDialog
import com.norroro.mobile.utils.weak
import com.pelnemex.erban.databinding.DialogRoomMemberBeInvitedUpAudioMicBinding

class RoomMemberBeInvitedUpMicDialog(
    context: Context,
    private val upMicType: Int
) : BaseDialog(context) {

    companion object {}

    private lateinit var binding: DialogRoomMemberBeInvitedUpAudioMicBinding
    private val weakDelegate = weak<InviteUpMicListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRoomMemberBeInvitedUpAudioMicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.a.setOnClickListener(this::onCloseClicked)
        binding.b.setOnClickListener(this::onInviteClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onInviteClicked(view: View) {
        delegate?.onInviteUpMic()
    }

    /**
     * This property is settable from outside. While it is null, the invite button does nothing.
     */
    var delegate by weakDelegate
}
