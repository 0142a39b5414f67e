/*
 * Shows a centred dialog for a voice room's password, with two modes picked in initViews by
 * whether the current user owns the room. Owners get an edit layout, or in any mode other than
 * UPDATE a layout without the input field. Everyone else gets a password-entry layout. The layout
 * setup runs before the window size is applied, because it can change dialogHeight. On confirm,
 * owners send a request through sendRoomPassword, which shows loading, toasts the result and
 * dismisses on success; the typed text then goes to the listener. Pending requests are disposed in
 * onDestroyView and the listener is cleared in onDestroy.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import app.api.ApiProvider
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogEditRoomPwdBinding
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import dimens.ApiUrls
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class RoomPwdEditDialog() : BaseStatusDialogFragment() {

    /**
     * Set in createCustomView; touching it earlier throws, since the property is lateinit.
     */
    private lateinit var _binding: DialogEditRoomPwdBinding

    /**
     * Filled only on the owner UPDATE path; otherwise sendRoomPassword falls back to uid 0 and
     * type 3.
     */
    private var roomInfo: RoomInfo? = null

    /**
     * Read only while the entry layout is built, so setPwdError has effect only if called before
     * the view is created.
     */
    private var pwdError = false

    private var listener: OnDialogBtnClickListener? = null

    private val disposables = CompositeDisposable()

    private var editType = RoomPwdEditType.UPDATE
    private var roomId = ""
    /**
     * Height in dp for the window; 144 replaces 210 for the owner layout without input.
     */
    private var dialogHeight = 210F

    /**
     * Each secondary constructor sets one field and leaves the other at its default, e.g.
     * newInstance(roomId) keeps editType UPDATE.
     */
    constructor(editType: RoomPwdEditType) : this() {
        this.editType = editType
    }

    constructor(roomId: String) : this() {
        this.roomId = roomId
    }


    override fun createCustomView(): View {
        val binding = DialogEditRoomPwdBinding.inflate(layoutInflater, null, false)
        _binding = binding
        return binding.root
    }

    private fun showUnlockView() {
        _binding.tvCancel.isVisible = true
        _binding.tvTitle.text =
            if (!pwdError) getString(R.string.s_1310_please_enter_the_password) else getString(R.string.s_1310_password_error)
        // Back press cannot dismiss the entry layout; only the buttons can.
        isCancelable = false
        // With an empty roomId the label keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(roomId)) {
            _binding.tvRoomId.text = "RoomID:$roomId"
        }
        _binding.etPassword.hint = getString(R.string.s_1310_enter_room_password)
        _binding.inputLayout.isVisible = true
        updateButtonSize(false)
    }

    private fun showUpdateView() {
        if (editType == RoomPwdEditType.UPDATE) {
            // Prefills the current password; with no room info the field stays empty and roomInfo
            // stays null.
            AvRoomDataManager.getInstance().roomInfo?.let {
                roomInfo = it
                _binding.etPassword.setText(it.roomPwd)
            }
            _binding.tvCancel.isVisible = false
            _binding.etPassword.hint = getString(R.string.s_1310_please_insert_1)
            _binding.updateView.isVisible = true
            _binding.unlockView.isVisible = false
            _binding.inputLayout.isVisible = true
            updateButtonSize(true)
        } else {
            // Must happen before initViews calls setLayout, which reads dialogHeight.
            dialogHeight = 144F
            _binding.inputLayout.isVisible = false
            _binding.updateView.isVisible = false
            _binding.unlockView.isVisible = true
            _binding.tvCancel.isVisible = true
            updateButtonSize(false)
        }
    }

    private fun bindClickListeners() {
        _binding.tvCancel.setOnClickListener(this::onCancelClick)
        _binding.tvConfirm.setOnClickListener(this::onConfirmClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        listener?.onCancel()
    }

    private fun onConfirmClick(view: View) {
        val text = _binding.etPassword.text.toString()
        // Owners send the typed text in UPDATE mode and an empty password in any other mode,
        // whatever is typed.
        if (AvRoomDataManager.getInstance().isSelfRoomOwner) {
            if (editType == RoomPwdEditType.UPDATE) {
                sendRoomPassword(text)
            } else {
                sendRoomPassword("")
            }
        }
        // Runs for every user, but only non-owners ever have a listener set.
        listener?.onPwdConfirm(text)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // editType only matters on the owner path; non-owners always get the entry layout.
        if (AvRoomDataManager.getInstance().isSelfRoomOwner) {
            showUpdateView()
        } else {
            showUnlockView()
        }

        // Width is the screen width minus 80dp, so 40dp is left on each side.
        dialog?.window?.setLayout(
            Dimens.screenWidth - DisplayUtils.dip2px(requireContext(), 80F),
            DisplayUtils.dip2px(requireContext(), dialogHeight)
        )
        bindClickListeners()
    }

    /**
     * The large variant (18sp text, 48dp high) is used only by the owner edit layout; every other
     * layout uses 16sp and 38dp.
     */
    fun updateButtonSize(isBigSize: Boolean) {
        val textSize: Float
        val heightPx: Float
        if (!isBigSize) {
            textSize = 16F
            heightPx = 38F
        } else {
            textSize = 18F
            heightPx = 48F
        }

        _binding.tvConfirm.textSize = textSize
        _binding.tvCancel.textSize = textSize

        _binding.tvConfirm.layoutParams.height = DisplayUtils.dip2px(requireContext(), heightPx)
        _binding.tvCancel.layoutParams.height = DisplayUtils.dip2px(requireContext(), heightPx)
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }

    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    fun setOnDialogBtnClickListener(onDialogBtnClickListener: OnDialogBtnClickListener?) {
        // Owners' listeners are dropped, so their onPwdConfirm and onCancel calls never happen.
        if (!AvRoomDataManager.getInstance().isSelfRoomOwner) {
            listener = onDialogBtnClickListener
        }
    }

    fun setPwdError() {
        pwdError = true
    }

    interface OnDialogBtnClickListener {
        fun onPwdConfirm(pwd: String?)

        fun onCancel()
    }

    companion object {
        @JvmStatic
        fun newInstance(editType: RoomPwdEditType): RoomPwdEditDialog {
            return RoomPwdEditDialog(editType)
        }

        @JvmStatic
        fun newInstance(roomId: String): RoomPwdEditDialog {
            return RoomPwdEditDialog(roomId)
        }
    }

    /**
     * The owner URL is used whenever the caller owns the room. On error the dialog stays open with
     * the error message toasted.
     */
    private fun sendRoomPassword(text: String) {
        val url = if (AvRoomDataManager.getInstance().isSelfRoomOwner) ApiUrls.updateRoomUrl() else ApiUrls.updateRoomByAdminUrl()
        statusHelper.showLoading()
        ApiProvider.getInstance().serverApi.updateRoomPwdInfo(
            url = url,
            roomUid = roomInfo?.uid ?: 0L,
            type = roomInfo?.type ?: 3,
            roomPwd = text
        )
            .observeOnMainThread(
                {
                    statusHelper.dismissLoading()
                    ToastUtils2.showToast(requireContext(), R.string.s_saved_successfully)
                    dismiss()
                }, {
                    statusHelper.dismissLoading()
                    ToastUtils2.showToast(requireContext(), it.message)
                }).addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }
}
