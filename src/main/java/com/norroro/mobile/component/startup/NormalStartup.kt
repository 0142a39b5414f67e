package com.norroro.mobile.component.startup

import android.content.Context
import com.norroro.mobile.component.runMemoryMonitoring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Start-up work that waits until the main screen is up; the main screen calls it each time it is
 * created, and the work runs once per process.
 */
class NormalStartup {

    fun deferredTasks(context: Context) {
        if (!started.compareAndSet(false, true)) return
        val appContext = context.applicationContext
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            runMemoryMonitoring(appContext)
        }
    }

    private companion object {
        val started = AtomicBoolean(false)
    }
}
