package com.norroro.mobile.feature.room.voicechat.pk

/**
 * Receives PK actions: the PK time running out, or using a battle item.
 */
interface PkActionListener {
    fun onPkTimeEnd()
    fun onPkBattleItemClicked(battleItemId: Int)
}
