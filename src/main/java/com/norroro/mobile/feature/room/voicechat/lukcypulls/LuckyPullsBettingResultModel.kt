/*
 * Shapes one entry of the list that the betting call returns.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls

import androidx.annotation.Keep

@Keep
class LuckyPullsBettingResultModel(
        val giftId: Int,
        val giftName: String,
        val giftNum: Int,
        val giftType: Int,
        val goldPrice: Int,
        val picUrl: String,
        val total: Int,
        val vggUrl: String
)
