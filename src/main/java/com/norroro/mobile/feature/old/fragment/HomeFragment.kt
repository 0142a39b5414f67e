/*
 * Sets up the home screen: a one-tab pager with a styled title indicator, an optional themed top
 * background, and buttons for the activity list, ranking and search. Activity events come from a
 * shared relay on the main thread; each one replaces the stored model and may register an activity
 * dialog with DialogInterceptorRegistry. Each event also schedules readyRunnable for 500 ms later,
 * which notifies the registry's listeners and sets delayDone. Until onLogin clears that flag,
 * later events skip registering the dialog. onDestroy removes this fragment from ListenerRegistry
 * and cancels any pending runnable.
 */
package com.norroro.mobile.feature.old.fragment

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.component.DialogInterceptorRegistry
import com.norroro.mobile.component.ListenerRegistry
import com.norroro.mobile.component.ThemeConfigHelper
import com.norroro.mobile.contract.HomePresenter
import com.norroro.mobile.feature.old.activity.RankingListActivity
import com.norroro.mobile.feature.old.activity.SearchActivity
import com.norroro.mobile.feature.old.dialog.ActivityListDialog
import com.norroro.mobile.feature.old.wrapper.ComeAcrossItemListViewWrapper
import com.norroro.mobile.feature.old.wrapper.ComeAcrossListHeaderEvent
import com.norroro.mobile.widget.ScaleTransitionPagerTitleView
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentHomeBinding
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.LanguageHolder
import com.pelnemex.xchat_core.bean.AccountInfo
import com.pelnemex.xchat_core.bean.ActivityEventModel
import com.pelnemex.xchat_core.bean.TabInfo
import account.user.LoginListener
import app.adapter.TabTitleAdapter
import com.bumptech.glide.Glide
import main.thread.MainThreadScheduler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import core.CoreEvent

