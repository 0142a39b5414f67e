/*
 * Inflates `layout_ait_msg` into itself and does nothing else; all three constructors chain to the
 * three-argument one, so the layout is inflated exactly once whichever constructor the inflater or
 * code calls.
 */
package com.norroro.mobile.feature.room.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lmlite.mobile.R;

public class AitMsgView extends FrameLayout {
    public AitMsgView(Context context) {
        this(context, null);
    }

    public AitMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AitMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateView(context);
    }

    private void inflateView(Context context) {
        inflate(context, R.layout.layout_ait_msg, this);
    }
}
