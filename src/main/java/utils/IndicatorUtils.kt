package utils

import android.content.Context
import android.util.TypedValue

object IndicatorUtils {

    /** [dp] in pixels for the display of [context], unrounded (for text sizes and paint). */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }
}
