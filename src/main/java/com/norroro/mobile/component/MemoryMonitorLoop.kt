/*
 * Checks memory once, then waits a minute, repeating until the calling scope is cancelled.
 */
package com.norroro.mobile.component

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Check memory each min.
 */
suspend fun CoroutineScope.runMemoryMonitoring(context: Context) {
    while (isActive) {
        MemoryMonitor.checkMemory(context)
        delay(60 * 1000L)
    }
}
