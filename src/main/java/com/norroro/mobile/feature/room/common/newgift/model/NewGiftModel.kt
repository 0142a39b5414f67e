package com.norroro.mobile.feature.room.common.newgift.model

import com.pelnemex.xchat_core.bean.GiftInfo

/**
 * One gift of the gift sheet, built from a [GiftInfo]. The couple gift id and the big-gift price
 * come from the app config and are fixed when the model is built.
 */
data class NewGiftModel(
    val giftId: Int,
    val giftName: String?,
    val giftType: Int,
    val giftUrl: String?,
    val goldPrice: Double,
    val userGiftPurseNum: Int,
    val nobleId: Int,
    /** The couple gift configured as cpGiftId. */
    val isCpGift: Boolean,
    /** Priced at or above the configured bigGiftNotify (0 turns it off). */
    val isBigGift: Boolean,
    /** Gift type 10 is the lucky gift. */
    val isLuckyGift: Boolean,
    /** Ordinary gifts can be re-sent with the combo button; couple and big gifts cannot. */
    val isComboGift: Boolean
) {
    companion object {
        @JvmStatic
        fun fromGiftInfo(gift: GiftInfo, cpGiftId: Int, bigGiftNotify: Int): NewGiftModel {
            val isCpGift = cpGiftId > 0 && gift.giftId == cpGiftId
            val isBigGift = bigGiftNotify > 0 && gift.goldPrice >= bigGiftNotify
            return NewGiftModel(
                giftId = gift.giftId,
                giftName = gift.giftName,
                giftType = gift.giftType,
                giftUrl = gift.giftUrl,
                goldPrice = gift.goldPrice.toDouble(),
                userGiftPurseNum = gift.userGiftPurseNum,
                nobleId = gift.nobleId,
                isCpGift = isCpGift,
                isBigGift = isBigGift,
                isLuckyGift = gift.giftType == 10,
                isComboGift = !isCpGift && !isBigGift
            )
        }
    }
}
