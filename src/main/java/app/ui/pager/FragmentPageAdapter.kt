/*
 * Feeds ViewPager2 from a list of fragments built by the caller. createFragment returns the
 * instance at the given position, and the item count is the list size. The list is held by
 * reference, so later changes to the caller's list change the pages.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(
    pageViews: ArrayList<Fragment>,
    requireActivity: FragmentActivity
) : FragmentStateAdapter(requireActivity) {
    private val fragments = pageViews

    override fun containsItem(itemId: Long): Boolean {
        return super.containsItem(itemId)
    }


    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Delegates to the default, which uses the position as the id. containsItem also keeps the
     * default.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

    }
}
