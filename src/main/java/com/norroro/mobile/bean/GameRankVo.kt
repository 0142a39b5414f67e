package com.norroro.mobile.bean

import androidx.annotation.Keep
import com.pelnemex.xchat_core.bean.RankVoListBean

/**
 * 游戏排行榜
 */

@Keep
data class GameRankVo(
    val gameType: Int,
    val rankVos: List<RankVoListBean.Rankvolist>
)
