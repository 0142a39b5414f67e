/*
 * Supplies the pieces of a tab strip: a line indicator under the selected tab and a scaling title
 * view for each tab, both built on demand for a given context. Colors, text size, titles and the
 * tab click listener come from the base adapter, and a tap on a title is forwarded as
 * onTabSelected with that tab's index.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.juxiao.library_utils.DisplayUtils;
import com.lmlite.mobile.R;
import com.norroro.mobile.widget.ScaleTransitionPagerTitleView;
import com.pelnemex.xchat_core.bean.TabInfo;

import java.util.List;

import app.navigator.BaseTabNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TabNavigatorAdapter extends BaseTabNavigatorAdapter {
    public TabNavigatorAdapter(List<TabInfo> tabInfos) {
        super(tabInfos);
    }

    /**
     * 指示器
     */
    @Override
    public IPagerIndicator createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The indicator is a fixed 4dp by 12dp line, converted to pixels for the screen density
        // and drawn in a single color.
        indicator.setLineHeight(DisplayUtils.dip2px(context, 4));
        indicator.setLineWidth(DisplayUtils.dip2px(context, 12));
        indicator.setColors(ContextCompat.getColor(context, R.color.color_FF9924));
        indicator.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return indicator;
    }

    /**
     * 标题
     */
    @Override
    public IPagerTitleView createTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // getNormalColorRes and getSelectedColorRes return color resource ids, resolved here against the
        // context.
        titleView.setNormalColor(ContextCompat.getColor(context, getNormalColorRes()));
        titleView.setSelectedColor(ContextCompat.getColor(context, getSelectedColorRes()));
        // Fake bold is set on the paint, so titles render bold without a bold typeface.
        titleView.getPaint().setFakeBoldText(true);
        titleView.setTextSize(getTitleTextSize());
        // The index must fall within the base class's title list, or get throws.
        titleView.setText(getTitleList().get(index).getName());
        titleView.setOnClickListener((v)->{
            onTabClick(index,v);
        });
        return titleView;
    }

    // 标题 点击事件
    private void onTabClick(int index, View v) {
        // Without a registered listener the tap does nothing.
        if (getTabClickListener()!=null){
            getTabClickListener().onTabSelected(index);
        }
    }
}
