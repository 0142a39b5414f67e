/*
 * Supplies the ViewPager2 pages for the red-package tabs: one page per TabInfo, and each new
 * fragment is handed the current dialogDelegate.
 */
package com.norroro.mobile.feature.room.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norroro.mobile.feature.room.common.dialog.LuckDrawListener
import com.norroro.mobile.feature.room.common.fragment.RoomRedPackageFragment
import com.norroro.mobile.feature.room.common.fragment.WorldRedPackageFragment
import com.norroro.mobile.utils.weak
import com.pelnemex.xchat_core.bean.TabInfo

class RedPackageTabsAdapter(fragmentActivity: FragmentActivity, private val tabInfos: List<TabInfo>) : FragmentStateAdapter(fragmentActivity) {
    private val activity: FragmentActivity = fragmentActivity

    private val dialogDelegateRef = weak<LuckDrawListener>()
    var dialogDelegate by dialogDelegateRef

    override fun getItemCount(): Int {
        return tabInfos.size
    }

    /**
     * Position 0 gives the room fragment and every other position the world fragment, so with
     * three tabs, pages 1 and 2 are both world. The delegate is read when a fragment is created,
     * so assign it before pages are built.
     */
    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment
        if (position == 0) {
            fragment = RoomRedPackageFragment.newInstance()
            fragment.setDelegate(dialogDelegate)
        } else {
            fragment = WorldRedPackageFragment.newInstance()
            fragment.setDelegate(dialogDelegate)
        }
        return fragment
    }

}
