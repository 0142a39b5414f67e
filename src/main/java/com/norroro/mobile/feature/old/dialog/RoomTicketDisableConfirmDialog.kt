/*
 * Asks the user to confirm ending admission-ticket mode for the current room. Confirm sends
 * roomEndTicketGift with the room id read when the dialog was built. Success dismisses the dialog
 * and calls refreshListener's onRefresh, while failure shows a toast and leaves the dialog open. A
 * request still pending when the dialog leaves its window is cancelled.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.api.ApiProvider
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogRoomTicketEnableConfirmBinding
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class RoomTicketDisableConfirmDialog(context: Context) : AppCompatDialog(context) {

    private var _binding: DialogRoomTicketEnableConfirmBinding? = null
    private val binding: DialogRoomTicketEnableConfirmBinding
        get() = _binding!!

    private val disposables = CompositeDisposable()

    /**
     * Set by the dialog that opens this one. While it is null, a successful disable only dismisses
     * the dialog.
     */
    var refreshListener: OnDialogRefreshListener? = null

    /**
     * The current room's id, sent as roomId with the end request.
     */
    private var roomId: Long = AvRoomDataManager.getInstance().roomInfo?.roomId ?: 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogRoomTicketEnableConfirmBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The text and click listeners are reapplied on every onStart.
        binding.desc.text = context.getString(R.string.s_are_you_sure_to_close_the_admission_ticket_mode)
        binding.confirm.setOnClickListener { confirmButton() }
        binding.cancel.setOnClickListener { dismiss() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing here drops a response that arrives after detach, so neither dismiss nor the
        // listener runs for it.
        disposables.clear()
    }

    private fun confirmButton() {
        // Each tap starts its own request, which is tracked in disposables.
        val endTicketSingle = ApiProvider.getInstance().serverApi
        endTicketSingle
            .roomEndTicketGift(roomId = roomId)
            .observeOnMainThread(
                { response -> handleDisableTicketResponse(response) },
                { error -> handleDisableTicketError(error) }
            )
            .addTo(disposables)
    }

    private fun handleDisableTicketResponse(response: ServiceResult<*>) {
        // The response body is not inspected, so any successful emission counts as disabled. The
        // dialog dismisses before notifying, and the listener then closes its own dialog.
        dismiss()
        currentListener()?.onRefresh()
    }

    private fun handleDisableTicketError(error: Throwable) {
        // The dialog stays open, so the user can try again or cancel.
        ToastUtils2.show(error.localizedMessage)
    }

    fun currentListener(): OnDialogRefreshListener? {
        return refreshListener
    }

}
