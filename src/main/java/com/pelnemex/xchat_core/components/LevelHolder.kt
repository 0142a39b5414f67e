/*
 * Holds one process-wide level value, which stays 0 until setLevel is called.
 */
package com.pelnemex.xchat_core.components

object LevelHolder {

    private var level: Int = 0

    fun getLevel(): Int {
        return level
    }

    fun setLevel(level: Int) {
        this.level = level
    }

}
