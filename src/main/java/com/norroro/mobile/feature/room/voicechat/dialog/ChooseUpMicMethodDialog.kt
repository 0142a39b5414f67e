/*
 * Shows a choice between two ways of getting onto the mic and reports the pick as 1 or 2 to an
 * UpMicMethodListener. The view is built in onCreate, and binding.parentDialog hands this dialog
 * to the layout's binding variable. Each option method notifies the listener first and then
 * closes, so with no listener set, picking an option only dismisses.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.norroro.mobile.feature.old.dialog.DialogCommon.BaseDialog
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogChooseUpMicMethodBinding

class ChooseUpMicMethodDialog(
    context: Context,
    private val upMicType: Int = 2
) : BaseDialog(context) {

    companion object {}

    private lateinit var binding: DialogChooseUpMicMethodBinding
    private val weakDelegate = weak<UpMicMethodListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChooseUpMicMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only type 1 swaps the header text; the default 2 keeps the layout's own text.
        if (upMicType == 1) {
            binding.a.text = context.getString(R.string.s_1240_you_r_invited_by_host)
        }
        binding.b.setOnClickListener(this::onCloseClicked)
        binding.parentDialog = this
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    val delegate by weakDelegate

    /**
     * Sends 2, then closes.
     */
    fun onSecondOptionClicked() {
        delegate?.onUpMicTypeSelected(2)
        dismiss()
    }

    /**
     * Sends 1, then closes.
     */
    fun onFirstOptionClicked() {
        delegate?.onUpMicTypeSelected(1)
        dismiss()
    }
}
