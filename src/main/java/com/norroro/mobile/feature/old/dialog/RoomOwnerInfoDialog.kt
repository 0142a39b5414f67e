/*
 * Shows a user's gift wall: a list of top receivers with an activated count, where tapping an item
 * opens a receiver-gifts sheet. The list is driven by TopReceiverItemListViewWrapper, which calls
 * back here for item clicks and lighten updates. Confirming dismisses the dialog and reports the
 * owner's uid to the delegate.
 */
package com.norroro.mobile.feature.old.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import listener.ItemClickListener
import com.norroro.mobile.bean.TopReceiverItemUIModel
import com.norroro.mobile.feature.old.wrapper.LightenCallback
import com.norroro.mobile.feature.old.wrapper.TopReceiverItemListViewWrapper
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogSheetBottomTopReceiverListBinding

@SuppressLint("SetTextI18n")
class RoomOwnerInfoDialog private constructor(context: Context) :
    DialogCommon(context),
    ItemClickListener<TopReceiverItemUIModel>,
    LightenCallback,
    ReceiverGiftsListBottomSheetDialogDelegate {

    companion object {
        @JvmStatic
        fun create(context: Context, preloadModel: UserInfoMapper) =
            RoomOwnerInfoDialog(context).apply {
                this.preloadModel = preloadModel
            }
    }

    /**
     * Null until onCreate inflates it, so reading binding before then throws.
     */
    private var _binding: DialogSheetBottomTopReceiverListBinding? = null
    private val binding
        get() = _binding!!

    private lateinit var wrapper: TopReceiverItemListViewWrapper

    private val listenerDelegate = weak<OldDialogListener?>()

    var delegate by listenerDelegate

    lateinit var preloadModel: UserInfoMapper

    override fun getRootContainer(): ViewGroup =
        binding.root as ViewGroup

    override fun onItemClick(item: TopReceiverItemUIModel, position: Int, clickTag: String?) {
        // This dialog becomes the sheet's delegate so the sheet can call back into it.
        val dialog = ReceiverGiftsBottomSheetDialog.create(context, ReceiverGiftsListPreloadModel.create(item))
        dialog.delegate = this
        dialog.show()
    }

    /**
     * Dismisses first, then passes the gift-wall owner's uid to the delegate; nothing is reported
     * if no delegate is set.
     */
    override fun onConfirm() {
        dismiss()
        delegate?.onUserSelected(preloadModel.uid)
    }

    override fun onLightenUpdated(lightenNumSum: Int, lightenVal: Int?) {
        // A null lightenVal shows as 0, so a call of (10, null) fills the string with 0 and 10.
        binding.tvActivated.text = context.getString(
            R.string.s_1270_activated,
            "${lightenVal ?: 0}",
            "$lightenNumSum"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogSheetBottomTopReceiverListBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        setContentView(binding.getRoot())
        wrapper = TopReceiverItemListViewWrapper(binding.root, preloadModel).apply {
            setOnItemClickListener(this@RoomOwnerInfoDialog)
            this.topReceiverItemListViewWrapperDelegate = this@RoomOwnerInfoDialog
        }
        binding.tvTitle.text =
            context.getString(R.string.s_1270_s_gift_wall, preloadModel.nickname)
    }
}
