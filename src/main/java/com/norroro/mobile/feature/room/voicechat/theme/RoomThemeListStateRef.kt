/*
 * Holds a property reference that reads roomThemeList from a RoomThemeState.
 */
package com.norroro.mobile.feature.room.voicechat.theme

private val RoomThemeListStateRef = RoomThemeState::roomThemeList
