/*
 * newInstance sets the dialog width and stores the partner uid, nickname, current text and default
 * text as arguments. initView reads them back. The confirm button sends the trimmed text with the
 * current user's uid2 and the partner uid. A success invokes the listener and then closes the
 * dialog. A failed result or an error shows a toast and leaves the dialog open. The request is
 * cleared when the view is destroyed.
 */
package com.norroro.mobile.feature.old.dialog

import account.user.LoginApi
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import app.api.ApiProvider
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.lmlite.mobile.R
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.utils.observeOnMainThread
import core.ServiceLocator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Edits the logged-in user's declaration to one couple partner. A saved text is sent to the
 * server; once it is accepted the listener hears (partner uid, new text) and the dialog closes.
 */
class CpDeclarationEditDialog : BaseDialogFragment() {

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_DECLARATION = "declaration"
        private const val KEY_DEFAULT = "default_declaration"

        @JvmStatic
        fun newInstance(
            rightUserID: Long,
            nickname: String,
            declaration: String,
            defaultDeclaration: String
        ): CpDeclarationEditDialog = CpDeclarationEditDialog().apply {
            // The width is 85% of the screen, so a 1080 px screen gives a 918 px dialog.
            setDialogWidth((ScreenUtils.getScreenWidth() * 0.85).toInt())
            arguments = bundleOf(
                KEY_UID to rightUserID,
                KEY_NICKNAME to nickname,
                KEY_DECLARATION to declaration,
                KEY_DEFAULT to defaultDeclaration
            )
        }
    }

    /**
     * The listener is optional; without one, a successful save just closes the dialog.
     */
    private var onDeclarationChanged: ((Long, String) -> Unit)? = null
    private val disposables = CompositeDisposable()
    /**
     * Set in initView; save sends it as the target and passes it to the listener.
     */
    private var rightUserID = 0L

    fun setOnDeclarationChangedListener(listener: (Long, String) -> Unit) {
        onDeclarationChanged = listener
    }

    override fun getLayoutResId(): Int = R.layout.dialog_cp_declaration_edit

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        val args = arguments
        // Missing arguments or a missing uid give 0.
        rightUserID = args?.getLong(KEY_UID) ?: 0L
        val editText = contentView.findViewById<EditText>(R.id.et_declaration)!!
        contentView.findViewById<TextView>(R.id.tv_title)!!.text =
            getString(R.string.cp_declaration_edit_title, args?.getString(KEY_NICKNAME).orEmpty())
        editText.setText(args?.getString(KEY_DECLARATION).orEmpty())
        // The default text shows only as a hint, i.e. while the field is empty.
        editText.hint = args?.getString(KEY_DEFAULT).orEmpty()
        contentView.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        contentView.findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            // An all-blank entry is sent as an empty string.
            save(editText.text.toString().trim())
        }
    }

    private fun save(content: String) {
        ApiProvider.getInstance().serverApi.updateCpDeclaration(
            uid = ServiceLocator.getCore(LoginApi::class.java).uid2,
            targetUid = rightUserID,
            declaration = content
        ).observeOnMainThread(
            onNext = { result ->
                if (result.isSuccess) {
                    // The listener gets the same trimmed text that was sent, before the dialog
                    // closes.
                    onDeclarationChanged?.invoke(rightUserID, content)
                    dismiss()
                } else {
                    // The dialog stays open, so the user can change the text and retry.
                    ToastUtils.showShort(result.message)
                }
            },
            onError = { ToastUtils.showShort(it.localizedMessage) }
        ).addTo(disposables)
    }

    override fun onDestroyView() {
        // Clearing cancels a request still in flight, so its callbacks never reach a destroyed
        // view; a cleared composite can still take new requests.
        disposables.clear()
        super.onDestroyView()
    }
}
