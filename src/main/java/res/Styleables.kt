package res

import com.lmlite.mobile.R

/**
 * Attribute sets read by the room's custom views, as handed to obtainStyledAttributes.
 */
object Styleables {
    /** SelectItemView: selectItemType. */
    @JvmField
    val SelectItemView: IntArray = R.styleable.SelectItemView
}
