package com.norroro.mobile.feature.old.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.lmlite.mobile.R

/**
 * The messages tab of MainActivity (tab 1): the recent private chats (PrivateChatListFragment,
 * filter mode 0) in a full-size container.
 */
class HomeMessageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = R.id.container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the list itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, PrivateChatListFragment.newInstance(0))
                .commit()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The list skips its first load while this tab is hidden; showing the tab loads it.
        if (!hidden) (childFragmentManager.findFragmentById(R.id.container) as? PrivateChatListFragment)?.reloadData()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeMessageFragment = HomeMessageFragment()
    }
}
