/*
 * Callback taking an index and a theme model; its body ignores both and returns.
 */
package com.norroro.mobile.feature.room.voicechat.theme

private object RoomThemePreviewIndexAction : (Int, RoomThemeModelState) -> Unit {
    override fun invoke(
        index: Int,
        model: RoomThemeModelState,
    ) {
    }
}
