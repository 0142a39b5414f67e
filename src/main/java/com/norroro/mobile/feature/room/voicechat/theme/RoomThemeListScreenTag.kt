/*
 * Builds a screen tag from the page, e.g. page 2 gives RoomThemeListScreen2.
 */
package com.norroro.mobile.feature.room.voicechat.theme

private class RoomThemeListScreenTag(
    private val page: Int,
) : () -> String {
    override fun invoke(): String {
        return "RoomThemeListScreen$page"
    }
}
