/*
 * Shows a full-width drop-down popup that dims a given view and holds a two-column grid of filter
 * titles, quick filters and categories, then reports the chosen pair of types through a listener.
 * As the user taps, the delegates change the items' selected flags and their own lastPosition.
 * Confirming turns those positions into an integer pair and records them in selectionTracker. Any
 * dismissal resets the grid to the default category, and show re-applies the recorded positions,
 * so the popup reopens with the last confirmed choice. The grid is empty until setItems supplies
 * the list.
 */
package com.norroro.mobile.feature.old.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.norroro.mobile.bean.Category
import com.norroro.mobile.bean.FilterTitle
import com.norroro.mobile.bean.QuickFilter
import com.norroro.mobile.feature.old.ExpConfig
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.PopwindowAunoutBillFilterBinding
import com.drakeet.multitype.MultiTypeAdapter
import popup.CustomPopupWindow

class BillFilter(context: Context, dimView: ViewGroup) {
    /**
     * Index of the category treated as the default: reset selects it, and show deselects it when a
     * different recorded category is restored. It stays -1 until setItems runs.
     */
    private var defaultPosition = -1
    /**
     * Keeps show from opening the popup twice; only the dismiss listener clears it.
     */
    private var isShowing = false
    private var onSelectedListener: (Int, Int) -> Unit = { _, _ -> }
    private val popupWindow = CustomPopupWindow(context)
        .setView(R.layout.popwindow_aunout_bill_filter)
        .setFocusable(true)
        .setOutsideTouchable(false)
        .enableBackgroundDark(true)
        .setWidth(ScreenUtils.getScreenWidth())
        .setBgDarkView(dimView)
        .setBgDarkAlpha(0.4f)
        .create()
    private val binding: PopwindowAunoutBillFilterBinding
    private val adapter = MultiTypeAdapter()
    /**
     * Receives -1 here because defaultPosition is initialized first; setItems later gives it the
     * real position.
     */
    private val categoryDelegate = CategoryFilterDelegate(defaultPosition)
    private val quickFilterDelegate = QuickFilterDelegate()
    private val spanCount = 2
    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        15f,
        Resources.getSystem().displayMetrics
    ).toInt()
    /**
     * Holds the last confirmed positions. dispatchSelection writes them and show reads them, and
     * they survive the reset done on dismiss.
     */
    private val selectionTracker = ExpConfig()

    /**
     * Runs after all property initializers above, so the popup, adapter and delegates already
     * exist when the binding and grid are set up.
     */
    init {
        binding = PopwindowAunoutBillFilterBinding.bind(popupWindow.getContentView())
        setupRecyclerView(context)
        bindListeners()
    }

    private fun notifyItemChangedAt(position: Int) {
        adapter.notifyItemChanged(position)
    }

    /**
     * Turns the delegates' positions into the pair of types passed to the listener; a position
     * outside the list, or one on an item of another class, yields 0. For example, quick
     * lastPosition -1 and category lastPosition 4 holding a Category of type 3 gives (0, 3).
     */
    private fun dispatchSelection() {
        val quickFilterValue =
            adapter.items
                .takeIf { quickFilterDelegate.lastPosition in 0 until it.size }
                ?.get(quickFilterDelegate.lastPosition)
                ?.let { item ->
                    if (item is QuickFilter) {
                        val type = item.type
                        selectionTracker.setQuickFilterPosition(quickFilterDelegate.lastPosition)
                        type
                    } else {
                        0
                    }
                }
                ?: run {
                    // No quick filter is picked, so the recorded quick position is cleared; the
                    // category branch below has no such clearing and keeps its last recorded
                    // position.
                    selectionTracker.setQuickFilterPosition(-1)
                    0
                }

        val categoryValue =
            adapter.items
                .takeIf { categoryDelegate.lastPosition in 0 until it.size }
                ?.get(categoryDelegate.lastPosition)
                ?.let { item ->
                    if (item is Category) {
                        val type = item.type
                        selectionTracker.setCategoryPosition(categoryDelegate.lastPosition)
                        type
                    } else {
                        0
                    }
                }
                ?: 0

        onSelectedListener.invoke(
            quickFilterValue,
            categoryValue
        )
    }

    private fun bindListeners() {
        // dispatchSelection runs before dismiss because the dismiss listener resets the delegate
        // positions that it reads.
        ClickUtils.applySingleDebouncing(binding.confirmButton) {
            dispatchSelection()
            popupWindow.dismiss()
        }
        // Resets only the visible selection; nothing is dispatched and the popup stays open.
        ClickUtils.applySingleDebouncing(binding.resetButton) {
            resetSelection()
        }
        // Any dismissal resets the grid, so unconfirmed taps are dropped; show restores the
        // confirmed state on the next open.
        popupWindow.setOnDismissListener {
            resetSelection()
            isShowing = false
        }
    }

    private fun setupRecyclerView(context: Context) {
        val layoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Titles take both columns as a header row; every other item takes one column.
                    return if (adapter.items[position] is FilterTitle) spanCount else 1
                }
            }
        }

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(SpacingItemDecoration(spanCount, spacing))
            this@BillFilter.adapter.register(FilterTitle::class.java, FilterTitleDelegate())
            this@BillFilter.adapter.register(QuickFilter::class.java, quickFilterDelegate)
            this@BillFilter.adapter.register(Category::class.java, categoryDelegate)
            this.adapter = this@BillFilter.adapter
        }
    }

    // region 内部状态管理
    private fun resetSelection() {
        // Clears every selected quick filter and every selected category whose type is not 1, then
        // selects the category at defaultPosition. Only rows whose flag changed are refreshed,
        // except the default row, which is refreshed every time.
        adapter.items.forEachIndexed { index, item ->
            when (item) {
                is QuickFilter -> {
                    if (item.selected) {
                        item.selected = false
                        notifyItemChangedAt(index)
                    }
                }

                is Category -> {
                    if (item.selected && item.type != 1) {
                        item.selected = false
                        notifyItemChangedAt(index)
                    }
                    if (defaultPosition == index) {
                        item.selected = true
                        notifyItemChangedAt(index)
                    }
                }

                else -> {}
            }
        }
        // The delegate positions are made to match the flags just written, because the delegates'
        // toggling relies on lastPosition pointing at the selected row.
        categoryDelegate.lastPosition = defaultPosition
        quickFilterDelegate.lastPosition = -1
    }
    // endregion

    // region 数据更新
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Any>, defLastPosition: Int) {
        // The selected flags in items are used as given; this only resets the delegate positions,
        // treating defLastPosition as the selected category and no quick filter as selected.
        defaultPosition = defLastPosition
        categoryDelegate.lastPosition = defLastPosition
        quickFilterDelegate.lastPosition = -1
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
    // endregion

    fun setOnSelectedListener(onSelectedListener: (Int, Int) -> Unit) {
        this.onSelectedListener = onSelectedListener
    }

    fun show(anchorView: View) {
        if (isShowing) return

        // Re-selects the last confirmed quick filter, but only if its recorded position still
        // points at a QuickFilter in the current list.
        if (selectionTracker.hasQuickFilterPosition()) {
            adapter.items
                .takeIf { selectionTracker.quickFilterPosition() in 0 until it.size }
                ?.get(selectionTracker.quickFilterPosition())
                ?.let { item ->
                    if (item is QuickFilter) {
                        item.selected = true
                        notifyItemChangedAt(selectionTracker.quickFilterPosition())
                        quickFilterDelegate.lastPosition = selectionTracker.quickFilterPosition()
                    }
                }
        }

        // A recorded category equal to the default needs no change, since reset already selected
        // the default. Otherwise the recorded category is selected and the default is deselected;
        // getOrNull skips the default when defaultPosition is -1.
        if (selectionTracker.hasCategoryPosition() && selectionTracker.categoryPosition() != defaultPosition) {
            adapter.items.let { list ->
                if (selectionTracker.categoryPosition() in 0 until list.size) {
                    list[selectionTracker.categoryPosition()].let { item ->
                        if (item is Category) {
                            item.selected = true
                            notifyItemChangedAt(selectionTracker.categoryPosition())
                            categoryDelegate.lastPosition = selectionTracker.categoryPosition()
                        }
                    }
                    list.getOrNull(defaultPosition)?.let { item ->
                        if (item is Category) {
                            item.selected = false
                            notifyItemChangedAt(defaultPosition)
                        }
                    }
                }
            }
        }

        popupWindow.showAsDropDown(anchorView)
        isShowing = true
    }
}
