/*
 * Holds one supporter row of a PK camp. @Keep keeps the class and its names from being stripped or
 * renamed by code shrinking.
 */
package com.norroro.mobile.feature.room.voicechat.pk.model

import androidx.annotation.Keep

@Keep
data class CampSupportersModel(
    val avatar: String,
    val distance: Int,
    val erbanNo: Int,
    val experLevel: Int,
    val nick: String,
    val rank: Int,
    val score: Double,
    val uid: Long,
    val vipIcon: String,
    val vipId: Int,
    val vipMedal: String,
    val vipName: String,
    val gender: Int,
)
