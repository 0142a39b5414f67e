/*
 * Supplies tab titles and a line indicator for a MagicIndicator navigator from a list of TabInfo.
 * Each title view scales on selection and uses the inherited colours and text size with a bold
 * selected typeface. Clicks are reported to the inherited tab click listener. The indicator is a
 * rounded gradient line whose two colours can be changed through the setters.
 */
package app.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.widget.ScaleTransitionPagerTitleView
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.TabInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

open class TabTitleAdapter(titleList: List<TabInfo>?) : TabNavigatorAdapter(titleList) {

    /**
     * These colour resources are read each time createIndicator runs, so the setters affect only
     * indicators created after the call.
     */
    private var startColorRes = R.color.common_accent_start_color
    private var endColorRes = R.color.common_accent_end_color

    /**
     * A null title list counts as zero tabs.
     */
    override fun getCount(): Int = titleList?.size ?: 0

    override fun createTitleView(context: Context, position: Int): IPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
        normalColor = ContextCompat.getColor(context, normalColorRes)
        selectedColor = ContextCompat.getColor(context, selectedColorRes)
        selectedTextTypeface = Typeface.DEFAULT_BOLD
        // A minScale of 1.0 keeps unselected titles at full size.
        minScale = 1.0f
        textSize = titleTextSize
        text = titleList!![position].name

        // A click reports its own tab to the tab listener. Nothing happens while no listener is set.
        setOnClickListener { view -> onTabClicked(position, view) }
    }

    override fun createIndicator(context: Context): IPagerIndicator? = LinePagerIndicator(context).apply {
        // Mode 2 is LinePagerIndicator's exact-width mode, so the line is lineWidth (30dp) wide
        // instead of matching the title.
        mode = 2
        lineHeight = DisplayUtils.dip2px(context, 4.5f).toFloat()
        roundRadius = DisplayUtils.dip2px(context, 1.8f).toFloat()
        lineWidth = DisplayUtils.dip2px(context, 30f).toFloat()
        setColors(
            ContextCompat.getColor(context, startColorRes),
            ContextCompat.getColor(context, endColorRes)
        )

        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            bottomMargin = DisplayUtils.dip2px(context, 10f)
        }
    }

    fun setStartColorRes(startColor: Int) {
        startColorRes = startColor
    }

    fun setEndColorRes(endColor: Int) {
        endColorRes = endColor
    }

    private fun onTabClicked(position: Int, view: View) = tabClickListener?.onTabSelected(position)
}
