/*
 * Returns its stored page number, boxed as Any, on every call.
 */
package com.norroro.mobile.feature.room.voicechat.theme

private class RoomThemeListPageProvider(
    private val page: Int,
) : () -> Any {
    override fun invoke(): Any {
        return page
    }
}
