/*
 * Keeps a shared in-memory list of game models and reports whether it holds any.
 */
package com.norroro.mobile.feature.gamepanel

import com.pelnemex.xchat_core.bean.GameModel

private val games: MutableList<GameModel> = mutableListOf()

fun hasGames(): Boolean = games.isNotEmpty()

fun getGames(): List<GameModel> = games
