/*
 * Shows a bottom-anchored dialog with two swipeable pages of online users, a VIP page and a
 * members page, under a tab strip. onCreate builds both pages, hands them the user-info listener,
 * wires a FragmentPageAdapter into a ViewPager2 and binds a MagicIndicator navigator to the tabs.
 * Tab clicks move the pager, and pageChangeCallback feeds pager scrolls back to the indicator so
 * both stay in step. The listener and preloadModel are read only in onCreate, so they must be set
 * before the dialog is first shown.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.adapter.TabTitleAdapter
import app.room.callback.UserActionListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.ui.pager.FragmentPageAdapter
import com.norroro.mobile.feature.old.fragment.OnlineUserFragment
import com.norroro.mobile.feature.old.fragment.OnlineUserPreloadModel
import com.norroro.mobile.feature.old.wrapper.OnlineVipUsersViewWrapper
import com.norroro.mobile.utils.weak
import com.norroro.mobile.widget.ZoomPageTransformer
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentAllOnlineUserListBinding
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.xchat_core.bean.TabInfo

class OnlineUserListDialog(
    private val fragmentActivity: FragmentActivity,
    private val preloadModel: PreloadModel,
) : AppCompatDialog(fragmentActivity) {

    private lateinit var binding: FragmentAllOnlineUserListBinding

    /**
     * Pages in display order: index 0 is the VIP page and index 1 the members page, matching the
     * tab order from createTabs.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Forwards every ViewPager2 scroll, state and selection event to the indicator so the tab
     * highlight follows swipes; it touches binding, so it is registered only at the end of
     * onCreate.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            binding.mainIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            binding.mainIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(index: Int) {
            super.onPageSelected(index)
            binding.mainIndicator.onPageSelected(index)
        }
    }

    private val listenerDelegate = weak<UserActionListener?>()

    /**
     * Read once in onCreate and copied into both pages, so setting it after the dialog is created
     * does not reach them.
     */
    var onUserInfoDialogEventListener by listenerDelegate

    private fun createTabs(): MutableList<TabInfo> {
        return mutableListOf<TabInfo>().apply {
            add(TabInfo(1, BasicConfig.getAppContext().getString(R.string.s_121_vip_)))
            add(TabInfo(2, BasicConfig.getAppContext().getString(R.string.s_1420_members)))
        }
    }

    /**
     * The tab index is used directly as the page index, so tabs and fragments must stay in the
     * same order.
     */
    private fun onTabClick(i: Int) {
        binding.viewPager2.currentItem = i
    }

    override fun onBackPressed() {
        this.dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        binding = FragmentAllOnlineUserListBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Darkens what lies behind the dialog by 0.3 on the 0 to 1 scale.
            attributes.dimAmount = 0.3f
            setGravity(Gravity.BOTTOM)
        }
        setCanceledOnTouchOutside(true)
        val onlineVipUsersViewWrapper = OnlineVipUsersViewWrapper()
        onlineVipUsersViewWrapper.setPreloadModel(preloadModel)
        onlineVipUsersViewWrapper.setOnUserInfoDialogEventListener(onUserInfoDialogEventListener)

        fragments.add(onlineVipUsersViewWrapper)
        val onlineUserFragment = OnlineUserFragment.newInstance(OnlineUserPreloadModel.create(preloadModel.roomMediaType))
        onlineUserFragment.onUserInfoDialogEventListener = onUserInfoDialogEventListener
        fragments.add(onlineUserFragment)

        val adapter = FragmentPageAdapter(fragments, fragmentActivity)
        binding.viewPager2.adapter = adapter
        // With a limit of 2, both pages stay built while the other is visible.
        binding.viewPager2.offscreenPageLimit = fragments.size

        binding.viewPager2.setPageTransformer(ZoomPageTransformer())


        val commonNavigatorView = CommonNavigator(context)

        val tabInfos = createTabs()
        val tabTitleAdapter = object : TabTitleAdapter(tabInfos) {
            // Returning null gives the navigator no indicator drawable, so only the title colours
            // mark the selected tab.
            override fun createIndicator(context: Context): Nothing? {
                return null
            }
        }
        tabTitleAdapter.setTextSize(17f)
        tabTitleAdapter.setSelectedColor(R.color.white)
        tabTitleAdapter.setNormalColor(R.color.color_white65)
        tabTitleAdapter.setOnTabSelectListener(this::onTabClick)
        commonNavigatorView.setAdapter(tabTitleAdapter)
        commonNavigatorView.isAdjustMode = true

        binding.mainIndicator.setNavigator(commonNavigatorView)

        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        commonNavigatorView.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Opens on index 1, the members page, rather than on the VIP page.
        binding.viewPager2.currentItem = 1
    }
}
