/*
 * Spaces list items vertically. Every item gets half of spacing below it. Every item except the
 * first also gets half of spacing above it, while the first gets topSpacing instead.
 */
package com.norroro.mobile.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ChildListItemDecoration(
    val topSpacing: Int = 0,
    val spacing: Int = Dimens.dpToPx(19)
): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpacing
        }
        else {
            // Adjacent items are separated by two halves. Integer division loses a pixel when
            // spacing is odd: for example, 19 px gives 9 + 9 = 18.
            outRect.top = spacing / 2
        }

        outRect.bottom = spacing / 2
    }
}
