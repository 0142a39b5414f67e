/*
 * Shapes one gift in the list that GiftListModel carries from the gift-list call.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls

import androidx.annotation.Keep

@Keep
class LuckyPullsGiftModel(
        val giftId: Int,
        val picUrl: String,
        val goldPrice: Int,
        val giftName: String
)
