/*
 * Inflates a row of four dots and tints them from one of two string-array colour sets, chosen by
 * the first styled attribute; mode 1, the default, picks sbv_invite_colors.
 */
package com.norroro.mobile.feature.room.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

import app.res.styleables.ResourceIdArrays;

public class ScrollBallView extends LinearLayout {
    public ScrollBallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.layout_widget_scrll_ball, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIdArrays.scrollBallViewAttrs, defStyleAttr, 0);
        // Any value other than 1 selects sbv_be_invite_colors.
        int mode = ta.getInt(0, 1);
        String[] colorStrings =
                context.getResources().getStringArray(mode == 1 ? R.array.sbv_invite_colors : R.array.sbv_be_invite_colors);
        ta.recycle();

        DrawableTextView dot1 = findViewById(R.id.dot_1);
        DrawableTextView dot2 = findViewById(R.id.dot_2);
        DrawableTextView dot3 = findViewById(R.id.dot_3);
        DrawableTextView dot4 = findViewById(R.id.dot_4);

        // The array needs at least four entries that Color.parseColor accepts; fewer entries throw
        // ArrayIndexOutOfBoundsException, and a bad string throws IllegalArgumentException.
        dot1.setSolidColor(Color.parseColor(colorStrings[0]));
        dot2.setSolidColor(Color.parseColor(colorStrings[1]));
        dot3.setSolidColor(Color.parseColor(colorStrings[2]));
        dot4.setSolidColor(Color.parseColor(colorStrings[3]));
    }
}
