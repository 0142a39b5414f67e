/*
 * Carries the three values the combo-hit player reads, compares them by value, and builds them
 * from a received gift message.
 */
package com.norroro.mobile.feature.room.common.wrapper

import app.chat.gift.ChatGiftView
import com.pelnemex.xchat_core.bean.GiftInfo
import com.pelnemex.xchat_core.bean.GiftReceiveInfo
import core.ServiceLocator

class LuckyGiftComboHitUiModel(
    val comboId: Long,
    val luckyGiftComboHitCount: Int,
    val giftType: Int,
) {
    /**
     * Two models are equal when comboId, count and giftType all match; hashCode combines the same
     * three fields with the 31 multiplier, so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyGiftComboHitUiModel) return false

        if (comboId != other.comboId) return false
        if (luckyGiftComboHitCount != other.luckyGiftComboHitCount) return false
        if (giftType != other.giftType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = comboId.hashCode()
        result = 31 * result + luckyGiftComboHitCount.hashCode()
        result = 31 * result + giftType.hashCode()
        return result
    }

    override fun toString(): String {
        return "LuckyGiftComboHitUIModel(comboId=$comboId, luckyGiftComboHitCount=$luckyGiftComboHitCount, giftType=$giftType)"
    }

    companion object {
        /**
         * Looks up the gift by id through the ChatGiftView core and returns null when none is
         * found. giftType, which showComboHit requires to be 10, comes from that lookup, while
         * comboId and the count (converted with toInt) come from the message.
         */
        fun fromReceiveInfo(
            giftReceiveInfo: GiftReceiveInfo
        ): LuckyGiftComboHitUiModel? {
            val chatGiftView: ChatGiftView = ServiceLocator.getCore(ChatGiftView::class.java)

            val giftInfo: GiftInfo = chatGiftView.getGiftById(giftReceiveInfo.giftId) ?: return null

            return LuckyGiftComboHitUiModel(
                giftReceiveInfo.comboId,
                giftReceiveInfo.comboCount.toInt(),
                giftInfo.giftType,
            )
        }
    }
}
