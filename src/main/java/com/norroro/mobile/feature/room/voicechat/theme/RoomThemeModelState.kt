package com.norroro.mobile.feature.room.voicechat.theme

/**
 * A theme as the theme screen shows it, made from the server's [RoomThemeModel].
 */
class RoomThemeModelState(model: RoomThemeModel) {
    val id: Int = model.id
    val picUrl: String = model.picUrl
    val name: String = model.name
}
