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
import lineindicator.LinePagerIndicatorView
import navigator.TabNavigatorAdapter
import pagerindicator.PagerIndicator
import pagerindicator.PagerTitleView

/**
 * Tab titles come from a list that may be null. A null list yields zero tabs, so createTitleView
 * is never reached for it.
 */
class TabTitleAdapter(titleList: List<TabInfo>?) : TabNavigatorAdapter<TabInfo>(titleList) {

    private var startColorRes = R.color.common_accent_start_color
    private var endColorRes = R.color.common_accent_end_color

    override fun getCount(): Int = titleList?.size ?: 0

    override fun createTitleView(context: Context, position: Int): PagerTitleView = ScaleTransitionPagerTitleView(context).apply {
        normalColor = ContextCompat.getColor(context, normalColorRes)
        selectedColor = ContextCompat.getColor(context, selectedColorRes)
        selectedTextTypeface = Typeface.DEFAULT_BOLD
        minScale = 1.0f
        textSize = titleTextSize
        text = titleList!![position].name

        // A click selects its own tab through indicatorHost. Nothing happens while no host is set.
        setOnClickListener { view -> onTabClicked(position, view) }
    }

    /**
     * Colors are resolved from the stored resource ids here. The setters below only affect
     * indicators created after they are called.
     */
    override fun createIndicator(context: Context): PagerIndicator? = LinePagerIndicatorView(context).apply {
        mode = 2
        lineHeight = DisplayUtils.dip2px(context, 4.5f)
        roundRadius = DisplayUtils.dip2px(context, 1.8f)
        lineWidth = DisplayUtils.dip2px(context, 30f)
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

    /**
     * Takes a color resource id, not a color int. It is resolved with ContextCompat.getColor.
     */
    fun setStartColorRes(startColor: Int) {
        startColorRes = startColor
    }

    fun setEndColorRes(endColor: Int) {
        endColorRes = endColor
    }

    private fun onTabClicked(position: Int, view: View) = indicatorHost?.selectTab(position)
}
