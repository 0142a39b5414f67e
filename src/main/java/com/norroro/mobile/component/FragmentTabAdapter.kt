/*
 * ViewPager2 adapter that pages over a fixed list of fragments given at construction, hosted
 * either by a parent fragment or by an activity.
 */
package com.norroro.mobile.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter : FragmentStateAdapter {
    private val fragmentList: List<Fragment>

    constructor(
        fragment: Fragment, fragmentList: List<Fragment>
    ) : super(fragment) {
        this.fragmentList = fragmentList
    }

    constructor(
        fragmentActivity: FragmentActivity, fragmentList: List<Fragment>
    ) : super(fragmentActivity) {
        this.fragmentList = fragmentList
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the list's own instance at that position; positions run from 0 to size minus 1.
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
