package com.pelnemex.composable

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Like clickable, but drops a click that comes within [intervalMillis] of the last one it let
 * through, so a double tap runs [onClick] once.
 */
fun Modifier.onSingleClick(intervalMillis: Long = 500L, onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { longArrayOf(0L) }
    clickable {
        val now = System.currentTimeMillis()
        if (now - lastClick[0] >= intervalMillis) {
            lastClick[0] = now
            onClick()
        }
    }
}
