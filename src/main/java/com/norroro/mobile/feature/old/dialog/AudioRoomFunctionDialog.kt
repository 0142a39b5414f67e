/*
 * A dialog pinned to the bottom of the screen that shows two lists of room functions, tools and
 * games, both taken from RoomFunctionUIModel and filtered by functionType. Tapping an item in
 * either list passes it to _delegate.onFunctionSelected and then closes the dialog. Call
 * setFunctionType before updateItems, because updateItems reads the type at the moment it is
 * called.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.norroro.mobile.bean.RoomFunctionUIModel
import com.norroro.mobile.feature.old.adapter.AudioRoomFunctionAdapter
import com.pelnemex.erban.databinding.DialogAudioRoomFunctionBinding

/**
 * 语聊房房间功能弹框
 */
class AudioRoomFunctionDialog(context: Context):
    BaseRoomFunctionDialog(context) {

    /**
     * Holds the inflated layout and is null until onCreate runs, so reading binding any earlier
     * throws a NullPointerException.
     */
    private var _binding: DialogAudioRoomFunctionBinding? = null
    private val binding: DialogAudioRoomFunctionBinding
        get() = _binding!!

    /**
     * This is the filter key for both model queries in updateItems and defaults to 0.
     */
    private var functionType = 0

    private val roomFunctionUIModel by lazy(LazyThreadSafetyMode.NONE) {
        RoomFunctionUIModel()
    }

    /**
     * The tools list and the games list each get their own adapter instance, so replacing the data
     * in one leaves the other unchanged.
     */
    private val roomToolAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AudioRoomFunctionAdapter()
    }

    private val roomGameAdapter: AudioRoomFunctionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AudioRoomFunctionAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = AudioRoomFunctionDialog(context)
    }

    fun setFunctionType(functionType: Int) {
        this.functionType = functionType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogAudioRoomFunctionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            //设置窗口显示
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        //点击外部可关闭
        setCanceledOnTouchOutside(true)

        // 展示内容
        binding.roomToolRv.adapter = roomToolAdapter
        binding.roomGameRv.adapter = roomGameAdapter

        // The position is checked against the adapter's current data size, so a stale position
        // such as 3 on a list that now has 2 items delivers nothing. Null items are skipped too,
        // but the dialog closes in every case.
        roomGameAdapter.setOnItemClickListener { _, _, position ->
            roomGameAdapter.data.takeIf {
                it.isNotEmpty() && position in 0 until it.size
            }?.let {
                it[position]?.let { item ->
                    _delegate?.onFunctionSelected(item)
                }
            }
            dismiss()
        }
        roomToolAdapter.setOnItemClickListener { _, _, position ->
            roomToolAdapter.data.takeIf {
                it.isNotEmpty() && position in 0 until it.size
            }?.let {
                it[position]?.let { item ->
                    _delegate?.onFunctionSelected(item)
                }
            }
            dismiss()
        }

    }

    fun updateItems() {
        // Each call queries the model again and replaces each adapter's whole data set.
        roomGameAdapter.setNewData(roomFunctionUIModel.getRoomGameInfoListByType(functionType))
        roomToolAdapter.setNewData(roomFunctionUIModel.getRoomFunctionInfoListByType(functionType))
    }

    override fun show() {
        // Any exception thrown while showing is printed rather than passed to the caller, and the
        // dialog then stays hidden.
        try {
            super.show()
        }catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun dismiss() {
        // 捕获关闭时可能抛出的异常
        try {
            super.dismiss()
        }catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}
