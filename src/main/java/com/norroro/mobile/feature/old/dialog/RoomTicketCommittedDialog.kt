/*
 * Shows a full-width list of all users in a committed room ticket, with a close button. onCreate
 * only inflates the layout, and onStart sizes the window and binds itemUIModels to a
 * RoomTicketCommittedAdapter.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import listener.ItemClickListener
import com.norroro.mobile.feature.old.wrapper.RoomTicketCommittedAdapter
import com.norroro.mobile.feature.old.wrapper.RoomTicketCommittedAllUsersItemUIModel
import com.pelnemex.erban.databinding.DialogFragmentRoomTicketCommittedAllUsersListBinding

class RoomTicketCommittedDialog(context: Context) :
    AppCompatDialog(context), ItemClickListener<RoomTicketCommittedAllUsersItemUIModel> {

    private val binding
        get() = _binding!!

    private var _binding: DialogFragmentRoomTicketCommittedAllUsersListBinding? = null

    /**
     * Must be assigned before show, since onStart reads it and throws if it is still unset.
     */
    lateinit var itemUIModels: MutableList<RoomTicketCommittedAllUsersItemUIModel>


    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogFragmentRoomTicketCommittedAllUsersListBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)

    }

    /**
     * Runs on every start, so the adapter and the click listener are rebuilt each time the dialog
     * comes back into view.
     */
    override fun onStart() {
        super.onStart()
        // The transparent background lets the layout's own shape show, at full width and content
        // height.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val adapter = RoomTicketCommittedAdapter(itemUIModels)
        binding.recyclerView.setAdapter(adapter)

        binding.closeView.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun onItemClick(
        item: RoomTicketCommittedAllUsersItemUIModel,
        position: Int,
        clickTag: String?
    ) {
    }


}