@CreatePresenter(HomePresenter::class)
class HomeFragment : BaseMvpFragment<Any, HomePresenter>(),
    IMvpBaseView, ListenerRegistry.ChangeListener {

    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * The last model received from the relay. While it is null, tapping the flag does nothing and
     * hasNotification is false.
     */
    private var activityEvent: ActivityEventModel? = null
    /**
     * Stays false until onReadyDelay runs. While it is false, an event with data and ifCheck == 0
     * registers the dialog.
     */
    private var delayDone = false

    /**
     * Kept as one instance so onDestroy can remove the same Runnable from the main handler that
     * the delayed post used.
     */
    private val readyRunnable = Runnable { this.onReadyDelay() }

    private val hasNotification: Boolean
        get() = activityEvent?.notification == true

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    /**
     * ListenerRegistry callback, registered in onViewCreated. It stops and clears any flag
     * animation and leaves the static flag drawable showing.
     */
    override fun onEvent() {
        binding.ivActivityFlag.stopAnimation(true)
        binding.ivActivityFlag.clear()
        binding.ivActivityFlag.setImageResource(R.drawable.ic_activity_list_flag)
    }

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean {
        // With the theme config initialized, the base status-bar setup is skipped; otherwise the
        // base class decides.
        return if (ThemeConfigHelper.isInitialized()) {
            false
        } else super.needSetupStatusBar(statusBarHeight)
    }

    override fun onDestroy() {
        super.onDestroy()
        ListenerRegistry.removeListener(this)
        ThreadUtils.getMainHandler().removeCallbacks(readyRunnable)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This can be called after the view is gone, and the binding delegate needs a live view,
        // so it returns early.
        if (view == null) return
        if (hidden) {
            // The animation is paused on hide and restarted on show only when the current model
            // has a notification, so a flag without one is never started here.
            if (binding.ivActivityFlag.isAnimating && hasNotification) {
                binding.ivActivityFlag.pauseAnimation()
            }
        } else {
            if (!binding.ivActivityFlag.isAnimating && hasNotification) {
                binding.ivActivityFlag.startAnimation()
            }
        }
    }

    @CoreEvent(coreClientClass = LoginListener::class)
    @Suppress("UNUSED_PARAMETER")
    fun onLogin(accountInfo: AccountInfo?) {
        // The account is ignored. Clearing the flag lets the next activity event after a login
        // register the dialog again.
        delayDone = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val homeTopBg = binding.ivHomeTopBg
        val themeConfigHelper = ThemeConfigHelper
        val topBgUrl = themeConfigHelper.genericTopBgImage
        // Both checks must pass. Otherwise the background view and the indicator margin stay as
        // the layout sets them.
        if (themeConfigHelper.isInitialized() && !topBgUrl.isNullOrBlank()) {
            homeTopBg.visibility = View.VISIBLE
            Glide.with(homeTopBg.context)
                .load(topBgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(homeTopBg)
            val mainIndicator = binding.mainIndicator
            (mainIndicator.layoutParams as ConstraintLayout.LayoutParams).topMargin = LanguageHolder.topInset
            // Assigning the same params back requests a new layout, so the changed topMargin takes
            // effect.
            mainIndicator.layoutParams = mainIndicator.layoutParams
        }
        setupTabs()
        observeActivityEvents()
        bindClickListeners()
        ListenerRegistry.addListener(this)
    }

    private fun bindClickListeners() {
        binding.ivActivityFlag.setOnClickListener { v: View -> this.showActivityList(v) }
        binding.ivRanking.setOnClickListener { v: View -> this.openRanking(v) }
        binding.ivSearch.setOnClickListener { v: View -> this.openSearch(v) }
    }

    private fun showActivityList(view: View) {
        val model = activityEvent ?: return
        // An empty list opens no dialog.
        if (model.data.isEmpty()) return
        val dialog = ActivityListDialog.newInstance(model.data)
        // Shown through childFragmentManager, so the dialog belongs to this fragment rather than
        // to the activity.
        dialog.show(childFragmentManager, "ActivityListDialog")
    }

    private fun openRanking(view: View) {
        RankingListActivity.start(requireContext())
    }

    private fun openSearch(view: View) {
        SearchActivity.start(requireContext())
    }

    private fun observeActivityEvents() {
        // observeOn moves delivery to the main thread, so the binding and fields below are touched
        // only there. The subscription is handed to addDisposable.
        val disposable = ComeAcrossItemListViewWrapper.getEventRelay().observeOn(MainThreadScheduler.getMainThread())
            .subscribe { (event, o) ->
                if (event == ComeAcrossListHeaderEvent.EVENT_ACTIVITY) {
                    // The cast expects the relay to pair EVENT_ACTIVITY with an
                    // ActivityEventModel; any other payload throws ClassCastException.
                    val model = o as ActivityEventModel
                    activityEvent = model
                    applyNotification(model.notification)
                    // Example: three items, delayDone false and ifCheck 0 register the dialog
                    // under "activity". With ifCheck 1, or after onReadyDelay has run, nothing is
                    // registered.
                    if (model.data.isNotEmpty() && !delayDone && model.ifCheck == 0) {
                        val dialog = ActivityListDialog.newInstance(model.data)
                        DialogInterceptorRegistry.registerInterceptor("activity", dialog)
                    }
                    // This is posted for every activity event, even one that registered nothing,
                    // and earlier posts are not removed. Two events within 500 ms therefore run
                    // onReadyDelay twice.
                    ThreadUtils.runOnUiThreadDelayed(readyRunnable, 500)
                }
            }
        addDisposable(disposable)
    }

    private fun applyNotification(notification: Boolean) {
    }

    private fun setupTabs() {
        // A single tab, which must match the pager's item count of 1.
        val tabInfos = listOf(
            TabInfo(1, getString(R.string.s_hot))
        )
        val adapter = object : TabTitleAdapter(tabInfos) {
            override fun createIndicator(context: Context): IPagerIndicator {
                val indicator = super.createIndicator(context) as LinePagerIndicator
                // The line is 12dp wide with a 5dp corner radius and sits 5dp up. The offset is
                // converted with system display metrics, not the context's.
                indicator.setLineWidth(DisplayUtils.dip2px(context, 12f).toFloat())
                indicator.setRoundRadius(DisplayUtils.dip2px(context, 5f).toFloat())
                indicator.setYOffset(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 5f,
                        Resources.getSystem().displayMetrics
                    )
                )
                // MODE_EXACTLY makes the line use the fixed width set above instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                return indicator
            }

            override fun createTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = super.createTitleView(context, index) as ScaleTransitionPagerTitleView
                // Unselected titles shrink to 85% of the selected size.
                titleView.minScale = 0.85f
                return titleView
            }
        }
        // Start and end colors are equal, so the title color does not change while the selection
        // moves.
        adapter.setStartColorRes(R.color.color_8837FF)
        adapter.setEndColorRes(R.color.color_8837FF)
        adapter.setTextSize(20f)
        // A tap on a tab moves the pager to that tab's index.
        adapter.setOnTabSelectListener { binding.viewPager.currentItem = it }

        val navigator = CommonNavigator(requireContext())
        // With adjust mode off, titles keep their own width instead of sharing the bar evenly.
        navigator.setAdjustMode(false)
        navigator.setAdapter(adapter)
        binding.mainIndicator.navigator = navigator

        // Pages are owned by this fragment's child fragment manager and lifecycle.
        val pagerAdapter = object : FragmentStateAdapter(this@HomeFragment) {
            override fun createFragment(position: Int): Fragment {
                return HomeHotFragment.newInstance()
            }

            override fun getItemCount(): Int {
                // Must stay equal to tabInfos.size, or tab indexes point at pages that do not
                // exist.
                return 1
            }
        }
        binding.viewPager.adapter = pagerAdapter
        ViewPagerHelper.bind(binding.mainIndicator, binding.viewPager)
    }

    private fun onReadyDelay() {
        // Listeners are notified before delayDone is set. A dialog registered by the triggering
        // event is therefore in the registry when they run.
        DialogInterceptorRegistry.notifyListeners()
        delayDone = true
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
