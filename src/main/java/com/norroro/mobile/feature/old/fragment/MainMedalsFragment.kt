/*
 * Medal pages of one user. The uid is read from the arguments, and a FragmentStateAdapter builds
 * one MedalFragment per position from MEDAL_TYPES. TabLayoutMediator labels each tab with the
 * TYPE_TITLES entry at the same position.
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
 * The medals of one user (UserMedalActivity): a page per medal type, 1 and 2, each a
 * MedalFragment of that type for the user.
 */
class MainMedalsFragment : Fragment(R.layout.fragment_medal_main) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the uid is 0, and 0 is passed to every page.
        val uid = arguments?.getLong(KEY_UID) ?: 0L
        val pager = ViewCompat.requireViewById<ViewPager2>(view, R.id.view_pager)
        // Passing this fragment makes the pages children of this fragment, bound to its lifecycle.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = MEDAL_TYPES.size

            override fun createFragment(position: Int): Fragment =
                MedalFragment.newInstance(MEDAL_TYPES[position], uid)
        }
        TabLayoutMediator(ViewCompat.requireViewById<TabLayout>(view, R.id.toolbar_tab), pager) { tab, position ->
            tab.text = getString(TYPE_TITLES[position])
        }.attach()
    }

    companion object {
        private const val KEY_UID = "uid"
        /**
         * Paired with TYPE_TITLES by index, so both arrays must stay the same length. The page
         * count comes from MEDAL_TYPES only, so position 1 is medal type 2 with the medal_type_2
         * title.
         */
        private val MEDAL_TYPES = intArrayOf(1, 2)
        private val TYPE_TITLES = intArrayOf(R.string.medal_type_1, R.string.medal_type_2)

        @JvmStatic
        fun newInstance(uid: Long): MainMedalsFragment {
            return MainMedalsFragment().apply {
                arguments = Bundle().apply { putLong(KEY_UID, uid) }
            }
        }
    }
}
