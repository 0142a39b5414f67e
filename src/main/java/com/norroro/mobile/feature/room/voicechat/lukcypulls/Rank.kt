/*
 * Describes one ranked user in LuckyPullsRankingModel.ranks, with profile fields, rank and score.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls

import androidx.annotation.Keep

/**
 * prettyErbanNoLevel is the only nullable field and defaults to null when it is not passed.
 */
@Keep
class Rank(
        val avatar: String,
        val country: String,
        val distance: Double,
        val erbanNo: Int,
        val experLevel: Int,
        val gender: Int,
        val nick: String,
        val rank: Int,
        val score: Double,
        val uid: Int,
        val vipId: Int,
        val hasPrettyErbanNo: Boolean,
        val prettyErbanNoLevel: Int? = null
)
