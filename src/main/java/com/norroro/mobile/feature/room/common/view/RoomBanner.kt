/*
 * A linear layout that shows a paging banner of action-dialog pictures with a dot indicator under
 * it. The init block gives the indicator its highlighted and unselected dot views and passes the
 * pager's scroll progress on to it. After that, setItems only has to swap in the adapter and set
 * the dot count. Auto-scrolling is paused when the banner is detached from the window.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.LayoutRoomBannerBinding
import com.pelnemex.xchat_core.bean.ActionDialogInfo

class RoomBanner : LinearLayout {
    val binding: LayoutRoomBannerBinding = LayoutRoomBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Both kinds of dot are squares of Dimens.marginSmall on each side and differ only in
        // their background drawable.
        binding.indicatorView.setHighlighterViewDelegate {
            View(context).apply {
                layoutParams = FrameLayout.LayoutParams(Dimens.marginSmall, Dimens.marginSmall)
                setBackgroundResource(R.drawable.selected_background)
            }
        }
        binding.indicatorView.setUnselectedViewDelegate {
            View(context).apply {
                layoutParams = LinearLayout.LayoutParams(Dimens.marginSmall, Dimens.marginSmall)
                setBackgroundResource(R.drawable.normal_background)
            }
        }
        // Moves the indicator along with the pager, using the selected position and the scroll
        // progress within it.
        binding.viewPager.setOnIndicatorProgress { selectedPosition, progress -> binding.indicatorView.onPageScrolled(selectedPosition, progress) }
    }

    fun setItems(itemList: ArrayList<ActionDialogInfo>, listener: DialogActionListener) {
        // An empty list hides the banner with INVISIBLE rather than GONE, so the banner still
        // takes up its space in the layout.
        if (itemList.size > 0) {
            visibility = View.VISIBLE
            binding.viewPager.apply {
                adapter = AlertPicPagerAdapter(itemList, true).apply { setClickListener(listener) }
            }
            // The dot count must match the item count each time the list is replaced.
            binding.indicatorView.updateIndicatorCounts(itemList.size)
        } else {
            visibility = View.INVISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pauses the pager's auto-scroll once the banner leaves the window.
        binding.viewPager.pauseAutoScroll()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)
}
