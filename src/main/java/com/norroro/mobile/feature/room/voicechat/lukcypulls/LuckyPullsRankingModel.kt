/*
 * Holds the ranking response from getRanking: a list of Rank entries plus an empty flag.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls

import androidx.annotation.Keep

@Keep
class LuckyPullsRankingModel {

    val ranks: List<Rank> = emptyList()
    val empty: Boolean = true
}
