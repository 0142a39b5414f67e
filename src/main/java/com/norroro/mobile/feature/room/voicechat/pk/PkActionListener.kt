package com.norroro.mobile.feature.room.voicechat.pk

/**
 * Receives PK actions: cancelling, using a battle item, or picking a user by uid.
 */
interface PkActionListener {
    fun onCancel()
    fun onBattleItemUsed(battleItemId: Int)
    fun onUserSelected(uid: Long)
}
