/*
 * Tells a listener which lucky bag, by id, was selected.
 */
package com.norroro.mobile.feature.room.common.dialog

interface RoomEventListener {
    fun onLuckyBagSelected(luckyBagsId: Long)
}
