/*
 * Holds a count that only this class can change; it starts at zero.
 */
package com.norroro.mobile.feature.room.common.view

open class RoomCounter {
    var count = 0
        private set

    companion object
}
