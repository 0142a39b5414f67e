/*
 * A dialog of fixed size, 315 by 350 dp, that closes when tapped outside or through its close
 * button. It fills its title and image from the gift found in the chat gift service by
 * GiftConstants.coupleGiftId.
 */
package com.norroro.mobile.feature.old.dialog

import android.os.Bundle
import android.view.View
import app.chat.gift.ChatGiftView
import app.image.loadImageWithOptions
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.LayoutDialogBecomeCoupleBinding
import dimens.Dimens2
import dimens.GiftConstants
import core.ServiceLocator

class BecomeCoupleDialog : BaseStatusDialogFragment() {

    /**
     * This field is set in createCustomView, which initViews depends on having run first.
     */
    private lateinit var _binding: LayoutDialogBecomeCoupleBinding

    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun createCustomView(): View {
        _binding = LayoutDialogBecomeCoupleBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setLayout(
            DisplayUtils.dip2px(context, 315f),
            DisplayUtils.dip2px(context, 350f)
        )

        _binding.ivClose.setOnClickListener {
            dismiss()
        }

        // A non-positive id or an unknown gift stops setup here, so the title and image keep their
        // layout defaults while the close button still works.
        if (GiftConstants.coupleGiftId <= 0) return
        val giftInfo = ServiceLocator.getCore(ChatGiftView::class.java).getGiftById(GiftConstants.coupleGiftId) ?: return
        _binding.tvTitle.text = getString(R.string.s_1280_send_the_, giftInfo.giftName)
        _binding.ivGift.loadImageWithOptions(requireContext(), giftInfo.giftUrl, Dimens2.size50Dp, Dimens2.size50Dp)
    }

    companion object
}
