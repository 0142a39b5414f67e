/*
 * Defines eleven public top-level Compose colors, colorSlot1 to colorSlot11, which any code can
 * read. Each one is built from a packed ARGB Long whose leading FF byte sets full alpha, so none
 * of them lets what lies underneath show through. They are immutable values with no shared state,
 * so composables can read them directly without remember.
 */
package com.norroro.mobile.feature.room.voicechat.lever

val colorSlot1: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF3B3B3B)
val colorSlot2: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF2F2019)
val colorSlot3: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF19262F)
val colorSlot4: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF2F2919)
val colorSlot5: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF21192F)
val colorSlot6: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF1D1D1D)
val colorSlot7: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF2A2620)
val colorSlot8: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF2C281C)
val colorSlot9: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF352D15)
val colorSlot10: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF32280A)
val colorSlot11: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF4A3806)
