/*
 * Four-column grid of preset choices taken from SelectItemUIModel, for the type set in XML. The
 * first choice starts as _selectItemData. A tap stores the tapped value, tells the delegate, and
 * then marks the position as selected in SelectItemAdapter.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.feature.room.common.adapter.SelectItemAdapter
import com.norroro.mobile.utils.weak
import res.Styleables

class SelectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr),
       BaseQuickAdapter.OnItemClickListener {

    var _delegate: SelectItemListener? by weak()
    private var selectItemType: Int = 0

    private var adapter: SelectItemAdapter

    var _selectItemData: String

    init {
        context.obtainStyledAttributes(attrs, Styleables.SelectItemView).run {
            // The type comes from the first attribute of the SelectItemView styleable and defaults
            // to 0; it picks the list in SelectItemUIModel.
            selectItemType = getInt(0, 0)
            recycle()
        }

        setHasFixedSize(true)
        layoutManager = GridLayoutManager(context, 4)
        adapter = SelectItemAdapter()
        adapter.onItemClickListener = this
        setAdapter(adapter)
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        SelectItemUIModel.create(selectItemType).let {
            // Index 0 is present because SelectItemUIModel falls back to four values when its
            // configured list is null or empty.
            _selectItemData = it.items.get(0)
            adapter.setNewData(it.items)
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // The adapter parameter shadows the field, so this.adapter is used here. The range check
        // ignores any position outside the current data.
        if (position in 0..this.adapter.data.lastIndex) {
            _selectItemData = this.adapter.data[position] as String
            _delegate?.onItemSelected(selectItemType, _selectItemData, position)
            this.adapter.setSelectedPosition(position)
        }
    }
}
