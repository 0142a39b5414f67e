/*
 * Shows a full-screen, transparent dialog with the result of opening a red package, filled from a
 * RedPackageReceivedUIModel. onCreate inflates the binding, and onStart then sets up the window
 * and binds the image, nick, coins and result text each time the dialog starts. Two click handlers
 * close it. One of them first opens the detail record screen for the same package id and bag type.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.app.AppCompatDialog
import app.image.loadImageInternal
import com.norroro.mobile.feature.room.common.activity.RoomRedPackageDetailRecordActivity
import com.norroro.mobile.feature.room.common.activity.RoomRedPackageDetailRecordUIModel
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogRoomRedPackageReceivedDetailBinding
import dimens.Dimens2

class RedPackageResultDialogFactory(
    context: Context,
    private val uiModel: RedPackageReceivedUIModel
) : AppCompatDialog(context) {

    private lateinit var _binding: DialogRoomRedPackageReceivedDetailBinding

    /**
     * The lateinit binding is set here, and onStart depends on onCreate having run before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DialogRoomRedPackageReceivedDetailBinding.inflate(layoutInflater)
        setContentView(_binding.root)
    }

    override fun onStart() {
        super.onStart()

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

            setGravity(Gravity.CENTER)
            attributes = attributes
        }

        // Back presses and outside touches are ignored, so within this class only the two click
        // handlers dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Loaded as a circle at a fixed 60dp size, with the avatar placeholder shown both while
        // loading and on error.
        _binding.a.loadImageInternal(
            context,
            uiModel.imageUIModel.imageUrl,
            width = Dimens2.size60DpAlt,
            height = Dimens2.size60DpAlt,
            placeholderResId = R.drawable.ic_user_avatar_placeholder,
            errorResId = R.drawable.ic_user_avatar_placeholder,
            isCircle = true
        )

        _binding.d.text = uiModel.nick

        _binding.f.text = uiModel.totalCoins

        // receivedResultStr is a resource id, so it is resolved to text against the dialog's
        // context.
        _binding.h.text = context.getString(uiModel.receivedResultStr)

        _binding.g.setOnClickListener(::onViewRecordClicked)
        _binding.b.setOnClickListener(::onCloseClicked)
    }

    /**
     * Opens the record screen for this package's id and bag type, then closes the dialog.
     */
    private fun onViewRecordClicked(view: View) {
        RoomRedPackageDetailRecordActivity.launch(
            context,
            RoomRedPackageDetailRecordUIModel.create(
                uiModel.luckyBagsId,
                uiModel.bagType
            )
        )

        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance(
            context: Context,
            uiModel: RedPackageReceivedUIModel
        ) = RedPackageResultDialogFactory(
            context, uiModel,
        )
    }
}
