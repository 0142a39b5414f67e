/*
 * Click handler that opens the detail screen for one theme on a list page.
 */
package com.norroro.mobile.feature.room.voicechat.theme

internal class RoomThemeListClick(
    private val activity: RoomThemeActivity,
    private val model: RoomThemeModelState,
    private val viewModel: RoomThemeViewModel,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        // Sends the theme's id, picture and name, with a callback holding viewModel and page.
        RoomThemeActivity.openThemeDetail(
            activity,
            model.id,
            model.picUrl,
            model.name,
            RoomThemeListPageCallback(viewModel, page),
        )
    }
}
