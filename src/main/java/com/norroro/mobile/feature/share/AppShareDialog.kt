package com.norroro.mobile.feature.share

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lmlite.mobile.R
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.pelnemex.erban.databinding.DialogLamiShareBinding
import share.ShareManager

/**
 * Bottom sheet for sharing a room or an event page: Facebook and WhatsApp hand the callback a
 * ShareManager for that platform, and the friends button asks the caller (onCancel) to open the
 * friend picker.
 */
class AppShareDialog : BaseDialogFragment() {

    companion object {
        private const val KEY_SHARE_URL = "share_url"
        private const val KEY_EVENT_PAGE = "event_page"

        @JvmStatic
        @JvmOverloads
        fun newInstance(shareUrl: String?, isEventPage: Boolean = false): AppShareDialog {
            val dialog = AppShareDialog()
            dialog.setWidth(-1)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.arguments = bundleOf(KEY_SHARE_URL to shareUrl, KEY_EVENT_PAGE to isEventPage)
            return dialog
        }
    }

    private val binding by viewBinding(DialogLamiShareBinding::bind) { dialog: AppShareDialog -> dialog.requireView() }

    var shareCallback: ShareCallback? = null

    /** Called by the image button, which offers the room as a picture instead of a link. */
    var onImageShareClick: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_lami_share

    override fun onViewCreated(savedInstanceState: Bundle?, view: View) {
        binding.tvTitle.setText(
            if (arguments?.getBoolean(KEY_EVENT_PAGE) == true) R.string.s_1420_share_event_page else R.string.s_1420_share_room,
        )
    }

    override fun setListener() {
        with(binding) {
            btnCancel.setOnClickListener {
                shareCallback?.onCancel()
                dismiss()
            }
            btnFacebook.setOnClickListener { share(ShareManager.FACEBOOK) }
            btnWhatsapp.setOnClickListener { share(ShareManager.WHATSAPP) }
            btnShareImage.setOnClickListener {
                onImageShareClick?.invoke()
                dismiss()
            }
            btnClose.setOnClickListener { dismiss() }
        }
    }

    private fun share(platform: String) {
        shareCallback?.onShareResult(ShareManager.getInstance(platform, getHostActivity()))
        dismiss()
    }
}
