/*
 * Process-wide list of blocked game ids, replaced wholesale by setGameBlacklist and queried by
 * exact match.
 */
package com.pelnemex.xchat_core.components

object GameBlacklist {

    private val gameBlacklist: MutableList<String> = mutableListOf()

    fun isGameBlacklisted(gameId: String): Boolean {
        // An empty id is never blacklisted.
        return if (gameId.isEmpty()) {
            false
        } else {
            gameId in gameBlacklist
        }
    }

    fun setGameBlacklist(gameBlacklist: List<String>) {
        this.gameBlacklist.clear()
        this.gameBlacklist.addAll(gameBlacklist)
    }

}
