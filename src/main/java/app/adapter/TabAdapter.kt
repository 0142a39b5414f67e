/*
 * Builds the titles and the indicator for a tab navigator from a list of TabInfo. Each title shows
 * its tab's name in white with a dark clip color, and a click sends its index to the tab listener.
 * The indicator is a white line with rounded ends.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.view.ClipTabTitleView
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.TabInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabAdapter(listData: List<TabInfo>): TabNavigatorAdapter(listData) {

    private var tabList: List<TabInfo> = listData

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // The radius is half of the 28dp height, so the line's ends are fully rounded.
            val lineDesignHeight = DisplayUtils.dip2px(context, 28f).toFloat()
            setLineHeight(lineDesignHeight)
            setRoundRadius(lineDesignHeight / 2)
            setColors(Color.WHITE)
        }
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // A null context throws here, before any view is built.
        context!!
        // The second argument is 90dp in pixels for this context. The index must lie within
        // tabList.
        return ClipTabTitleView(context, DisplayUtils.dip2px(context, 90f)).apply {
            text = tabList[index].name
            textColor = Color.WHITE
            clipColor = ContextCompat.getColor(context, R.color.color_333333)

            // The click goes to the tab listener. If it is null, the click does nothing.
            setOnClickListener { tabClickListener?.onTabSelected(index) }
        }
    }

}
