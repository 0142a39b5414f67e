/*
 * Shows a paged list of records in a dialog pinned to the bottom of the screen. newInstance fixes
 * the dialog's size and position, initView sets up the list, and doBusiness feeds the view model's
 * paging flow into the controller. Load-state and model-build callbacks then share lastLoadStates
 * to decide whether the empty view shows. Closing the dialog posts an empty "dismiss" fragment
 * result.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.widget.SpaceItemDecoration
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogAudioRoomPkRecordBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PkRecordDialog : BaseDialogFragment(), MavericksView {

    private val binding by viewBinding(DialogAudioRoomPkRecordBinding::bind)

    private val viewModel: PkRecordVM by fragmentViewModel()

    private val controller = PkRecordController()

    /**
     * Keeps the newest load states so model-build callbacks, which carry none, can still recheck
     * the empty view; it stays null until the first load-state callback.
     */
    private var lastLoadStates: CombinedLoadStates? = null

    override fun getLayoutRes(): Int = R.layout.dialog_audio_room_pk_record

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // Converts dp to pixels with the system display metrics: 10dp between items and 16dp at
        // the list edges, so at density 2.0 that is 20px and 32px.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration.Builder()
                .space(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt())
                .edgeSpace(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt())
                .build()
        )
        binding.recyclerView.setController(controller)
    }

    override fun doBusiness() {
        binding.closeButton.setOnClickListener(::onCloseClicked)
        // collectLatest cancels an unfinished submitData when a newer PagingData arrives, so only
        // the latest generation reaches the controller.
        lifecycleScope.launch {
            viewModel.getRecordPagingFlow().collectLatest {
                controller.submitData(it)
            }
        }
        // This check reruns on every load-state change and model build, so a later successful load
        // hides the empty view again.
        controller.addLoadStateListener {
            lastLoadStates = it
            updateEmptyView()
        }
        controller.addModelBuildListener {
            updateEmptyView()
        }
    }

    private fun updateEmptyView() {
        // Until the first load-state callback, the empty view keeps whatever visibility the layout
        // gave it.
        val states = lastLoadStates ?: return
        // Show the empty view when nothing was loaded or loading failed
        val showError = (states.refresh is LoadState.NotLoading &&
                controller.adapter.itemCount == 0) ||
                states.refresh is LoadState.Error ||
                states.append is LoadState.Error
        // For example, a finished refresh with 0 items shows it, and 5 loaded items with a failed
        // append also show it.
        binding.tvDataEmpty.isVisible = showError
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * The list is driven by getRecordPagingFlow, not by ViewModel state.
     */
    override fun invalidate() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty, so a listener for the "dismiss" key learns only that the dialog
        // closed.
        setFragmentResult(
            "dismiss",
            bundleOf()
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): PkRecordDialog {
            val dialog = PkRecordDialog()
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            // 368dp becomes 1104px at density 3.0, and a dim amount of 0 leaves the screen behind
            // the dialog undimmed.
            dialog.setHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 368f, Resources.getSystem().displayMetrics).toInt())
            dialog.setDimAmount(0f)
            return dialog
        }
    }
}
