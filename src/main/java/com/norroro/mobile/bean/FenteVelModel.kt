package com.norroro.mobile.bean

import androidx.annotation.Keep

/**
 * 游戏排行榜
 */

@Keep
data class FenteVelModel(
    val countdown: Long = 0L,
    val gameRankVos: List<GameRankVo> = emptyList(),
    val gmt: Int = 0
)
