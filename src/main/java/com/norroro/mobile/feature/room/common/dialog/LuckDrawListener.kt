/*
 * Callback contract for a draw result, where only onDismissed has a default, empty body.
 */
package com.norroro.mobile.feature.room.common.dialog

interface LuckDrawListener {
    fun onDismissed() {}
    fun onCoins(coins: String)
    fun onCoinsAndQuantity(coins: String, quantity: String)
}
