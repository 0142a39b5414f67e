/*
 * A function object that always returns a page count of 4.
 */
package com.norroro.mobile.feature.room.voicechat.theme

private object RoomThemePageCount : () -> Int {
    override fun invoke(): Int = 4
}
