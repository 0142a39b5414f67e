package com.norroro.mobile.feature.room.common.view

/**
 * Touch mode of the root layout; NONE is the idle value.
 */
enum class TouchRootLayoutState {
    EDIT_MOVE,
    NONE
}
