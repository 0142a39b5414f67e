/*
 * Reports whether the default locale lays text out right to left.
 */
package room.util

import androidx.core.text.TextUtilsCompat
import java.util.Locale

val isRtl: Boolean
    get() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
