/*
 * Wraps the gift list that the service's getGiftList call returns.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls

import androidx.annotation.Keep

@Keep
class GiftListModel {

    val giftList: List<LuckyPullsGiftModel> = emptyList()
}
