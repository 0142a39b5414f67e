/*
 * Pools item views removed from a wheel so they can be reused instead of being inflated again.
 * recycleItems strips out children whose item index falls outside the visible range. It files each
 * one into one of two LinkedList pools: real items or empty filler. getCachedView and getEmptyView
 * then hand the views back first-in first-out, returning null when a pool is empty.
 */
package app.picker.wheel;

import android.view.View;
import android.widget.LinearLayout;

import com.jzxiang.pickerview.wheel.ItemsRange;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.LinkedList;
import java.util.List;

public class WheelRecycler {
    private List<View> cachedItems;
    private List<View> emptyItems;
    private WheelView wheelView;

    public WheelRecycler(WheelView wv) {
        wheelView = wv;
    }

    /**
     * Creates the list lazily on first use, so both pools stay null until something is recycled.
     */
    private List<View> appendView(View view, List<View> items) {
        List<View> res = items;
        if (res == null) {
            res = new LinkedList<View>();
        }
        res.add(view);
        return res;
    }

    private View pollView(List<View> items) {
        View res = null;
        if (items != null && items.size() > 0) {
            res = items.get(0);
            items.remove(0);
        }
        return res;
    }

    private void recycleView(View view, int atIndex, int itemsCount) {
        int index = atIndex;
        int itemCount = wheelView.getViewAdapter().getItemsCount();

        // Positions outside the adapter's range are kept as empty views unless the wheel is cyclic.
        if ((index < 0 || index >= itemCount) && !wheelView.isCyclic()) {
            emptyItems = appendView(view, emptyItems);
        } else {
            while (index < 0) {
                index = itemCount + index;
            }

            index %= itemCount;
            cachedItems = appendView(view, cachedItems);
        }
    }

    public void clearViews() {
        if (cachedItems != null) {
            cachedItems.clear();
        }
        if (emptyItems != null) {
            emptyItems.clear();
        }
    }

    public View getEmptyView() {
        return pollView(emptyItems);
    }

    public View getCachedView() {
        return pollView(cachedItems);
    }


    /**
     * Child i corresponds to item first+i before any removal. i only advances when a child is
     * kept, because removing a child shifts the next one into slot i. Example: first is 5, the
     * children are items 5, 6 and 7, and the range is 6 to 8. Child 5 is removed and start becomes
     * 6, the other two stay, and 6 is returned as the new first index.
     */
    public int recycleItems(LinearLayout layout, int first,
                            ItemsRange items, int count) {
        int index = first;
        int start = first;
        for (int i = 0; i < layout.getChildCount(); ) {
            if (!items.contains(index)) {
                View view = layout.getChildAt(i);
                recycleView(view, index, count);
                layout.removeViewAt(i);
                if (i == 0) { // first item
                    start++;
                }
            } else {
                i++; // go to next item
            }
            index++;
        }
        return start;
    }
}
