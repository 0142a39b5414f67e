/*
 * Shows the current room's description read-only, in a centred dialog closed by its close icon or
 * a tap outside. A null RoomInfo or an empty roomDesc both show the same sample string the edit
 * dialog uses.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogAnnouncementPreviewBinding
import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager

class AnnouncementPreviewDialog : BaseStatusDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): AnnouncementPreviewDialog {
            return AnnouncementPreviewDialog()
        }
    }

    private lateinit var binding: DialogAnnouncementPreviewBinding

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Same 80dp side margin as the edit dialog, but a fixed 185dp height.
        dialog?.window?.setLayout(Dimens.screenWidth - DisplayUtils.dip2px(requireContext(), 80.0f), DisplayUtils.dip2px(requireContext(), 185.0f))
        val roomInfo: RoomInfo? = AvRoomDataManager.getInstance().roomInfo
        val description = roomInfo?.roomDesc ?: ""
        val formattedDescription = description.ifEmpty { getString(R.string.s_1540_sample_room_notice_no_title) }
        binding.tvAnnouncementContent.text = formattedDescription
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Either a tap outside or the close icon only dismisses; nothing is saved.
     */
    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }

    override fun createCustomView(): View {
        binding = DialogAnnouncementPreviewBinding.inflate(layoutInflater, null, false)
        return binding.getRoot()
    }
}
