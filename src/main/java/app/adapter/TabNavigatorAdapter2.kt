/*
 * Customises the tab strip of a MagicIndicator navigator. Each title is a scale-transition text
 * view with fixed colours and size. The selection indicator is a short rounded line in the
 * selected-title colour.
 */
package app.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.juxiao.library_utils.DisplayUtils
import com.lmlite.mobile.R
import com.norroro.mobile.widget.ScaleTransitionPagerTitleView
import com.pelnemex.xchat_core.bean.TabInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabNavigatorAdapter2(listData: List<TabInfo>) : TabNavigatorAdapter(listData) {

    /**
     * Kept as its own reference because the constructor parameter is not a property of this class.
     */
    private val tabList = listData

    override fun createTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.white_alpha_60)
        simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_9C692D)
        simplePagerTitleView.text = tabList[index].name
        simplePagerTitleView.textSize = 14f
        // Clicks report the tab index to the inherited listener; with no listener set, the click
        // does nothing.
        simplePagerTitleView.setOnClickListener { tabClickListener?.onTabSelected(index) }

        return simplePagerTitleView
    }

    override fun createIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(2)
        // Sizes are given in dp and turned into pixels; a 2dp radius is half the 4dp height, so
        // the line ends are fully rounded.
        indicator.setLineHeight(DisplayUtils.dip2px(context, 4f).toFloat())
        indicator.setRoundRadius(DisplayUtils.dip2px(context, 2f).toFloat())
        indicator.setLineWidth(DisplayUtils.dip2px(context, 16f).toFloat())
        indicator.setColors(ContextCompat.getColor(context, R.color.color_9C692D))
        indicator.mode = 2
        return indicator
    }
}
