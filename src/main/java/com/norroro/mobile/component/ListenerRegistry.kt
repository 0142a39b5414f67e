/*
 * Keeps a process-wide list of ChangeListener objects and calls each one's onEvent, in the order
 * they were added, whenever dispatchEvent runs.
 */
package com.norroro.mobile.component

object ListenerRegistry {

    private val listeners: MutableList<ChangeListener> = mutableListOf()

    fun dispatchEvent() {

        if (listeners.isEmpty()) return
        listeners.forEach { info ->
            info.onEvent()
        }
    }

    fun addListener(listener: ChangeListener) {
        // contains compares with equals, so adding a listener equal to one already present does
        // nothing.
        if(listeners.contains(listener)) return
        listeners.add(listener)
    }

    fun removeListener(listener: ChangeListener) {
        if(listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    interface ChangeListener {
        fun onEvent()
    }

}
