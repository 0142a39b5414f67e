/*
 * Shows a bottom dialog that loads the current user's room tags from the server and lets them pick
 * one tag from two wrapping lists, a common list and an activity list. newInstance stores the
 * starting tag id in the arguments, and initViews reads it back and starts the request. The
 * response builds both adapters with that id highlighted, and a tap in either list updates
 * selectedTag and both adapters, so only one tag looks selected. Confirm passes the chosen tag to
 * the listener set through setOnTagSelectedListener and then dismisses.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.feature.room.common.adapter.RoomTagAdapter
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogRoomTagBinding
import com.pelnemex.xchat_core.bean.RoomTagInfo
import com.pelnemex.xchat_core.bean.RoomTagList
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.api.ApiProvider
import account.user.LoginApi
import core.ServiceLocator

class RoomTagDialog : BaseStatusDialogFragment() {

    private lateinit var _binding: DialogRoomTagBinding

    /**
     * Only used to highlight the starting tag. selectedTag stays null until the user taps, so a
     * preselected tag alone does not enable confirm.
     */
    private var tagId: Long = 0
    private var selectedTag: RoomTagInfo? = null
    private var commonAdapter: RoomTagAdapter? = null
    private var actAdapter: RoomTagAdapter? = null
    private val commonViewType: Int = 1
    private val actViewType: Int = 2
    private var onTagSelected: ((RoomTagInfo) -> Unit)? = null
    private val disposables = CompositeDisposable()

    companion object {
        @JvmStatic
        fun newInstance(tagId: Long): RoomTagDialog {
            val dialogFragment = RoomTagDialog()
            val bundle = Bundle()
            // The key must match the one read in initViews, or tagId stays 0 and nothing is
            // highlighted.
            bundle.putLong("TAG_ID", tagId)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    override fun createCustomView(): View {
        _binding = DialogRoomTagBinding.inflate(layoutInflater, null, false)
        return _binding.root
    }

    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            // The width fills the screen and the height is fixed at 310 dp converted to pixels.
            // The background is cleared so the layout's own shape shows.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, Dimens.dpToPx(310))
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        arguments?.let {
            tagId = it.getLong("TAG_ID")
        }
        getTagList()
        _binding.c.setOnClickListener { onConfirmClicked(it) }
        _binding.b.setOnClickListener { onCancelClicked(it) }
    }

    fun getTagList() {
        val myUid: Long = ServiceLocator.getCore(LoginApi::class.java).uid2
        val params = ApiProvider.getInstance().serverApi
            .getTagList(uid = myUid)
        // Success hands the response's data to bindTagList. A failure shows a short toast, which
        // reads "null" when the error has no message.
        params.observeOnMainThread(
            onNext = { bindTagList(it.data) },
            onError = { ToastUtils.showShort(it.message.toString()) }
        ).addTo(disposables)
    }

    private fun bindTagList(data: RoomTagList?) {
        data?.run {
            // The two views are switched only when the list has entries. An empty or null list
            // leaves them as the layout defines them.
            if (commonTagList != null && commonTagList.size > 0) {
                _binding.d.visibility = View.VISIBLE
                _binding.f.visibility = View.GONE
            }
            if (actTagList != null && actTagList.size > 0) {
                _binding.g.visibility = View.GONE
                _binding.e.visibility = View.VISIBLE
            }
            // Adapters are built even when a list is null. The activity adapter gets actViewType,
            // while the common one uses the adapter's default type.
            commonAdapter = RoomTagAdapter(commonTagList)
            commonAdapter!!.setSelectedId(tagId)
            commonAdapter!!.setOnItemClickListener { adapter, view, position ->
                onCommonTagClicked(
                    adapter as RoomTagAdapter,
                    view,
                    position
                )
            }
            _binding.d.adapter = commonAdapter
            _binding.d.layoutManager = FlexboxLayoutManager(context).apply {
                // In the flexbox library, 0 is the row direction and 1 is wrap, so tags flow left
                // to right and break onto new lines.
                flexDirection = 0
                flexWrap = 1
            }
            _binding.e.layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = 0
                flexWrap = 1
            }
            actAdapter = RoomTagAdapter(actTagList, actViewType)
            actAdapter!!.setSelectedId(tagId)
            actAdapter!!.setOnItemClickListener { adapter, view, position ->
                onActTagClicked(
                    adapter as RoomTagAdapter,
                    view,
                    position
                )
            }
            _binding.e.adapter = actAdapter
        }
    }

    // Selection is shared between both lists, so both adapters get the new id.
    private fun onCommonTagClicked(adapter: RoomTagAdapter, view: View, position: Int) {
        adapter.getItem(position)?.let {
            selectedTag = it
            adapter.setSelectedId(it.id)
            actAdapter?.setSelectedId(it.id)
        }
    }

    /**
     * Mirrors onCommonTagClicked. Both adapters get the id, so tapping an activity tag clears any
     * highlight in the common list.
     */
    private fun onActTagClicked(adapter: RoomTagAdapter, view: View, position: Int) {
        adapter.getItem(position)?.let {
            selectedTag = it
            commonAdapter?.setSelectedId(it.id)
            adapter.setSelectedId(it.id)
        }
    }

    private fun onConfirmClicked(view: View) {
        // If the user never tapped, confirm does nothing and the dialog stays open. With no
        // listener set, it still dismisses.
        if (selectedTag != null) {
            onTagSelected?.invoke(selectedTag!!)
            dismiss()
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Each call replaces the previous listener, and passing null removes it.
     */
    fun setOnTagSelectedListener(onTagSelected: ((RoomTagInfo) -> Unit)?) {
        this.onTagSelected = onTagSelected
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels a request that is still pending, so bindTagList cannot touch the
        // binding after the fragment is destroyed.
        disposables.dispose()
        disposables.clear()
    }

}
