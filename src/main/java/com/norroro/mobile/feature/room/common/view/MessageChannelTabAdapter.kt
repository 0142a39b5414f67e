/*
 * Restyles the tab strip of a MessageChannelView by adjusting the indicator and title views that
 * TabNavigatorAdapter builds. Both overrides take the parent's objects and cast them, so they
 * depend on the parent returning a LinePagerIndicator and a ScaleTransitionPagerTitleView; any
 * other type throws ClassCastException. Tapping a title moves the channel view's pager to the same
 * index, so tab order and page order must match.
 */
package com.norroro.mobile.feature.room.common.view

import app.adapter.TabNavigatorAdapter
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.extend.colorOf
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.widget.ScaleTransitionPagerTitleView
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.TabInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MessageChannelTabAdapter(
    private val channelView: MessageChannelView,
    mList: List<TabInfo>
) : TabNavigatorAdapter(mList) {
    override fun getIndicator(context: Context?): IPagerIndicator {
        val linePagerIndicator = super.getIndicator(context) as LinePagerIndicator
        // The indicator is 18dp wide with 3dp rounded corners; dip2px returns whole pixels, which
        // are then converted to float.
        linePagerIndicator.setLineWidth(DisplayUtils.dip2px(context, 18f).toFloat())
        linePagerIndicator.setRoundRadius(DisplayUtils.dip2px(context, 3f).toFloat())
        linePagerIndicator.setColors(R.color.color_FF9924.colorOf())
        //设置y轴上移动
        linePagerIndicator.setYOffset(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5.toFloat(),
                Resources.getSystem().displayMetrics
            )
        )
        return linePagerIndicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val scaleTransitionPagerTitleView = super.getTitleView(
            context,
            index
        ) as ScaleTransitionPagerTitleView
        //设置缩放比例
        scaleTransitionPagerTitleView.minScale = 0.9f
        // Every tab after the first gets left padding, which spaces the titles apart without
        // adding a gap before the first one.
        if (index > 0) {
            scaleTransitionPagerTitleView.setPadding(Dimens.marginMedium, 0, 0, 0)
        }
        scaleTransitionPagerTitleView.setOnClickListener {
            selectTab(channelView,index, it)
        }
        return scaleTransitionPagerTitleView
    }

    companion object {
        private fun selectTab(
            view: MessageChannelView,
            index: Int,
            tabView: View
        ) {
            view.pager.setCurrentItem(index)
        }
    }
}
