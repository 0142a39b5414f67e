/*
 * Receives the money value a user picked, passed as a string.
 */
package com.norroro.mobile.feature.room.common.adapter

interface MoneyCallback {
    fun onMoneySelected(money: String)
}
