/*
 * Builds the MagicIndicator tab strip for a room. Each title becomes a ClipTabTitleView that
 * reports clicks through indicatorDelegate, and one rounded line indicator, sized from
 * navigatorHeight and the screen width, sits behind the titles. The colour fields hold resource
 * ids that are resolved when views are built, so set them before the navigator requests its views.
 */
package com.norroro.mobile.feature.room.common.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.weak
import com.norroro.mobile.view.ClipTabTitleView
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.TabInfo
import app.adapter.TabNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class RoomTabNavigatorAdapter(titleList: List<TabInfo>) : TabNavigatorAdapter(titleList) {

    private val indicatorDelegateRef = weak<TabClickListener>()
    var indicatorDelegate by indicatorDelegateRef
    var navigatorHeight = 0f
    var stroke = false
    var normalTextColor = R.color.color_999999
    var clipTextColor = R.color.color_white
    var indicatorColor = R.color.color_1A1A1A


    override fun getCount(): Int {
        return titleList?.size ?: 0
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val clipPagerTitleView = ClipTabTitleView(context, 0)
        clipPagerTitleView.text = titleList!![index].name
        clipPagerTitleView.textColor = ContextCompat.getColor(context, normalTextColor)
        clipPagerTitleView.clipColor = ContextCompat.getColor(context, clipTextColor)
        // A titleTextSize of zero or less leaves the view's own text size.
        if (titleTextSize > 0) {
            clipPagerTitleView.textSize = titleTextSize
        }
        clipPagerTitleView.setOnClickListener {
            indicatorDelegate?.onTabClick(index)
        }
        return clipPagerTitleView
    }

    /**
     * Equal weights give every tab the same share of the width.
     */
    override fun getTitleWeight(context: Context?, index: Int): Float {
        return 1.0f
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        val strokeWidth = Dimens.dpToPx(1)
        // The line is inset by 1dp at top and bottom. With navigatorHeight 40px and 1dp = 3px, the
        // line height is 34px, the radius 17 and the yOffset 3.
        val lineHeight = navigatorHeight - strokeWidth * 2
        /* 单个width计算 */
        val itemWidth = (Dimens.screenWidth - context.resources.getDimension(R.dimen.dp_20) * 2 ) / titleList!!.size
        indicator.lineHeight = lineHeight
        indicator.mode = 2
        indicator.lineWidth = itemWidth
        indicator.roundRadius = lineHeight / 2
        indicator.yOffset = strokeWidth.toFloat()
        indicator.setColors(ContextCompat.getColor(context, indicatorColor))
        return indicator
    }
}
