/*
 * Source-only int annotation that limits week selectors to CURRENT_WEEK (1) or LAST_WEEK (2) for
 * lint checks.
 */
package com.pelnemex.xchat_core.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(WeekDef.CURRENT_WEEK, WeekDef.LAST_WEEK)
@Retention(AnnotationRetention.SOURCE)
annotation class WeekDef {
    companion object {
        const val CURRENT_WEEK = 1
        const val LAST_WEEK = 2
    }
}
