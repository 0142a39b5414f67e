/*
 * Shows a four-column grid of 20 medal slots, with worn medals at the front and empty Medal
 * placeholders padding the rest. toggleWearMedal either adds a copy of a medal to the next slot or
 * removes a worn one and appends a fresh placeholder at the end. count tracks how many slots hold
 * worn medals. setNewData and resetSlots replace the whole list, padding it to 20; the adapter
 * data is cleared on detach and refilled with empty slots on reattach. Item clicks go to the
 * callback set through setOnClick.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.Medal
import decoration.GridSpaceItemDecoration

/**
 * 勋章墙
 */
class MedalWearView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Created on first access from init; NONE skips locking.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        WearMedalAdapter()
    }
    private var clickCallback: (()->Unit)? = null
    /**
     * 已佩戴的勋章数量
     */
    private var count = 0


    private val wearAdapter
        get() = adapterLazy.value

    init {
        layoutManager = GridLayoutManager(context, 4)
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Adds the spacing decoration only when none is present, so the gaps are not doubled.
        if (itemDecorationCount == 0) {
            val padding = context.resources.getDimensionPixelOffset(R.dimen.dp_20)
            addItemDecoration(GridSpaceItemDecoration(padding, padding, true))
        }
        adapter = wearAdapter
        // The click position and view are ignored; every slot triggers the same callback.
        wearAdapter.setOnItemClickListener { adapter, view, position ->
            clickCallback?.invoke()
        }

        //填充20个空的勋章坑位
        resetSlots()

    }

    fun toggleWearMedal(medalInfo: Medal) {
        val medal = findWearMedal(medalInfo)

        // An unworn medal (matched by id) is cloned and written at slot index count. The first
        // medal gets pit 1, and later ones get the lowest pit from 1 to 20 that no listed medal
        // uses. At 20 worn medals a toast is shown instead.
        if (medal == null) {

            //添加勋章
            if (count < 20) {
                val copy = Medal.clone(medalInfo)
                if (count == 0) {
                    copy.pit = 1
                } else {
                    assignPitSlot(copy)
                }
                wearAdapter.setData(count, copy)
                count++
            } else {
                ToastUtils2.show(context.resources.getString(R.string.wear_medal_error))
            }
            return
        }

        //移除勋章
        count--
        val indexOf = getWearMedals().indexOf(medal)
        if (indexOf != -1) {
            wearAdapter.data.removeAt(indexOf)
            wearAdapter.addData(Medal())
            wearAdapter.notifyItemRangeChanged(indexOf, wearAdapter.itemCount)
        }
    }

    fun resetSlots() {
        val list = ArrayList<Medal>()
        for (index in 0 until 20) {
            list.add(Medal())
        }
        setNewData(list)
        // The 20 slots are empty, so no medal is worn.
        count = 0
    }

    fun getWearMedals(): List<Medal> {
        return wearAdapter.data
    }

    /**
     * 分配坑位
     */
    private fun assignPitSlot(clone: Medal): Int {
        // Returns the zero-based index of the chosen pit, or -1 if pits 1–20 are all taken; for
        // example, with pits 1 and 3 used, pit 2 is set and 1 returned. toggleWearMedal uses only
        // the pit written to clone.
        val medals = getWearMedals()
        for (pit in 1..20) {
            if (isPitFree(pit, medals)) {
                clone.pit = pit
                return pit - 1
            }
        }
        return -1
    }

    private fun isPitFree(pit: Int, medals: List<Medal>): Boolean {
        for (medal in medals) {
            if (medal.pit == pit) return false
        }
        return true
    }

    /**
     * 勋章是否已经佩戴
     */
    private fun findWearMedal(medal: Medal): Medal? {
        for (wMedal in getWearMedals()) {
            // Matches by id only and returns the listed instance rather than the argument.
            if (wMedal.id == medal.id) return wMedal
        }
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A wall attached again after a detach, which cleared the data, starts from empty slots.
        if (wearAdapter.data.isEmpty()) resetSlots()
    }

    override fun onDetachedFromWindow() {
        // The data is cleared without notifying the adapter; onAttachedToWindow fills the slots
        // again.
        wearAdapter.data.clear()
        super.onDetachedFromWindow()
    }

    fun setNewData(data: List<Medal>?) {
        // count is the list size before padding; for example, 3 medals give count 3 and 17
        // appended placeholders, while 20 or more are passed on unpadded. A null list sets count
        // to 0 and leaves the adapter data unchanged.
        count = if (data == null) 0 else data.size
        if (data != null) {
            val list = data.toMutableList()

            if (data.size < 20) {
                for (index in 0 until (20 - data.size)) {
                    list.add(Medal())
                }
            }

            wearAdapter.setNewData(list)
        }
    }

    fun setOnClick(click: () -> Unit) {
        clickCallback = click
    }

}
