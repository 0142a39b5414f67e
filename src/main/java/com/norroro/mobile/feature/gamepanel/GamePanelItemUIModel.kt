/*
 * Immutable data for one game panel cell: resource ids, game type, and hot and new flags.
 */
package com.norroro.mobile.feature.gamepanel

data class GamePanelItemUIModel(
    val imageRes: Int,
    val stringRes: Int,
    val gameType: Int,
    val isHot: Boolean,
    val isNew: Boolean
)
