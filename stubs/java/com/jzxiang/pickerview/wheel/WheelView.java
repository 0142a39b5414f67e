// Stand-in for the date-picker library com.jzxiang.pickerview: it is not served by Maven Central at any version.
// Own code written from the callers.
package com.jzxiang.pickerview.wheel;

import android.content.Context;
import android.view.View;

import com.jzxiang.pickerview.adapters.WheelViewAdapter;

/** A scrolling wheel of items given by its adapter; a cyclic wheel wraps around. */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private boolean isCyclic = false;

    public WheelView(Context context) {
        super(context);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
    }
}
