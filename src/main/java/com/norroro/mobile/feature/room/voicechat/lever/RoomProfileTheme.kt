package com.norroro.mobile.feature.room.voicechat.lever

import androidx.compose.runtime.staticCompositionLocalOf
import com.lmlite.mobile.R

/**
 * The tier of the room shown by the room profile card; the card's composables read their colours
 * from it.
 */
val LocalRoomProfileTheme = staticCompositionLocalOf { RoomLevel.Tier0 }

/**
 * The medal of each room stage: stage 1 is index 0.
 */
val roomProfileThemeIcons: List<Int> = listOf(
    R.drawable.ic_room_medal_stage_1,
    R.drawable.ic_room_medal_stage_2,
    R.drawable.ic_room_medal_stage_3,
    R.drawable.ic_room_medal_stage_4,
    R.drawable.ic_room_medal_stage_5,
    R.drawable.ic_room_medal_stage_6,
    R.drawable.ic_room_medal_stage_7,
    R.drawable.ic_room_medal_stage_8,
    R.drawable.ic_room_medal_stage_9,
    R.drawable.ic_room_medal_stage_10,
    R.drawable.ic_room_medal_stage_11,
)

fun getStageMedalIcons(): List<Int> = roomProfileThemeIcons

/**
 * The room toolbar background of each stage above 1, keyed by stage.
 */
fun levelBackgrounds(): Map<Int, Int> = mapOf(
    2 to R.drawable.bg_room_level_stage_2,
    3 to R.drawable.bg_room_level_stage_3,
    4 to R.drawable.bg_room_level_stage_4,
    5 to R.drawable.bg_room_level_stage_5,
    6 to R.drawable.bg_room_level_stage_6,
    7 to R.drawable.bg_room_level_stage_7,
    8 to R.drawable.bg_room_level_stage_8,
    9 to R.drawable.bg_room_level_stage_9,
    10 to R.drawable.bg_room_level_stage_10,
    11 to R.drawable.bg_room_level_stage_11,
)
