/*
 * Shows a bottom-anchored rules dialog with a badge image, a scrollable text view and two buttons.
 * Both buttons call the weakly held ConfirmCallback and then dismiss. The badge comes from
 * GiftConstants.redPackageBadgeUrl when it has a value, and from a bundled drawable otherwise.
 * _binding is lateinit and set in createCustomView, which must come before initViews reads it.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogRoomRedPackageRuleBinding
import dimens.GiftConstants
import app.image.loadImage

class RoomRedPackageRuleDialog : BaseStatusDialogFragment() {

    var _delegate: ConfirmCallback? by weak()
    private lateinit var _binding: DialogRoomRedPackageRuleBinding

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let { window ->
            window.attributes.dimAmount = 0f
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        val badgeUrl = GiftConstants.redPackageBadgeUrl
        // A null or empty URL falls back to the bundled drawable, so an unset URL still shows an
        // image.
        if (badgeUrl.isNullOrEmpty()) {
            _binding.ivRedPackageBadge.setImageResource(R.drawable.ic_room_red_package_rule_badge)
        } else {
            _binding.ivRedPackageBadge.loadImage(requireContext(), badgeUrl, 0, 0)
        }

        // Lets tvOverline scroll its own text when the content is taller than the view.
        _binding.tvOverline.movementMethod = ScrollingMovementMethod.getInstance()

        // Back and OK behave the same: notify the delegate if it is still set, then close.
        _binding.tvBack.setOnClickListener {
            _delegate?.onConfirm()
            dismiss()
        }

        _binding.tvOk.setOnClickListener {
            _delegate?.onConfirm()
            dismiss()
        }
    }

    override fun setGravity(): Int = Gravity.BOTTOM

    override fun setOnTouchOutSideCancel(): Boolean = false

    override fun setWindowAnimations(): Int = R.style.ErbanWindowAnimationStyle

    override fun createCustomView(): View {
        _binding = DialogRoomRedPackageRuleBinding.inflate(layoutInflater, null, false)
        return _binding.root
    }

    companion object {
        fun create(): RoomRedPackageRuleDialog {
            return RoomRedPackageRuleDialog()
        }
    }
}
