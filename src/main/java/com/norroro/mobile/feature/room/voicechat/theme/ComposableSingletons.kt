/*
 * Holds one shared composable lambda that draws nothing: it skips its group when recomposition
 * allows, and otherwise wraps an empty body in trace start and end events.
 */
package com.norroro.mobile.feature.room.voicechat.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$RoomThemeActivityKt` {

    /**
     * [lambda1]: RoomThemeActivity 中不繪製任何內容的 composable
     */
    var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(1096294587, false) { composer: Composer?, changed: Int ->
        // 參數未變更且可跳過時，直接跳到群組結尾
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start and end checks each run only while a trace is active, so the two events
            // stay paired around the empty body.
            if (isTraceInProgress()) {
                traceEventStart(1096294587, changed, -1,
                    "com.norroro.mobile.feature.room.voicechat.theme.ComposableSingletons\$RoomThemeActivityKt.lambda-1.<anonymous> (RoomThemeActivity.kt:150)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
