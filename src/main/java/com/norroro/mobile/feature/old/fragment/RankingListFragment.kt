/*
 * Period pages of one ranking. listType and gameType are read from the arguments, and a
 * FragmentStateAdapter builds a RankingTypeFragment for each entry of DATE_TYPES with both values.
 * TabLayoutMediator titles each tab from DATE_TITLES at the same position.
 */
package com.norroro.mobile.feature.old.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lmlite.mobile.R

/**
 * One ranking (list type 1 charm, 2 wealth, 4 room, 5 game) with a page per period: daily
 * (dateType 1), weekly (2) and monthly (3), each a RankingTypeFragment.
 */
class RankingListFragment : Fragment(R.layout.fragment_ranking_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give 0 for both values, and 0 is also the default gameType of
        // newInstance.
        val listType = arguments?.getInt(KEY_LIST_TYPE) ?: 0
        val gameType = arguments?.getInt(KEY_GAME_TYPE) ?: 0
        val pager = ViewCompat.requireViewById<ViewPager2>(view, R.id.view_pager)
        // Each page is created with this fragment as its host, and the same listType and gameType
        // go to every period.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = DATE_TYPES.size

            override fun createFragment(position: Int): Fragment =
                RankingTypeFragment.newInstance(listType, DATE_TYPES[position], gameType)
        }
        TabLayoutMediator(ViewCompat.requireViewById<TabLayout>(view, R.id.toolbar_tab), pager) { tab, position ->
            tab.text = getString(DATE_TITLES[position])
        }.attach()
    }

    companion object {
        private const val KEY_LIST_TYPE = "list_type"
        private const val KEY_GAME_TYPE = "game_type"
        /**
         * Paired with DATE_TITLES by index and must keep the same length. For example, position 1
         * is dateType 2 with the weekly title.
         */
        private val DATE_TYPES = intArrayOf(1, 2, 3)
        private val DATE_TITLES = intArrayOf(R.string.s_daily, R.string.s_weekly_, R.string.s_1230_month)

        @JvmOverloads
        @JvmStatic
        fun newInstance(listType: Int, gameType: Int = 0): RankingListFragment {
            return RankingListFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_LIST_TYPE, listType)
                    putInt(KEY_GAME_TYPE, gameType)
                }
            }
        }
    }
}
