/*
 * Takes one theme model and ignores it, so invoking this has no effect.
 */
package com.norroro.mobile.feature.room.voicechat.theme

private object RoomThemePreviewItemAction : (RoomThemeModelState) -> Unit {
    override fun invoke(model: RoomThemeModelState) {
    }
}
