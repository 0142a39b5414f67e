/*
 * Two room status values, NONE and REFRESH, carrying no data.
 */
package com.norroro.mobile.data.service

enum class RoomStatusType {
    NONE,
    REFRESH
}
