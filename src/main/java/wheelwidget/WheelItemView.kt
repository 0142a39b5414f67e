package wheelwidget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A wheel that picks one text out of a list, built on the platform NumberPicker. The item count,
 * text size and colour and the wheel effects are kept for the caller; the platform wheel draws
 * them its own way.
 */
class WheelItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NumberPicker(context, attrs) {

    var visibleItemCount = 5
    var itemTextSize = 0
    var selectedItemTextColor = 0
    var isAtmospheric = false
    var isCurved = false

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
    }

    /** Shows [data]; the first item is selected. */
    fun setData(data: List<String>) {
        // The old values must go before the range shrinks below their count.
        displayedValues = null
        minValue = 0
        maxValue = (data.size - 1).coerceAtLeast(0)
        displayedValues = if (data.isEmpty()) arrayOf("") else data.toTypedArray()
        value = 0
    }

    fun setSelectedItemPosition(position: Int) {
        value = position.coerceIn(minValue, maxValue)
    }

    fun getCurrentItemPosition(): Int = value

    /** Told the item and its position each time the wheel comes to rest on another item. */
    fun interface OnItemSelectedListener {
        fun onItemSelected(picker: WheelItemView, item: Any?, position: Int)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        setOnValueChangedListener { _, _, newVal ->
            listener?.onItemSelected(this, displayedValues?.getOrNull(newVal), newVal)
        }
    }
}
