/*
 * Shows a bottom sheet with the current room owner's avatar, nickname, room number, room title and
 * description, plus action buttons chosen by the viewer's role. initViews reads roles, room info
 * and room user from AvRoomDataManager, fills the views, and then wires the clicks. The owner,
 * visitor and manage buttons call the delegate and then dismiss the dialog. The follow button
 * notifies followDelegate and flips a local follow flag. updateFollowButton redraws that flag, and
 * the new value is also written back into the room info.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.image.loadImageWithOptions

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ColorUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.feature.room.common.view.RedPackageFloatListener
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.NiceNumberPlayManager
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogRoomOwnerInfoBinding
import com.pelnemex.xchat_core.components.AvRoomDataManager

import dimens.Dimens2

import java.util.Locale

class RoomOwnerInfoDialog : BaseStatusDialogFragment() {

    /**
     * Bound to the view inflated from the layout returned by getLayoutResId, so it is usable only
     * inside initViews and later.
     */
    private val binding by viewBinding(DialogRoomOwnerInfoBinding::bind)

    /**
     * Receives the three action clicks. When it is null, a tap on an action button only dismisses
     * the dialog.
     */
    var _deletage by weak<RoomOwnerInfoDialogDelegate>()

    var followDelegate by weak<RedPackageFloatListener>()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // 宽度匹配屏幕，高度固定
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            Dimens.roomOwnerInfoHeight
        )

        // Role matrix: an owner gets manage and owner actions, with visitor and follow hidden. A
        // manager who is not the owner gets manage shown, and the other buttons keep their layout
        // defaults. A super admin gets manage and visitor. Everyone else gets visitor only.
        if (AvRoomDataManager.getInstance().isSelfRoomOwner() ||
            AvRoomDataManager.getInstance().isRoomManager()
        ) {
            binding.manageAction.visibility = View.VISIBLE
            if (AvRoomDataManager.getInstance().isSelfRoomOwner()) {
                binding.visitorAction.visibility = View.GONE
                binding.ownerAction.visibility = View.VISIBLE
                binding.tvFollow.visibility = View.GONE
            }
        } else {
            if (AvRoomDataManager.getInstance().isSuperAdmin()) {
                binding.manageAction.visibility = View.VISIBLE
                binding.visitorAction.visibility = View.VISIBLE
                binding.ownerAction.visibility = View.GONE
            } else {
                binding.visitorAction.visibility = View.VISIBLE
                binding.ownerAction.visibility = View.GONE
                binding.manageAction.visibility = View.GONE
            }
        }

        // If either value is missing, the method returns after applying visibility. Texts, click
        // listeners and follow state are then left unset.
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo() ?: return
        val userInfo = AvRoomDataManager.getInstance().getRoomUser() ?: return

        binding.ivUserAvatar.loadImageWithOptions(
            requireContext(),
            AvRoomDataManager.getInstance().getRoomUser()?.avatar ?: "",
            Dimens2.getSize60DpAlt(),
            Dimens2.getSize60DpAlt(),
            crossFade = true
        )
        binding.tvNick.text = userInfo.nick
        binding.tvRoomId.setTextColor(
            ColorUtils.getColor(
                if (userInfo.hasPrettyErbanNo) R.color.white else R.color.color_999999
            )
        )

        // A pretty number plays its level animation in sivNiceNumber and shows the bare number. In
        // RTL the view gets a 10dp end margin, converted with the system display metrics, and no
        // start margin. A plain number instead shows the room_owner_id text at 12sp with its start
        // margin cleared.
        if (userInfo.hasPrettyErbanNo) {
            if (RtlUtils.isRtl()) {
                val layoutParams = binding.tvRoomId.layoutParams as FrameLayout.LayoutParams
                layoutParams.apply {
                    marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    marginStart = 0
                }

                binding.tvRoomId.layoutParams = layoutParams
            }

            NiceNumberPlayManager.play(userInfo.prettyErbanNoLevel, binding.sivNiceNumber)
            binding.tvRoomId.text = String.format(Locale.US, "${roomInfo.erbanNo}")
        } else {
            binding.tvRoomId.textSize = 12f
            binding.tvRoomId.text = String.format(Locale.US, getString(R.string.room_owner_id), roomInfo.erbanNo)

            val layoutParams = binding.tvRoomId.layoutParams as FrameLayout.LayoutParams
            layoutParams.marginStart = 0
            binding.tvRoomId.layoutParams = layoutParams
        }

        val title = roomInfo.title
        // A null or empty title falls back to the default live title, and an empty description
        // falls back to the sample notice text.
        binding.tvRoomTitle.text = if (title.isNullOrEmpty()) getString(R.string.s_live_title) else roomInfo.title
        val roomDesc = roomInfo.roomDesc
        binding.tvRoomDesc.text = (if (roomDesc.isNullOrEmpty()) getString(R.string.s_1540_sample_room_notice_no_title) else roomDesc)

        binding.visitorAction.setOnClickListener {
            _deletage?.onVisitorActionClick()
            dismiss()
        }

        binding.ownerAction.setOnClickListener {
            _deletage?.onOwnerActionClick()
            dismiss()
        }

        binding.manageAction.setOnClickListener {
            _deletage?.onManageActionClick()
            dismiss()
        }

        // This local copy is captured by the click lambda, so each tap toggles it; for example,
        // false becomes true and shows the followed styling. The button updates even when
        // followDelegate is null.
        var isAttention = roomInfo.isAttention
        updateFollowButton(isAttention)

        binding.tvFollow.setOnClickListener {
            followDelegate?.onFollowClicked()
            isAttention = !isAttention
            updateFollowButton(isAttention)
            // Stores the toggled state on the shared room info object so later readers of
            // isAttention see it.
            roomInfo.isAttention = isAttention
        }
    }

    /**
     * Each state sets a matching text, background and text colour: accent on the followed
     * background, or white on the follow background.
     */
    private fun updateFollowButton(isAttention: Boolean) {
        binding.tvFollow.text = getString(
            if (isAttention) R.string.s_1540_followed else R.string.s_1540_follow
        )
        if (isAttention) {
            binding.tvFollow.setBackgroundResource(R.drawable.bg_room_owner_info_followed)
            binding.tvFollow.setTextColor(ColorUtils.getColor(R.color.common_accent_end_color))
        } else {
            binding.tvFollow.setBackgroundResource(R.drawable.bg_room_owner_info_follow)
            binding.tvFollow.setTextColor(ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * Places the dialog at the bottom of the window.
     */
    override fun setGravity(): Int = Gravity.BOTTOM

    /**
     * Touching outside the dialog cancels it.
     */
    override fun setOnTouchOutSideCancel(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.dialog_room_owner_info

    /**
     * Uses this style for the dialog window's enter and exit animations.
     */
    override fun setWindowAnimations(): Int = R.style.ErbanWindowAnimationStyle

    companion object

}
