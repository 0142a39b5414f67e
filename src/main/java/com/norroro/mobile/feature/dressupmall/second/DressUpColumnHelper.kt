package com.norroro.mobile.feature.dressupmall.second

import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.norroro.mobile.feature.dressupmall.listener.DressUpSelectionListener

/**
 * The style column beside the mall products: each child of [column] is one style, numbered from 1
 * in order. A tap selects that style and tells the observer of [selectionFlow]; the first style is
 * selected at start.
 */
class DressUpColumnHelper(private val column: View) : DefaultLifecycleObserver {

    val selectionFlow = StyleSelection()

    /** Lays the styles out in [spanCount] columns when the column is a grid. */
    fun setSpanConfig(spanCount: Int) {
        (column as? GridLayout)?.columnCount = spanCount
    }

    override fun onCreate(owner: LifecycleOwner) {
        val group = column as? ViewGroup ?: return
        group.children.forEachIndexed { index, child ->
            child.isSelected = index == 0
            child.setOnClickListener {
                if (child.isSelected) return@setOnClickListener
                group.children.forEach { it.isSelected = it === child }
                selectionFlow.select(index + 1)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        selectionFlow.observe(null)
    }

    class StyleSelection {
        private var listener: DressUpSelectionListener? = null

        fun observe(listener: DressUpSelectionListener?) {
            this.listener = listener
        }

        internal fun select(styleType: Int) {
            listener?.onStyleSelected(styleType)
        }
    }
}
