/*
 * Shows a bottom-anchored option sheet for one member, identified by a uid stored in the fragment
 * arguments. Each of the four option buttons calls `MicroExceptionOpDelegate.onMemberAction` with
 * a fixed code and that uid, then dismisses the dialog, while cancel only dismisses it. The uid is
 * captured into the click listeners once, when the views are set up.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogRoomMicroExceptionOpBinding
import kotlin.jvm.JvmStatic

class RoomMicroExceptionOpDialog : BaseStatusDialogFragment() {
    private lateinit var _binding: DialogRoomMicroExceptionOpBinding
    /**
     * The delegate is optional. With none set, the option buttons still dismiss the dialog but
     * report nothing.
     */
    var delegate: MicroExceptionOpDelegate? by weak()

    // The delegate receives the chosen operation code together with the user's uid
    private fun onFirstOptionClicked(id: Long, view: View) {
        // For example, tapping the first option for uid 42 results in `onMemberAction(1, 42)`.
        delegate?.onMemberAction(1, id)
        dismiss()
    }

    private fun onSecondOptionClicked(id: Long, view: View) {
        delegate?.onMemberAction(2, id)
        dismiss()
    }

    private fun onThirdOptionClicked(id: Long, view: View) {
        delegate?.onMemberAction(3, id)
        dismiss()
    }

    private fun onRemoveClicked(id: Long, view: View) {
        // Remove sends -1, kept apart from the 1 to 3 codes of the other options.
        delegate?.onMemberAction(-1, id)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val window = dialog?.window
        // The height wraps the sheet's content, unlike the fixed heights of the sibling dialogs.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If there are no arguments, no click listener is attached, not even the one for cancel.
        arguments?.let { bundle ->
            val id = bundle.getLong("UID")
            _binding.tvFirstOption.setOnClickListener { button ->
                onFirstOptionClicked(id, button)
            }
            _binding.tvSecondOption.setOnClickListener { button ->
                onSecondOptionClicked(id, button)
            }
            _binding.tvThirdOption.setOnClickListener { button ->
                onThirdOptionClicked(id, button)
            }
            _binding.tvRemove.setOnClickListener { button ->
                onRemoveClicked(id, button)
            }
            _binding.tvCancel.setOnClickListener(::onCancelClicked)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(uId: Long): RoomMicroExceptionOpDialog {
            val f = RoomMicroExceptionOpDialog()
            // The key must match the "UID" key read in `initViews`.
            f.arguments = bundleOf("UID" to uId)
            return f
        }
    }

    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createCustomView(): View {
        // `initViews` attaches listeners through `_binding`, so this inflation must happen first.
        _binding = DialogRoomMicroExceptionOpBinding.inflate(layoutInflater, null, false)
        return _binding.root
    }

    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }
}
