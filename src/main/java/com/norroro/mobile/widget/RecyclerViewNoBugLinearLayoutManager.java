package com.norroro.mobile.widget;

import android.content.Context;

import com.norroro.mobile.widget.list.CustomLinearLayoutManager;

/**
 * Vertical LinearLayoutManager for the base lists: layout and scroll errors are caught by
 * CustomLinearLayoutManager instead of crashing.
 */
public class RecyclerViewNoBugLinearLayoutManager extends CustomLinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }
}
