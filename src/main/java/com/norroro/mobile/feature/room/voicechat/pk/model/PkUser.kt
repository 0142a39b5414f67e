package com.norroro.mobile.feature.room.voicechat.pk.model

import androidx.annotation.Keep

/**
 * One supporter in a camp's contribution ranking: who, and the gold sent to the camp.
 */
@Keep
data class PkUser(
    val uid: Long = 0,
    val avatar: String = "",
    val nick: String = "",
    val score: Double = 0.0,
)
