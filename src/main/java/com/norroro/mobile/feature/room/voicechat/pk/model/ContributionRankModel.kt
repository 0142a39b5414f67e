/*
 * Pairs a camp type with that camp's list of PK users.
 */
package com.norroro.mobile.feature.room.voicechat.pk.model

import androidx.annotation.Keep

@Keep
data class ContributionRankModel(
    val campType: Int,
    val pkUserList: List<PkUser>,
)
