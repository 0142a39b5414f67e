/*
 * A LinearLayoutManager, horizontal by default, whose measured width is the children's extent
 * capped at maxWidth. Exceptions from the base layout pass are printed instead of thrown.
 */
package com.norroro.mobile.feature.room.voicechat.other

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norroro.mobile.utils.Dimens

class LimitWidthLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    private val maxWidth: Int =  Dimens.purchasableDiamondItemHeight,
    orientation: Int = LinearLayoutManager.HORIZONTAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
        // The parent's width spec is replaced by AT_MOST maxWidth. With maxWidth 300, content 400
        // wide measures 300 and content 200 wide measures 200.
        super.setMeasuredDimension(childrenBounds, View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), hSpec)
    }
}
