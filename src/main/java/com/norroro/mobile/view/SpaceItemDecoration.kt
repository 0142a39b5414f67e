/*
 * Holds an 8 dp spacing, converted to pixels once when the companion loads, and returns it through
 * getSpacing.
 */
package com.norroro.mobile.view

import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.utils.Dimens

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    companion object {
        private var spacingPx: Int = Dimens.dpToPx(8)

        fun getSpacing(): Int {
            return spacingPx
        }
    }

}
