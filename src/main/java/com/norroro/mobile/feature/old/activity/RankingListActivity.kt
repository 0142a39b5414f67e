/*
 * Shows a tabbed ranking screen with a tab strip from the magic indicator above a ViewPager2 whose
 * pages are RankingListFragment instances, each built from one TabInfo id. The pager's page-change
 * callback forwards scroll, state and selection events to the indicator so the strip follows
 * swipes. Tab taps come back through the navigator adapter into selectTab, which moves the pager,
 * so the two stay in step in both directions. The callback is registered in setupTabs during
 * onCreate and removed in onDestroy. It also switches the backdrop, which is white with the
 * background image only on the last tab.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.RankingListPresenter
import com.norroro.mobile.feature.old.fragment.RankingListFragment
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityHomeListBinding
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.TabInfo
import dimens.AgencyUrls
import app.adapter.TabNavigatorAdapter2
import app.adapter.TabNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@CreatePresenter(RankingListPresenter::class)
class RankingListActivity : BaseMvpActivity<Any, RankingListPresenter>(), IMvpBaseView {
    private val binding by viewBinding<ActivityHomeListBinding>(CreateMethod.BIND)

    /**
     * List order sets pager positions, and the ids are not in position order: position 0 creates a
     * fragment for id 2, position 1 for id 1, position 2 for id 4 and position 3 for id 3.
     */
    private val tabs = listOf(
        TabInfo(2, StringUtils.getString(R.string.s_1230_wealth)),
        TabInfo(1, StringUtils.getString(R.string.s_charm)),
        TabInfo(4, StringUtils.getString(R.string.s_1340_room)),
        TabInfo(3, StringUtils.getString(R.string.s_1540_game)),
    )

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            binding.magicIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // With four tabs this is true only at position 3. During a swipe ViewPager2 reports
            // the left-hand page, so moving from 2 to 3 keeps the black backdrop until page 3
            // settles, and swiping back switches it as soon as the drag starts.
            val showGradient = position == tabs.size - 1
            with(binding) {
                ivBillionaireBg.isVisible = showGradient
                layoutRoot.setBackgroundColor(if (showGradient.not()) Color.BLACK else Color.WHITE)
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.magicIndicator.onPageSelected(position)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RankingListActivity::class.java))
        }
    }

    /**
     * Returns true whatever height is passed in.
     */
    fun handleStatusBarHeight(statusBarHeight: Int): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status bar icons suit the black background used on most tabs; init() applies the
        // settings.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // The viewBinding delegate binds to views already in the layout, so this must run before
        // bindClickListeners and setupTabs touch binding.
        setContentView(R.layout.activity_home_list)
        bindClickListeners()
        setupTabs()
    }

    private fun bindClickListeners() {
        binding.ivHelp.setOnClickListener(::openWebPage)
        binding.ivBack.setOnClickListener(::onBackClick)
    }

    private fun setupTabs() {
        val indicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(this)
        // The navigator adapter builds one tab per TabInfo and reports taps by index to selectTab.
        val adapter: TabNavigatorAdapter = TabNavigatorAdapter2(tabs)
        adapter.setOnTabSelectListener(::selectTab)
        commonNavigator.setAdapter(adapter)
        indicator.navigator = commonNavigator

        val fragmentPagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                return RankingListFragment.newInstance(tabs[position].id)
            }
        }
        // Registering first means the callback is already in place when the adapter starts
        // producing pages and their scroll events.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.viewPager.adapter = fragmentPagerAdapter
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the pager no longer holds a callback that reaches into
        // this activity's binding.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    // region onClick

    private fun openWebPage(view: View) {
        CommonWebViewActivity.start(this, AgencyUrls.rankingHelp)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    // endregion

    private fun selectTab(index: Int) {
        // After the pager moves, pageChangeListener updates the indicator and backdrop, so
        // selectTab need not touch them itself.
        binding.viewPager.setCurrentItem(index)
    }
}
