/*
 * Builds a tabbed pager: a title bar made from preloadModel.titles above a paged list whose
 * adapter comes from createAdapter. Construction inflates the layout and attaches it to parent. It
 * then sets up the title navigator without an indicator, gives the pager its adapter, and uses
 * ViewPagerHelper to keep the title bar and pager in step. Tapping a title switches the pager
 * page, and setTabName can rename a title later.
 */
package com.norroro.mobile.feature.old.wrapper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.WrapperReceivedGiftsMuseumBinding
import app.adapter.TabNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

abstract class MuseumTabWrapper(private val parent: ViewGroup, val preloadModel: MuseumPreloadModel) :
    LifecycleObserver {

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private val binding =
        WrapperReceivedGiftsMuseumBinding.inflate(LayoutInflater.from(parent.context), parent, true)


    /**
     * Assigned once in init from createAdapter; the public adapter property exposes it read-only.
     */
    private var _adapter: MuseumPageAdapter? = null

    val adapter: MuseumPageAdapter?
        get() = _adapter

    private val navigator: CommonNavigator

    init {

        // 标题导航不显示指示器
        val museumTitles: TabNavigatorAdapter = object : TabNavigatorAdapter(preloadModel.titles) {
            override fun createIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        museumTitles.setNormalColor(R.color.color_999999)
        museumTitles.setSelectedColor(R.color.color_ff8637ff)
        museumTitles.setTextSize(14f)
        museumTitles.setOnTabSelectListener { index ->
            binding.viewPager.setCurrentItem(index)
        }
        navigator = CommonNavigator(parent.context)
        navigator.adapter = museumTitles
        binding.magicIndicator.navigator = navigator
        // Keeps one page on each side of the visible page alive.
        binding.viewPager.offscreenPageLimit = 1
        // createAdapter is called from the constructor, so an override runs before the subclass's
        // own properties are initialised.
        this._adapter = createAdapter()
        binding.viewPager.adapter = adapter
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    fun setTabName(index: Int, name: String) {
        // Indices outside the title list are ignored: with 3 titles, index 3 or -1 does nothing,
        // and an empty list accepts no index.
        if (index in 0..(preloadModel.titles.size - 1)) {
            // Mutates the shared TabInfo in place, then refreshes the navigator so the new text is
            // drawn.
            preloadModel.titles[index].name = name
            navigator.notifyDataSetChanged()
        }
    }

    open fun createAdapter(): MuseumPageAdapter {
        // 每个标签对应一页,初始为空
        val list = ArrayList<List<GridListItemUIModel>>()
        // One empty page per title keeps the page count equal to the tab count; for example, 4
        // titles give 4 empty pages.
        list.addAll(preloadModel.titles.map { ArrayList<GridListItemUIModel>() })
        return MuseumPageAdapter(list)
    }

}
