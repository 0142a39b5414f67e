/*
 * Confirms a received new-user gift pack as one step of a DialogChain. The NewUserRewordModel
 * comes from the "data" argument that newInstance writes. The chain calls intercept, which keeps
 * the chain and shows the fragment; onDismiss then calls process on the chain to go on to the next
 * step, and clear dismisses the dialog early. The view is filled from the model, and one image is
 * picked by the stored user language.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.feature.dressupmall.missingNavigationArgument
import com.norroro.mobile.utils.dialog.DialogChain
import com.norroro.mobile.utils.dialog.DialogInterceptor
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogNewUserGiftPackReceivedSuccessBinding
import com.pelnemex.erban.libcommon.utils.MmkvUtil
import com.pelnemex.xchat_core.bean.NewUserRewordModel
import dimens.Dimens2
import app.image.loadImage

class NewUserGiftPackReceivedSuccessDialog : BaseDialogFragment(), DialogInterceptor {

    private val binding by viewBinding(DialogNewUserGiftPackReceivedSuccessBinding::bind)

    private lateinit var model: NewUserRewordModel
    private var dialogChain: DialogChain? = null

    override fun getLayoutId(): Int = R.layout.dialog_new_user_gift_pack_received_success

    override fun readArguments(bundle: Bundle?) {
        // A null bundle or a missing or null entry goes to missingNavigationArgument instead of
        // leaving model unset.
        model = bundle?.getSerializable(ARG_MODEL) as NewUserRewordModel?
            ?: missingNavigationArgument("NewUserRewordModel -> NewUserGiftPackReceivedSuccessDialog")
    }

    override fun initData() {
        bindViewData()
        bindClickListeners()
    }

    override fun onContentViewCreated(savedInstanceState: Bundle?, contentView: View) {
        setLocalizedImage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the chain reference once the fragment is destroyed.
        dialogChain = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogChain?.process() // 对话框关闭时，继续执行对话框链
    }

    private fun bindViewData() = with(binding) {
        val picSize = Dimens2.size60Dp
        // An empty picUrl skips the image load and leaves the view as the layout defines it.
        if (model.picUrl.isNotEmpty()) {
            ivDressUpImage.loadImage(
                appContext,
                model.picUrl,
                picSize,
                picSize
            )
        }
        // The number of days is put into the formatted string resource.
        tvGiftDuration.text = StringUtils.getString(R.string.s_1510_s_day, model.days)
        gvNewUserGiftReceivedMessageBg.background = ResourceUtils.getDrawable(R.drawable.bg_gift_received_view1)
        gvNewUserGiftReceivedTopBg.background = ResourceUtils.getDrawable(R.drawable.bg_gift_received_view2)
    }

    private fun bindClickListeners() = with(binding) {
        ivReceivedTopClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setLocalizedImage() = with(binding) {
        // The stored language defaults to an empty string; Spanish and Portuguese share one image,
        // and empty or unlisted values fall back to the English one.
        val language = MmkvUtil.get("userLanguage", "") as String?
        val percentageImage = when (language) {
            "ar" -> R.drawable.ic_received_success_ar
            "es", "pt" -> R.drawable.ic_received_success_pt
            "in" -> R.drawable.ic_received_success_in
            "ru" -> R.drawable.ic_received_success_ru
            else -> R.drawable.ic_received_success_en
        }
        ivNewUserGiftPercentage.setImageResource(percentageImage)
    }

    override fun intercept(chain: DialogChain) {
        dialogChain = chain
        // Without an activity or fragment manager the dialog is not shown, so onDismiss never runs
        // and the chain is not continued from here.
        chain.activity?.supportFragmentManager?.let { show(it, DIALOG_TAG) }
    }

    override fun clear() {
        // Dismisses only while the fragment is added and visible.
        if (isAdded && isVisible) dismiss()
    }

    companion object {

        private const val DIALOG_TAG = "NewUserGiftPackReceivedSuccessDialog"
        private const val ARG_MODEL = "data"

        @JvmStatic
        fun newInstance(model: NewUserRewordModel): NewUserGiftPackReceivedSuccessDialog {
            return NewUserGiftPackReceivedSuccessDialog().apply {
                arguments = bundleOf(ARG_MODEL to model)
            }
        }
    }
}
