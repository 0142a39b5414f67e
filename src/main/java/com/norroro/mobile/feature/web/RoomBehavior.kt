/*
 * Room actions, each carrying an integer code from 0 (NONE) to 3 (CREATE).
 */
package com.norroro.mobile.feature.web

enum class RoomBehavior(val value: Int) {
    NONE(0),
    JOIN(1),
    WATCH(2),
    CREATE(3)
}
