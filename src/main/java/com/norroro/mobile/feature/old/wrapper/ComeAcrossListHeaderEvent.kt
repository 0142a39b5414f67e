/*
 * Event kinds carried on the home room list's shared relay.
 */
package com.norroro.mobile.feature.old.wrapper

enum class ComeAcrossListHeaderEvent {
    TOP_BANNER,
    BANNER_DATA,
    ROOM,
    REFRESH,
    MORE,
    MORE_FOLD,
    MORE_REFRESH,
    EVENT_ACTIVITY
}
