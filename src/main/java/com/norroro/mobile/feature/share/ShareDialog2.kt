/*
 * Bottom-sheet dialog that offers sharing to Facebook or WhatsApp, or cancelling. The layout is
 * inflated in onCreate, so the binding accessor must not be used before the dialog is created.
 * Each share button passes a ShareManager for its platform to the registered ShareCallback and
 * then dismisses. Cancel also notifies the callback before dismissing, while close only dismisses.
 * Register the callback with setOnShareClickListener before the user taps, because the activity
 * and callback references are cleared once the window detaches.
 */
package com.norroro.mobile.feature.share

import android.app.Activity
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norroro.mobile.feature.room.RoomFrameActivity
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogLamiShareBinding
import share.ShareManager

class ShareDialog2(activity: Activity?) :
    BottomSheetDialog(activity!!, R.style.ErbanBottomSheetDialog) {
    private var activity: Activity? = activity
    private var shareListener: ShareCallback? = null
    private var binding: DialogLamiShareBinding? = null
    /**
     * Throws until onCreate has assigned the binding.
     */
    private fun getBinding() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLamiShareBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setCanceledOnTouchOutside(true)
        // Widens the dialog window to match the parent in both directions. When the window or its
        // attributes are null, the window keeps its own size.
        val window: Window? = window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            if (window != null) {
                window.attributes = layoutParams
            }
        }
        // The title depends on the host: a RoomFrameActivity gets the share-room text, and any
        // other activity gets the event-page text.
        if (activity is RoomFrameActivity) {
            getBinding().tvTitle.text = StringUtils.getString(R.string.s_1420_share_room)
        } else {
            getBinding().tvTitle.text = StringUtils.getString(R.string.s_1420_share_event_page)
        }
        getBinding().btnCancel.setOnClickListener {
            shareListener?.onCancel()
            dismiss()
        }
        // The callback receives the ShareManager instance and performs the share itself. With no
        // callback set, the tap only dismisses.
        getBinding().btnFacebook.setOnClickListener {
            shareListener?.onShareResult(
                ShareManager.getInstance(
                    ShareManager.FACEBOOK,
                    activity
                )
            )
            dismiss()
        }

        getBinding().btnWhatsapp.setOnClickListener {
            shareListener?.onShareResult(
                ShareManager.getInstance(
                    ShareManager.WHATSAPP,
                    activity
                )
            )
            dismiss()
        }
        getBinding().btnClose.setOnClickListener {
            dismiss()
        }
    }


    companion object {}

    /**
     * Drops both references so the dialog no longer holds the activity or callback after it leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activity = null
        shareListener = null
    }

    fun setOnShareClickListener(onShareClickListener: ShareCallback?) {
        shareListener = onShareClickListener
    }

}
