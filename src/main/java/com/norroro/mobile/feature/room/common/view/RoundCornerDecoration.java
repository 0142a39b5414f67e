/*
 * Clips a RecyclerView to a rounded rectangle. The constructor waits for the first global layout,
 * then builds a path from the measured size and the four corner radii. onDraw applies that path
 * before the children are drawn.
 */
package com.norroro.mobile.feature.room.common.view;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表圆角
 */
public class RoundCornerDecoration extends RecyclerView.ItemDecoration {
    private int topLeftRadius = 0;
    private int topRightRadius = 0;
    private int bottomRightRadius = 0;
    private int bottomLeftRadius = 0;
    private Path clipPath;
    private RectF bounds;

    /**
     * The radii reach the path only at that first layout, so this must be called before it.
     */
    public void setRadius(int radius) {
        this.topLeftRadius = radius;
        this.topRightRadius = radius;
        this.bottomRightRadius = radius;
        this.bottomLeftRadius = radius;
    }

    public RoundCornerDecoration(RecyclerView recyclerView) {
        ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bounds = new RectF(0, 0, recyclerView.getMeasuredWidth(), recyclerView.getMeasuredHeight());
                clipPath = new Path();
                clipPath.reset();
                clipPath.addRoundRect(bounds, new float[]{topLeftRadius, topLeftRadius, topRightRadius,
                        topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CCW);
                // Removed after one run, so later size changes don't rebuild the bounds or the
                // path.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Clipping without save/restore leaves the clip on the canvas that then draws the
        // children, so item corners are cut as well.
        c.clipRect(bounds);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            c.clipPath(clipPath);
        } else {
            // REPLACE is used only before O; from O on, the intersect-only overload is used.
            c.clipPath(clipPath, Region.Op.REPLACE);
        }
    }
}
