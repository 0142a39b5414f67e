package com.norroro.mobile.widget

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向 LinearLayoutManager 的间距装饰
 * 自动处理 RTL 布局
 *
 * @param spacing 间距大小（像素）
 * @param includeEdge 是否添加上下间距，默认 false
 */
class LinearSpacingItemDecoration(private val spacing: Int, private val includeEdge: Boolean = false) :RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isRtl = ViewCompat.getLayoutDirection(parent) == View.LAYOUT_DIRECTION_RTL

        val position = parent.getChildLayoutPosition(view)

        // The first item alone gets the leading-edge gap. Every item, the first included, gets the
        // trailing gap, so items are spacing apart.
        if (position == 0) {
            if (isRtl) {
                outRect.right = spacing // RTL：首项起始边距加到 right
            } else {
                outRect.left = spacing // LTR：边距加到 left
            }
        }
        // The trailing side follows layout direction: left in RTL, right in LTR.
        if (isRtl) {
            outRect.left = spacing // RTL：间距加到 left
        } else {
            outRect.right = spacing // LTR right 视觉右侧
        }

        if (includeEdge) {
            // 上下边缘间距
            outRect.top = spacing
            outRect.bottom = spacing
        }
    }
}
