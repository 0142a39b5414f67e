package com.norroro.mobile.view.microview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of mic seats; the span count follows the seat type's seats per row.
 */
public class MicrophoneSeatsGridLayoutManager extends GridLayoutManager {

    public MicrophoneSeatsGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * The seat grid is laid out whole and never scrolls.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
