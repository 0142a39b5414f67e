package com.norroro.mobile.feature.room.voicechat.lever

import androidx.compose.ui.graphics.Color

/**
 * The look of the room profile card for a band of room levels: Tier0 is level 0, Tier1 to Tier10
 * ten levels each, Tier11 level 100. stage is the medal stage of the band (0 has no medal).
 */
enum class RoomLevel(val background: Color, val stage: Int) {
    Tier0(colorSlot1, 0),
    Tier1(colorSlot1, 1),
    Tier2(colorSlot2, 2),
    Tier3(colorSlot3, 3),
    Tier4(colorSlot4, 4),
    Tier5(colorSlot5, 5),
    Tier6(colorSlot6, 6),
    Tier7(colorSlot7, 7),
    Tier8(colorSlot8, 8),
    Tier9(colorSlot9, 9),
    Tier10(colorSlot10, 10),
    Tier11(colorSlot11, 11),
}
