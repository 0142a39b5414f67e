/*
 * Renders FilterTitle items as bold black 16sp header text with no click handling.
 */
package com.norroro.mobile.feature.old.delegate

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.bean.FilterTitle
import com.lmlite.mobile.R

class FilterTitleDelegate : com.drakeet.multitype.ViewDelegate<FilterTitle, AppCompatTextView>() {
    override fun onBindView(
        view: AppCompatTextView,
        item: FilterTitle
    ) {
        view.text = item.name
    }

    override fun onCreateView(context: Context): AppCompatTextView {
        return AppCompatTextView(context).apply {
            // The width wraps the text even though BillFilter's span lookup gives titles the whole
            // row; SpacingItemDecoration pads such full-row items on the top, left and right.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            setTextColor(ContextCompat.getColor(context, R.color.black))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
            setTypeface(null, Typeface.BOLD)
        }
    }
}
