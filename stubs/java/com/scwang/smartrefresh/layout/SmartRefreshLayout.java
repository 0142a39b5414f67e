// Stand-in for the pull-to-refresh container com.scwang.smartrefresh.layout (1.x line): that package is not
// served by Maven Central (the 2.x line there lives in another package with another API). The callers only
// hold it as a view in their layouts, so this is a plain container for its content.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Hosts the scrolling content of a screen. */
public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View refreshHeader;

    /** Keeps the header view; this stand-in does not pull to refresh, so the header is never shown. */
    public SmartRefreshLayout setRefreshHeader(View header) {
        refreshHeader = header;
        return this;
    }

    public View getRefreshHeader() {
        return refreshHeader;
    }
}
