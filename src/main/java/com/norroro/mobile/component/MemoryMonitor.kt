/*
 * Tells registered listeners whether device memory use has reached 80 percent, and does so only
 * when checkMemory is called. The listener list is copy-on-write, so a listener may add or remove
 * listeners during a notification without disturbing the running loop.
 */
package com.norroro.mobile.component

import android.app.ActivityManager
import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

object MemoryMonitor {

    private val listeners = CopyOnWriteArrayList<MemoryListener>()

    fun addListener(listener: MemoryListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: MemoryListener) {
        listeners.remove(listener)
    }

    fun checkMemory(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val totalMemory = memoryInfo.totalMem
        val availableMemory = memoryInfo.availMem
        val usedMemory = totalMemory - availableMemory

        // For example, 8 GB total with 1.5 GB available gives 81.25 percent, which is at least 80,
        // so every listener receives true.
        val memoryUsagePercentage = (usedMemory.toDouble() / totalMemory) * 100
        val isMemoryAboveThreshold = memoryUsagePercentage >= 80
        notifyListeners(isMemoryAboveThreshold)
    }

    private fun notifyListeners(isAboveThreshold: Boolean) {
        for (listener in listeners) {
            listener.onMemoryThreshold(isAboveThreshold)
        }
    }

    interface MemoryListener {
        fun onMemoryThreshold(isMemoryAboveThreshold: Boolean)
    }

}
