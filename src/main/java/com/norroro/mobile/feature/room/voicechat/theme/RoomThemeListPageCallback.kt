package com.norroro.mobile.feature.room.voicechat.theme

/**
 * Reloads one page of the theme list, e.g. after a theme of that page was renewed.
 */
class RoomThemeListPageCallback(
    private val viewModel: RoomThemeViewModel,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.getRoomThemeList(page)
    }
}
