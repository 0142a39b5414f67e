/*
 * Shows a bottom-anchored dialog with two lucky-bag tab pages in a ViewPager2 under a
 * MagicIndicator tab strip, and passes what the pages report on to a weakly held delegate.
 * initViews builds both the strip and the pager from one tab list, so their positions match. A tab
 * click moves the pager through onTabClick, and the pager's page-change callback moves the strip
 * back. _binding is lateinit and set only in createCustomView, so touching it before then throws.
 * A result from a page goes to _delegate and then dismisses the dialog.
 */
package com.norroro.mobile.feature.room.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.feature.room.common.adapter.RedPackageTabsAdapter
import com.norroro.mobile.feature.room.common.adapter.RoomTabNavigatorAdapter
import com.norroro.mobile.feature.room.common.adapter.TabClickListener
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogRoomRedPackageBinding
import com.pelnemex.xchat_core.bean.TabInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Room red packet dialog with two tabs: room lucky bags and world lucky bags.
 */
class RoomRedPackageDialog : BaseStatusDialogFragment(), TabClickListener, LuckDrawListener {

    /**
     * Read through the weak() delegate, and each use is null-safe, so a null delegate just skips
     * the forwarding.
     */
    var _delegate: LuckDrawListener? by weak()
    private lateinit var _binding: DialogRoomRedPackageBinding

    /**
     * Build tab definitions
     */
    private fun buildTabs(): MutableList<TabInfo> {
        val list = mutableListOf<TabInfo>()
        // The order of these adds fixes tab positions 0 and 1, which both the pager and onTabClick
        // use.
        list.add(TabInfo(1, getString(R.string.room_lucky_bags)))
        list.add(TabInfo(2, getString(R.string.world_lucky_bags)))
        return list
    }

    override fun onTabClick(position: Int) {
        // ViewPager2 reports the change to the page-change callback registered in initViews, and
        // that callback updates the indicator, so the strip is not touched here.
        _binding.viewPager.currentItem = position
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let { window ->
            window.attributes.dimAmount = 0f
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        _binding.ivClose.setOnClickListener { onCloseClicked(this, it) }
        _binding.tvConfirm.setOnClickListener { onConfirmClicked(this, it) }

        // Build tabs (Room + World)
        val tabs = buildTabs()

        // Navigator
        val navigatorAdapter = RoomTabNavigatorAdapter(tabs).apply {
            // Clicks on a tab title come back to this dialog through onTabClick.
            indicatorDelegate = this@RoomRedPackageDialog
            clipTextColor = R.color.color_ffa43f1e
            normalTextColor = R.color.color_ff376a42
            setTextSize(Dimens.dpToPx(14).toFloat())
            navigatorHeight = Dimens.dpToPx(40).toFloat()
            stroke = true
        }

        val navigator = CommonNavigator(requireContext()).apply {
            adapter = navigatorAdapter
            // Adjust mode spreads the two tabs across the full strip width instead of scrolling
            // them.
            isAdjustMode = true
        }
        _binding.magicIndicator.navigator = navigator

        // ViewPager2
        val pagerAdapter = RedPackageTabsAdapter(requireActivity(), tabs).apply {
            // The dialog itself is passed as the LuckDrawListener, so onCoinsAndQuantity and
            // onCoins below receive the tab pages' results.
            dialogDelegate = this@RoomRedPackageDialog
        }
        _binding.viewPager.apply {
            adapter = pagerAdapter
            // Forwards every scroll state, offset and selection to the indicator, so it follows
            // swipes as well as tab clicks.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    _binding.magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    _binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    _binding.magicIndicator.onPageSelected(position)
                }
            })
            // Keeps one page on each side alive, so with two tabs both pages stay created while
            // switching.
            offscreenPageLimit = 1
        }
    }

    override fun onCoinsAndQuantity(coins: String, quantity: String) {
        // Forward to the delegate
        _delegate?.onCoinsAndQuantity(coins, quantity)
        // One page result is enough to close the dialog, after the delegate has seen it.
        dismiss()
    }

    /**
     * Coins-only variant of onCoinsAndQuantity: forward, then dismiss.
     */
    override fun onCoins(coins: String) {
        _delegate?.onCoins(coins)
        dismiss()
    }

    override fun setGravity(): Int = Gravity.BOTTOM

    /**
     * Touching outside the dialog does not cancel it.
     */
    override fun setOnTouchOutSideCancel(): Boolean = false

    override fun setWindowAnimations(): Int = R.style.ErbanWindowAnimationStyle

    override fun createCustomView(): View {
        // Inflated without a parent. The root becomes the dialog content, and initViews reads
        // views from _binding.
        _binding = DialogRoomRedPackageBinding.inflate(layoutInflater, null, false)
        return _binding.root
    }

    /**
     * Close dismisses without telling the delegate; confirm calls onDismissed on it first.
     */
    private fun onCloseClicked(dialog: RoomRedPackageDialog, iv: View) {
        dialog.dismiss()
    }

    private fun onConfirmClicked(dialog: RoomRedPackageDialog, tv: View) {
        dialog._delegate?.onDismissed()
        dialog.dismiss()
    }

    companion object {
        /**
         * Lets Java callers write RoomRedPackageDialog.create() without going through Companion.
         */
        @JvmStatic
        fun create(): RoomRedPackageDialog {
            return RoomRedPackageDialog()
        }
    }
}
