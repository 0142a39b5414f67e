// Stand-in for the Material pull-to-refresh header of com.scwang.smartrefresh (1.x line, header package):
// not served by Maven Central. Own code written from the callers: a view that keeps its colours.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/** The round progress header shown while a SmartRefreshLayout refreshes. */
public class MaterialHeader extends View {
    private int[] colorSchemeColors = new int[0];
    private int progressBackgroundColor;

    public MaterialHeader(Context context) {
        super(context);
    }

    /** The colours the progress ring cycles through, given as colour resources. */
    public MaterialHeader setColorSchemeResources(int... colorRes) {
        int[] colors = new int[colorRes.length];
        for (int i = 0; i < colorRes.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorRes[i]);
        }
        colorSchemeColors = colors;
        return this;
    }

    public MaterialHeader setProgressBackgroundColorSchemeColor(int color) {
        progressBackgroundColor = color;
        return this;
    }

    public int[] getColorSchemeColors() {
        return colorSchemeColors;
    }

    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }
}
