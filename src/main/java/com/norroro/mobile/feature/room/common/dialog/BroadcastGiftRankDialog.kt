/*
 * Shows a bottom-anchored dialog with three ranking pages, one per tab, each a
 * BroadcastGiftRankFragment created with type 1, 2 or 3. A tap on a tab arrives through
 * onTabSelected and moves the ViewPager2, while ViewPagerHelper.bind keeps the indicator in step
 * with swipes. A uid clicked in any page goes through forwardListener to the listener the caller
 * set with setItemClickListener, and then the dialog closes. That outer listener must be set
 * before a click for the uid to be passed on, and it is cleared in onDestroyView.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.feature.room.voicechat.fragment.BroadcastGiftRankFragment
import com.norroro.mobile.feature.room.voicechat.other.UidCallback
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.TabInfo
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.adapter.TabTitleAdapter
import app.navigator.BaseTabNavigatorAdapter

class BroadcastGiftRankDialog : BaseStatusDialogFragment(), BaseTabNavigatorAdapter.OnTabSelectListener {

    private var preloadModel: BroadcastGiftRankPreloadModel? = null
    private var indicator: MagicIndicator? = null
    private var viewPager: ViewPager2? = null

    /**
     * Outer receiver of clicked uids. It is nullable, so a click made while no listener is set
     * only dismisses the dialog.
     */
    private var itemClickListener: UidCallback? = null

    // Hands a clicked uid to the outer listener and closes the dialog
    private val forwardListener = object : UidCallback {
        override fun onUid(uid: Long) {
            itemClickListener?.onUid(uid)
            // Dismiss runs after the outer callback, so the listener gets the uid while the dialog
            // is still showing.
            dismiss()
        }
    }

    /**
     * Tab order must match the positions in createFragment, where index 0 is type 1 and so on. The
     * list is lazy because getString needs an attached context, and it is read only from
     * initViews.
     */
    private val tabs by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(
            TabInfo(1, getString(R.string.s_daily)),
            TabInfo(2, getString(R.string.s_weekly_)),
            TabInfo(3, getString(R.string.s_1230_month)),
        )
    }

    private fun onCloseClick(view: View) = dismiss()

    override fun setGravity(): Int = Gravity.BOTTOM
    override fun setOnTouchOutSideCancel(): Boolean = true

    /**
     * Each findViewById is null-checked, so a layout that lacks a view just skips that part of the
     * wiring.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatImageView>(R.id.iv_close)?.apply {
            setOnClickListener {
                onCloseClick(it)
            }
        }

        view.findViewById<MagicIndicator>(R.id.indicator)?.also { indicator ->
            indicator.navigator = CommonNavigator(requireContext()).also { navigator ->
                navigator.adapter = TabTitleAdapter(tabs).also { adapter ->
                    adapter.setOnTabSelectListener(this)
                }
                // Adjust mode spreads the three titles across the full width of the indicator.
                navigator.isAdjustMode = true
            }

            // The indicator is stored here so the pager block below can bind it. This block must
            // run first, or the bind call would see the field still null.
            this.indicator = indicator
        }

        // FragmentStateAdapter(this) hosts the pages in this dialog's child fragment manager, tied
        // to its lifecycle.
        object : FragmentStateAdapter(this) {
            /**
             * The ranking type is position + 1, so position 2 gives newInstance(3). Every page
             * gets the same forwardListener, so all three tabs report clicks the same way.
             */
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> BroadcastGiftRankFragment.newInstance(1)
                    .apply {
                        setItemClickListener(forwardListener)
                    }

                1 -> BroadcastGiftRankFragment.newInstance(2)
                    .apply {
                        setItemClickListener(forwardListener)
                    }

                2 -> BroadcastGiftRankFragment.newInstance(3)
                    .apply {
                        setItemClickListener(forwardListener)
                    }

                else -> throw RuntimeException("BroadcastGiftRankDialog createFragment position error")
            }

            /**
             * This must equal tabs.size, which is 3. A larger count would reach the else branch
             * and throw.
             */
            override fun getItemCount(): Int = 3

        }.also { adapter ->
            view.findViewById<ViewPager2>(R.id.viewpager)?.also { vp ->
                vp.adapter = adapter
                this.viewPager = vp
                ViewPagerHelper.bind(indicator, vp)
            }
        }
    }

    fun setItemClickListener(curOnItemClickListener: UidCallback?) {
        itemClickListener = curOnItemClickListener
    }

    fun setPreloadModel(preloadModel: BroadcastGiftRankPreloadModel?) {
        this.preloadModel = preloadModel
    }

    /**
     * Once the view is gone, forwardListener no longer reaches the outer callback. A view created
     * again needs setItemClickListener to be called again.
     */
    override fun onDestroyView() {
        itemClickListener = null
        super.onDestroyView()
    }

    /**
     * Full width with wrapped height, combined with bottom gravity, gives a panel anchored to the
     * bottom edge.
     */
    override fun setWindowLayout(window: Window?) {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getLayoutResId(): Int = R.layout.layout_dialog_gift_rank

    /**
     * Tab positions 0 to 2 map straight to pager positions, and the true argument animates the
     * page change.
     */
    override fun onTabSelected(position: Int) {
        viewPager?.setCurrentItem(position, true)
    }

    override fun setWindowAnimations(): Int = R.style.ErbanCommonWindowAnimationStyle


    companion object {
        @JvmStatic
        fun newInstance(preloadModel: BroadcastGiftRankPreloadModel): BroadcastGiftRankDialog {
            return BroadcastGiftRankDialog().also {
                it.preloadModel = preloadModel
            }
        }
    }
}
