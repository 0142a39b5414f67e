/*
 * Gives each cell of a grid RecyclerView left and right insets so that all columns stay the same
 * width, and swaps the sides when RtlUtils reports RTL. The column is the adapter position modulo
 * spanCount. Without edges, only the gaps between cells and the tops of rows after the first get
 * spacing. With edges, the outer sides, the top of the first row and the bottom of every item also
 * get it.
 */
package com.norroro.mobile.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.utils.RtlUtils

/**
 * RecyclerView 网格布局间距装饰器
 *
 * @param spanCount 列数
 * @param spacing 间距（像素）
 * @param includeEdge 是否包含边缘间距
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        // For example, with spanCount 3, spacing 30 and no edge in LTR, the insets are columns 0,
        // 1 and 2 get left 0, 10, 20 and right 20, 10, 0. Each gap between neighbours totals 30,
        // and every cell gives up 20.
        val column = position % spanCount
        
        if (!includeEdge) {
            if (RtlUtils.isRtl()) {
                // RTL 模式下的间距计算
                outRect.left = spacing - (column + 1) * spacing / spanCount
                outRect.right = column * spacing / spanCount
            } else {
                // LTR 模式下的间距计算
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
            }
            
            if (position >= spanCount) {
                outRect.top = spacing
            }
        } else {
            if (RtlUtils.isRtl()) {
                // RTL 模式下的间距计算
                outRect.left = (column + 1) * spacing / spanCount
                outRect.right = spacing - column * spacing / spanCount
            } else {
                // LTR 模式下的间距计算
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
            }
            
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        }
    }
}
