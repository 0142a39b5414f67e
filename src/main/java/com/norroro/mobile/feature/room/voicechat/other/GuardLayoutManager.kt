/*
 * Places up to three items along one row at fixed x slots: the left edge, the center or the right
 * edge, each with its top at 0. onLayoutChildren scraps the attached views and picks an x rule
 * from the item count; for one or two items it also uses mode. layoutEachChild then measures each
 * item and positions it by that rule.
 */
package com.norroro.mobile.feature.room.voicechat.other

import androidx.recyclerview.widget.RecyclerView

class GuardLayoutManager : RecyclerView.LayoutManager() {

    var mode: Int = 0
        private set

    /**
     * Centers a child: a width of 1080 and a child of 200 give 440.
     */
    private fun centerOffset(rightChildWidth: Int): Int {
        return width / 2 - rightChildWidth / 2
    }

    /**
     * Right-aligns a child: 1080 and 200 give 880. A child wider than the layout gets a negative
     * x.
     */
    private fun endOffset(rightChildWidth: Int): Int {
        return width - rightChildWidth
    }

    /**
     * Adds every adapter position in order at its decorated measured size. All tops are 0, so
     * items share one row and may overlap.
     */
    private fun layoutEachChild(
        recycler: RecyclerView.Recycler,
        xOffset: (position: Int, rightChildWidth: Int) -> Int,
    ) {
        for (position in 0 until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val widthSpace = getDecoratedMeasuredWidth(view)
            val heightSpace = getDecoratedMeasuredHeight(view)
            val xSpace = xOffset.invoke(position, widthSpace)
            layoutDecorated(view, xSpace, 0, xSpace + widthSpace, heightSpace)
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Each pass re-adds every child from scratch. Any item count other than 1 to 3 adds none,
        // so nothing shows.
        detachAndScrapAttachedViews(recycler!!)
        when (itemCount) {
            1 -> {
                layoutEachChild(recycler) { _, rightChildWidth ->
                    when (mode) {
                        0 -> {
                            0
                        }
                        else -> {
                            endOffset(rightChildWidth)
                        }
                    }
                }
            }
            2 -> {
                // In mode 0, item 0 goes left and item 1 is centered; otherwise item 0 is centered
                // and item 1 goes right.
                layoutEachChild(recycler) { position, rightChildWidth ->
                    when (mode) {
                        0 -> {
                            if (position == 1) {
                                centerOffset(rightChildWidth)
                            } else {
                                0
                            }
                        }
                        else -> {
                            if (position == 1) {
                                endOffset(rightChildWidth)
                            } else {
                                centerOffset(rightChildWidth)
                            }

                        }
                    }
                }
            }
            3 -> {
                // Mode is not read here: item 1 goes left, item 2 is centered and item 0 goes
                // right.
                layoutEachChild(recycler) { position, rightChildWidth ->
                    when (position) {
                        1 -> {
                            0
                        }
                        2 -> {
                            centerOffset(rightChildWidth)
                        }
                        else -> {
                            endOffset(rightChildWidth)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    companion object
}
