/*
 * Gives a navigator one color-transition title per string and a gradient line indicator. Clicking
 * a title calls block with that title's index. The adapter never selects a page itself, so any
 * page change happens inside block.
 */
package app.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import com.blankj.utilcode.util.ColorUtils
import com.lmlite.mobile.R
import com.norroro.mobile.widget.GradientLineIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TabIndicatorAdapter(
    private val tabItems: List<String>,
    private val block: (Int) -> Unit
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = tabItems.size

    override fun getIndicator(context: Context?): IPagerIndicator {
        return GradientLineIndicator(context).apply {
            // All dp sizes are converted with the system display metrics, not the passed
            // context's. The line is 5dp tall and 18dp wide, with 3dp corners, and is offset by
            // 10dp.
            lineHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f,
                Resources.getSystem().displayMetrics
            )
            roundRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3f,
                Resources.getSystem().displayMetrics
            )
            lineWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 18f,
                Resources.getSystem().displayMetrics
            )
            // The line shades from the accent start color to the accent end color.
            val start = ColorUtils.getColor(R.color.common_accent_start_color)
            val end = ColorUtils.getColor(R.color.common_accent_end_color)
            setGradualChangeColors(start, end)
            yOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f,
                Resources.getSystem().displayMetrics
            )
            mode = 1
        }
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        return ColorTransitionPagerTitleView(context).apply {
            // The index must lie within tabItems. The title is grey when unselected and black when
            // selected, and the view blends its color between the two as the pager scrolls.
            text = tabItems[index]
            normalColor = ColorUtils.getColor(R.color.color_777777)
            selectedColor = Color.BLACK
            setOnClickListener { block(index) }
        }
    }
}
