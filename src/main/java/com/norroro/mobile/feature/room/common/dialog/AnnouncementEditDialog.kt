/*
 * Lets the user edit the current room's description and send it to the server. initViews reads
 * RoomInfo from AvRoomDataManager, fills the edit field with roomDesc or a sample text when that
 * is empty, and keeps a character-count label in step with the text. Saving sends the trimmed text
 * to an owner or admin URL, chosen by isSelfRoomOwner, and shows loading until the reply arrives.
 * Success toasts and dismisses; failure toasts the error and keeps the dialog open. The request is
 * added to a CompositeDisposable that is disposed in onDestroyView, so its callbacks stop once the
 * view is gone.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogAnnouncementEditBinding
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import dimens.ApiUrls
import app.api.ApiProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AnnouncementEditDialog : BaseStatusDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): AnnouncementEditDialog {
            return AnnouncementEditDialog()
        }
    }

    private lateinit var binding: DialogAnnouncementEditBinding

    /**
     * Captured in initViews; saveAnnouncement reads its uid and type from this copy, not from
     * AvRoomDataManager.
     */
    private var roomInfo: RoomInfo? = null
    private val disposables = CompositeDisposable()

    private fun onSaveClick(v: View) {
        saveAnnouncement()
    }

    private fun saveAnnouncement() {
        statusHelper.showLoading()
        val roomDesc = binding.etAnnouncementContent.text.toString().trim()
        // Owners use the room update URL, everyone else the admin one; the same payload goes to
        // either.
        val url = if (AvRoomDataManager.getInstance().isSelfRoomOwner) ApiUrls.updateRoomUrl() else ApiUrls.updateRoomByAdminUrl()
        statusHelper.showLoading()
        // The text is trimmed before sending. If roomInfo is null, uid 0 and type 3 are sent; the
        // notice is not sent.
        ApiProvider.getInstance().serverApi.updateRoomAnnouncementInfo(
            url = url!!,
            roomUid = roomInfo?.uid ?: 0L,
            type = roomInfo?.type ?: 3,
            roomNotice = null,
            roomDesc = roomDesc
        ).observeOnMainThread({
            // Loading is hidden on both the success and the error path, so the dialog is never
            // left in the loading state.
            statusHelper.hideLoading()
            ToastUtils2.showToast(requireContext(), R.string.s_saved_successfully)
            dismiss()
        }, {
            statusHelper.hideLoading()
            // The dialog is not dismissed here, so the edited text stays and the user can tap save
            // again.
            ToastUtils2.showError(requireContext(), it.message)
        }).addTo(disposables)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Width is the screen width less 80dp; height is a fixed 290dp.
        dialog?.window?.setLayout(Dimens.screenWidth - DisplayUtils.dip2px(requireContext(), 80.0f), DisplayUtils.dip2px(requireContext(), 290.0f))
        roomInfo = AvRoomDataManager.getInstance().roomInfo
        val announcement = roomInfo?.roomNotice
        val description = roomInfo?.roomDesc ?: ""
        // The fallback text is put into the edit field, so saving without edits sends it as
        // roomDesc.
        val formattedDescription = description.ifEmpty { getString(R.string.s_1540_sample_room_notice_no_title) }
        // The "/100" is only shown; nothing here caps the input length, so the label can read e.g.
        // "130/100".
        binding.tvWordCount.text = "${formattedDescription.length}/100"
        binding.etAnnouncementContent.text = formattedDescription
        binding.tvSave.setOnClickListener { onSaveClick(it) }
        binding.etAnnouncementContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0 characters.
                binding.tvWordCount.text = "${s?.length ?: 0}/100"
            }
        })
    }

    override fun onDestroyView() {
        // Disposing here stops the callbacks, which call requireContext and dismiss, from running
        // after the view is destroyed.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }

    override fun createCustomView(): View {
        binding = DialogAnnouncementEditBinding.inflate(layoutInflater, null, false)
        return binding.getRoot()
    }
}
