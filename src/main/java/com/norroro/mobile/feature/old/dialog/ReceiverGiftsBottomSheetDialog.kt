/*
 * Dialog that shows a gift receiver ranking with the current user's avatar, nickname and own rank,
 * all taken from a preload model. Instances come only from create, which sets the lateinit preload
 * model that onCreate reads to build the GiftListView rows and the header. The title bar either
 * closes the dialog or opens a separate rank dialog. The confirm button closes the dialog and then
 * notifies the delegate.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norroro.mobile.feature.old.dialog.DialogCommon
import com.norroro.mobile.bean.IReceiverGiftsItemUIModel
import com.norroro.mobile.feature.old.wrapper.GiftListView
import com.norroro.mobile.utils.weak
import com.pelnemex.erban.databinding.DialogSheetBottomReceiverGiftsListBinding
import app.image.loadImageInternal
import dimens.Dimens2
import listener.ItemClickListener

/**
 * 礼物榜：头像和名称布局
 */
class ReceiverGiftsBottomSheetDialog private constructor(context: Context
): DialogCommon(context), ItemClickListener<IReceiverGiftsItemUIModel> {

    private var binding: DialogSheetBottomReceiverGiftsListBinding? = null
    /**
     * Set by create before the dialog is shown; reading it earlier throws because it is lateinit.
     */
    private lateinit var preloadModel: ReceiverGiftsListPreloadModel
    private var giftList: GiftListView? = null
    private val listenerDelegate = weak<ReceiverGiftsListBottomSheetDialogDelegate>()
    /**
     * Reads and writes go through listenerDelegate; when it yields null, confirming only dismisses
     * the dialog.
     */
    var delegate by listenerDelegate
    private val requireBinding: DialogSheetBottomReceiverGiftsListBinding
        get() {
            return binding!!
        }

    override fun getRootContainer(): ViewGroup {
        return requireBinding.root as ViewGroup
    }

    companion object {
        fun create(
            context: Context, preloadModel: ReceiverGiftsListPreloadModel
        ):ReceiverGiftsBottomSheetDialog {
            val dialog = ReceiverGiftsBottomSheetDialog(context)
            dialog.preloadModel = preloadModel
            return dialog

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        binding = DialogSheetBottomReceiverGiftsListBinding.inflate(layoutInflater, null, false)

        setContentView(requireBinding.root)


        // Rows are built from the whole preload model and then handed to GiftListView, which
        // reports item clicks back to this dialog.
        val giftListModels = IReceiverGiftsItemUIModel.init(preloadModel)

        val list = GiftListView(requireBinding.root, giftListModels)
        list.setOnItemClickListener(this)
        giftList = list
        requireBinding.tvNickname.text = preloadModel.nickname
        // Shows the preformatted rank string, such as "3" or "99+".
        requireBinding.tvRanking.text = preloadModel.ownRanking
        // The avatar is drawn as a static circle at a square size.
        requireBinding.ivAvatar.loadImageInternal(
            context,
            preloadModel.avatarImageUIModel.imageUrl,
            Dimens2.size60DpAlt,
            Dimens2.size60DpAlt,
            isCircle = true,
            isGif = false
        )
        requireBinding.titleBar.setOnLeftImgBtnClickListener {
            dismissSelf()
        }
        requireBinding.titleBar.setOnRightImgBtnClickListener {
            showRankDialog()
        }
        requireBinding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }

    }

    private fun dismissSelf() {
        dismiss()
    }

    private fun showRankDialog() {
        val dialog = RankDialogFactory.create(context)
        dialog.show()
    }

    /**
     * Dismissal is requested before the callback runs, so the delegate acts after the dialog has
     * started closing.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        delegate?.onConfirm()
    }

    override fun onItemClick(item: IReceiverGiftsItemUIModel, position: Int, clickTag: String?) {
    }
}
