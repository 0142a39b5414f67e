/*
 * Bottom sheet that lists a user's tags under a title built from their nickname, with a chat
 * button that is hidden when the profile is the viewer's own. Tapping chat opens a one-to-one
 * message screen for the user's ID and closes the sheet. The dialog registers itself with
 * ServiceLocator in onCreate and unregisters on detach, which is also when the binding is cleared.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lmlite.mobile.R
import com.netease.nim.uikit.session.activity.P2PMessageActivity
import com.pelnemex.erban.databinding.DialogSheetBottomPersonalityTagsOfUserBinding
import core.ServiceLocator

class PersonalityTagsBottomSheetDialog(
    context: Context,
    private val preloadModel: PersonalityTagsOfUserPreloadModel
) : BottomSheetDialog(context) {

    private var binding: DialogSheetBottomPersonalityTagsOfUserBinding? = null
    /**
     * Throws once the binding has been cleared on detach, so use it only between onCreate and
     * onDetachedFromWindow.
     */
    private val requireBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ServiceLocator.addClient(this)
        setCanceledOnTouchOutside(true)
        binding = DialogSheetBottomPersonalityTagsOfUserBinding.inflate(layoutInflater)
        setContentView(requireBinding.root)

        // Dims the background lightly and makes the sheet container transparent so the layout's
        // own background shows. It also stretches the window to full screen.
        window?.let {
            val attributes = it.attributes
            attributes?.dimAmount = 0.3f
            it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(R.color.transparent)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        requireBinding.tvTitle.text =
            context.getString(R.string.s_121_s_tags, preloadModel.nickname)
        requireBinding.labelView.setLabels(preloadModel.tagList)

        requireBinding.btnChat.setOnClickListener {
            onActionClick(it)
        }
        if (preloadModel.isMySelf) {
            requireBinding.btnChat.isVisible = false
        }
    }

    private fun onActionClick(view: View) {
        openChat()
    }

    private fun openChat() {
        // The numeric user ID is passed as a string, and the two trailing arguments are left null.
        P2PMessageActivity.start(
            context, preloadModel.userID.toString(), null, null
        )
        dismiss()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the addClient call in onCreate so the dialog does not stay registered after
        // it leaves the window.
        ServiceLocator.removeClient(this)
        binding = null
    }
}
