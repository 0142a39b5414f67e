/*
 * Bottom dialog that shows room functions in a 4-column grid. The caller stores a type with
 * setFunctionType, then updateItems asks RoomFunctionUIModel for that type's list and hands it to
 * the adapter. Tapping an item forwards it to _delegate, which comes from BaseRoomFunctionDialog,
 * and always closes the dialog; the quit button only closes it.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.norroro.mobile.bean.RoomFunctionUIModel
import com.norroro.mobile.feature.old.adapter.VideoRoomFunctionAdapter
import com.pelnemex.erban.databinding.DialogVideoRoomFunctionBinding

/**
 * Room function dialog of the video room: one list of functions for the stored type.
 */
class VideoRoomFunctionDialog(context: Context) :
    BaseRoomFunctionDialog(context) {

    /**
     * Set in onCreate. Reading binding before that throws through the !! operator.
     */
    private var _binding: DialogVideoRoomFunctionBinding? = null
    private val binding: DialogVideoRoomFunctionBinding
        get() = _binding!!

    private var functionType = 0

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so both lazy values must only be touched
     * from one thread.
     */
    private val roomFunctionUIModel by lazy(LazyThreadSafetyMode.NONE) {
        RoomFunctionUIModel()
    }

    /**
     * Created by RoomFunctionAdapterProvider on first use, which can happen in updateItems before
     * onCreate.
     */
    private val roomFunctionAdapter: VideoRoomFunctionAdapter by lazy(LazyThreadSafetyMode.NONE, RoomFunctionAdapterProvider(this))

    /**
     * This only stores the type. Call updateItems afterwards to reload the list for it.
     */
    fun setFunctionType(functionType: Int) {
        this.functionType = functionType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogVideoRoomFunctionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        setCanceledOnTouchOutside(true)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = roomFunctionAdapter
        // getOrNull drops a position that is no longer in the data, such as -1. The dialog
        // dismisses even when nothing was forwarded.
        roomFunctionAdapter.setOnItemClickListener { _, _, position ->
            roomFunctionAdapter.data.getOrNull(position)?.let { _delegate?.onFunctionSelected(it) }
            dismiss()
        }
        binding.dtvQuit.setOnClickListener { dismiss() }
    }

    /**
     * Replaces all adapter data. A type stored by setFunctionType shows up only after this is
     * called.
     */
    fun updateItems() {
        roomFunctionAdapter.setNewData(roomFunctionUIModel.getRoomFunctionInfoListByType(functionType))
    }
}
