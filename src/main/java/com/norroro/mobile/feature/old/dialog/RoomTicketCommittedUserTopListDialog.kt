/*
 * Shows the room's ticket gift, its price and how many users have committed to it, with the first
 * few users listed inline. onStart fetches the gift info and showGiftInfo fills the views and
 * keeps the full user list as UI models. The "view all" link passes those models to
 * RoomTicketCommittedDialog. The details button opens RoomTicketDisableConfirmDialog with this
 * dialog as its refresh listener, so a confirmed disable comes back through onRefresh, which
 * notifies the delegate and closes. Requests live in one CompositeDisposable that is cleared in
 * onStop.
 */
package com.norroro.mobile.feature.old.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import app.api.ApiProvider
import com.norroro.mobile.feature.old.wrapper.RoomTicketCommittedAllUsersItemUIModel
import com.norroro.mobile.utils.WeakReferenceDelegate
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogRoomTicketCommittedUserTopListBinding
import com.pelnemex.erban.databinding.ItemRoomTicketCommittedAllUsersListBinding
import com.pelnemex.xchat_core.bean.RoomInfoTicketGiftResponse
import dimens.Dimens2
import app.image.AvatarLoader
import app.image.loadImageInternal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import com.pelnemex.erban.libcommon.utils.ToastUtils2

class RoomTicketCommittedUserTopListDialog(context: Context) :
    AppCompatDialog(context), OnDialogRefreshListener {

    private var _binding: DialogRoomTicketCommittedUserTopListBinding? = null
    /**
     * Valid only from onCreate on; reading it before the binding is inflated throws.
     */
    private val binding get() = _binding!!

    private val disposables = CompositeDisposable()

    private lateinit var itemUIModels: MutableList<RoomTicketCommittedAllUsersItemUIModel>
    /**
     * Stored through WeakReferenceDelegate and reset in onStop, so onTicketDisabled reaches a
     * delegate only while the dialog is started.
     */
    var delegate: RoomTicketCommittedUserTopListDelegate? by WeakReferenceDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogRoomTicketCommittedUserTopListBinding.inflate(
            layoutInflater,
            null,
            false
        )
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own shape show; the width fills the
        // screen and the height wraps the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.detailsButton.setOnClickListener { showDisableConfirmDialog() }
        // The request is made on every onStart. A result with null data leaves the views
        // untouched, and an error only shows a toast with its message.
        ApiProvider.getInstance().serverApi
            .getRoomTicketGift()
            .observeOnMainThread(
                { result -> result.data?.let { showGiftInfo(it) } },
                { error ->
                    ToastUtils2.show(
                        Toast.makeText(context, error.localizedMessage, Toast.LENGTH_SHORT)
                    )
                }
            )
            .addTo(disposables)
    }

    override fun onStop() {
        super.onStop()
        delegate = null
        // Clearing cancels the pending request but keeps the composite usable, so a later onStart
        // can start a new one.
        disposables.clear()
    }

    @SuppressLint("SetTextI18n")
    private fun showGiftInfo(info: RoomInfoTicketGiftResponse) {
        // The listener is set here, so "view all" responds only after gift info has arrived, and
        // itemUIModels is assigned later in this same main-thread call.
        binding.viewAll.setOnClickListener { viewAllClick() }
        binding.price.text = context.getString(R.string.s_sgold_coins,
            "X1 ${info.giftDTO.goldPrice}")
        // The committed-user count, or 0 when the list is null; for example, 5 users give "5".
        val nickLength: String = "" + (info.userList?.size ?: 0)
        val alterText: String = context.getString(R.string.empty_s_total_2, nickLength)
        val spParam = SpannableStringBuilder(alterText)
        val primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
        // The span covers all of alterText, so only the count text gets the primary colour, and
        // the " view all" suffix appended afterwards keeps the default colour.
        spParam.setSpan(
            ForegroundColorSpan(primaryColor),
            0,
            alterText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.viewAll.append(spParam)
        binding.viewAll.append(" " + context.getString(R.string.s_view_all))
        val targetHeight = Dimens2.size80Dp
        // The gift picture is requested as a square of size80Dp on each side.
        binding.giftPictureImageView.loadImageInternal(context, info.giftDTO.picUrl, targetHeight, targetHeight)

        val models = mutableListOf<RoomTicketCommittedAllUsersItemUIModel>()
        info.userList?.forEach { item ->
            models += RoomTicketCommittedAllUsersItemUIModel.fromUserInfo(item)
        }
        itemUIModels = models

        // Only the first three users are shown inline; the rest are in the full list dialog
        val items = if (models.size >= 3) itemUIModels.subList(0, 3) else itemUIModels
        // The card is made visible only when there is at least one user to add. For example, 5
        // models give indices 0 to 2, and 2 models give both.
        items.forEach { model ->
            binding.card.visibility = View.VISIBLE

            val itemBinding = ItemRoomTicketCommittedAllUsersListBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            itemBinding.nicknameTextView.text = model.nickname
            AvatarLoader.load(context, model.avatar, itemBinding.avatarImageView, true)
            binding.card.addView(itemBinding.root)
        }
    }

    private fun viewAllClick() {
        val dialog = RoomTicketCommittedDialog(context)
        // Hands over the same list instance that showGiftInfo built.
        dialog.itemUIModels = itemUIModels
        dialog.show()
    }

    private fun showDisableConfirmDialog() {
        // Registering this dialog means a successful disable ends in onRefresh below.
        RoomTicketDisableConfirmDialog(context).apply { refreshListener = this@RoomTicketCommittedUserTopListDialog }.show()
    }

    /**
     * Called by the confirm dialog after the server accepted the end request. It tells the
     * delegate first and then closes this dialog.
     */
    override fun onRefresh() {
        delegate?.onTicketDisabled()
        dismiss()
    }
}
