/*
 * Shapes one row of the paged record list, with its gold cost and a Long createTime.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls

import androidx.annotation.Keep

@Keep
class LuckyPullsRecordModel(
        val giftId: Int,
        val picUrl: String,
        val goldCost: Int,
        val createTime: Long,
        val giftName: String,
        val giftNum: Int
)
