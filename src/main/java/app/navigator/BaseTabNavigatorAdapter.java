/*
 * The shared base of a MagicIndicator tab-strip adapter. It holds the TabInfo list, two colour
 * resource ids, a title text size and a select listener. It passes getTitleView and getIndicator
 * on to the abstract factory methods that subclasses write. The setters only store values and
 * nothing here redraws, so subclasses see new values the next time they build titles.
 */
package app.navigator;

import android.content.Context;

import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.TabInfo;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

/**
 * Common base of the tab strips: one title per TabInfo, made by createTitleView, and the indicator
 * made by createIndicator. Colours are colour resource ids; a title click is reported to the
 * OnTabSelectListener.
 */
public abstract class BaseTabNavigatorAdapter extends CommonNavigatorAdapter {

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    private final List<TabInfo> titleList;
    /**
     * Both colour fields hold resource ids, not ARGB values, so a subclass has to resolve them
     * through a context before it uses them.
     */
    private int normalColorRes = R.color.color_999999;
    private int selectedColorRes = R.color.color_333333;
    private float titleTextSize = 15f;
    private OnTabSelectListener tabClickListener;

    public BaseTabNavigatorAdapter(List<TabInfo> titleList) {
        this.titleList = titleList;
    }

    public List<TabInfo> getTitleList() {
        return titleList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the strip is empty and nothing fails.
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        return createTitleView(context, index);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return createIndicator(context);
    }

    public abstract IPagerTitleView createTitleView(Context context, int index);

    public abstract IPagerIndicator createIndicator(Context context);

    public int getNormalColorRes() {
        return normalColorRes;
    }

    /**
     * Takes a colour resource id such as R.color.color_999999, not a colour that has already been
     * resolved.
     */
    public void setNormalColor(int colorRes) {
        normalColorRes = colorRes;
    }

    public int getSelectedColorRes() {
        return selectedColorRes;
    }

    public void setSelectedColor(int colorRes) {
        selectedColorRes = colorRes;
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public void setTextSize(float textSize) {
        titleTextSize = textSize;
    }

    public OnTabSelectListener getTabClickListener() {
        return tabClickListener;
    }

    /**
     * The listener is only stored here and is null until it is set; subclasses get it through
     * getTabClickListener.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabClickListener = listener;
    }
}
