package com.norroro.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lmlite.mobile.R

/**
 * The bottom bar of the main screen: the tabs of main_tab_layout (0 home, 1 messages, 2 mine).
 * A tap selects a tab and tells [OnTabClickListener]; so do [selectTab] calls from code.
 */
class MainTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * position is the selected tab. currentCheckedPosition is the tab selected before it, or the
     * sub-item asked for by [selectTab] with three arguments. isFirst marks a selection made by
     * code at start-up rather than a switch by the user.
     */
    interface OnTabClickListener {
        fun onTabClick(isFirst: Boolean, position: Int, currentCheckedPosition: Int)
    }

    private val msgTab: MainRedPointTab
    private val tabs: List<MainTab>
    private var listener: OnTabClickListener? = null
    private var checkedPosition = -1

    init {
        LayoutInflater.from(context).inflate(R.layout.main_tab_layout, this, true)
        msgTab = findViewById<MainRedPointTab>(R.id.main_msg_tab)!!
        tabs = listOf(findViewById<MainTab>(R.id.main_across_tab)!!, msgTab, findViewById<MainTab>(R.id.main_me_tab)!!)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                if (index != checkedPosition) select(false, index, checkedPosition)
            }
        }
    }

    fun setOnTabClickListener(listener: OnTabClickListener?) {
        this.listener = listener
    }

    /** Selects [position] at start-up (isFirst), reporting the previously selected tab. */
    fun selectTab(position: Int) {
        select(true, position, checkedPosition)
    }

    /** Selects [position] and hands [subPosition] on to the listener. */
    fun selectTab(position: Int, subPosition: Int, isFirst: Boolean) {
        select(isFirst, position, subPosition)
    }

    /** Shows the unread message count on the messages tab. */
    fun setMsgNum(num: Int) {
        msgTab.setMsgNum(num)
    }

    private fun select(isFirst: Boolean, position: Int, currentCheckedPosition: Int) {
        if (position !in tabs.indices) return
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
        checkedPosition = position
        listener?.onTabClick(isFirst, position, currentCheckedPosition)
    }
}
