/*
 * Shared base for the selectable filter cells in BillFilter's grid. It builds a centred text cell
 * 35dp high, paints it as selected or unselected, and turns a debounced tap into onItemSelected
 * with the cell's position. Subclasses decide the selection rule and call refreshItem to change
 * one row's flag and rebind that row.
 */
package com.norroro.mobile.feature.old.delegate

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.lmlite.mobile.R

/**
 * Public so BillFilter can read it on confirm and overwrite it on reset and restore; -1 means no
 * row.
 */
abstract class FilterItemDelegate<T>(
    var lastPosition: Int = -1
) : com.drakeet.multitype.ViewDelegate<T, AppCompatTextView>() {

    protected abstract fun getItemName(item: T): String
    protected abstract fun isItemSelected(item: T): Boolean

    protected abstract fun isItemType(item: Any): Boolean

    protected abstract fun toggleItem(item: T)

    protected abstract fun onItemSelected(position: Int)

    protected fun refreshItem(position: Int) {
        // adapterItems is the adapter's whole mixed list, so the type check keeps a position that
        // points at a title or another item class from being cast and changed.
        val item = adapterItems[position]
        if (isItemType(item)) {
            @Suppress("UNCHECKED_CAST")
            toggleItem(item as T)
            adapter.notifyItemChanged(position)
        }
    }

    override fun onBindView(
        view: AppCompatTextView,
        item: T
    ) {
        view.text = getItemName(item)
        view.setBackgroundResource(
            if (isItemSelected(item)) R.drawable.bg_bill_filter_selected else R.drawable.bg_bill_filter_unselected
        )
        view.setTextColor(
            ColorUtils.getColor(if (isItemSelected(item)) R.color.common_accent_end_color else R.color.black)
        )
    }

    override fun onCreateView(context: Context): AppCompatTextView {
        return AppCompatTextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 45f - 10f, Resources.getSystem().displayMetrics
                ).toInt()
            )
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
            // Taps within 650 ms of the last one are ignored; the position is read at tap time,
            // not when the view is created.
            ClickUtils.applySingleDebouncing(this, 650L) {
                onItemSelected(this.layoutPosition)
            }
        }
    }
}
