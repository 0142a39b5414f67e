/*
 * Describes one row of the receiver gifts list; the companion fills it either with random sample
 * values or from a HelpGiftRank.
 */
package com.norroro.mobile.bean

import com.mooveit.library.Fakeit
import com.pelnemex.xchat_core.bean.HelpGiftRank

data class ReceiverGiftsItemUIModel(
    val avatarImageUIModel: ImageUIModel,
    val giftCount: Int,
    val nickname: String,
    val uid: Long,
    val giftIconImageUIModel: ImageUIModel,
    val rank: Int
) : IReceiverGiftsItemUIModel {
    companion object {
        fun fake(): ReceiverGiftsItemUIModel {
            val giftCount = arrayOf(0, 20, 40, 60, 100).random()
            return ReceiverGiftsItemUIModel(
                ImageUIModel.fake(),
                (1..1000).random(),
                Fakeit.b.a().e(),
                System.currentTimeMillis(),
                ImageUIModel.fake(),
                (3..100).random()
            )
        }

        fun fakes(): List<ReceiverGiftsItemUIModel> {
            // Builds 21 sample items, since 0..20 is inclusive.
            return (0..20).map { fake() }
        }

        fun init(
            helpGiftRank: HelpGiftRank,
            giftIconImageUIModel: ImageUIModel,
            rank: Int
        ): ReceiverGiftsItemUIModel {
            return ReceiverGiftsItemUIModel(
                ImageUIModel.displayImage(helpGiftRank.avatar),
                (helpGiftRank.total ?: 0L).toInt(),
                helpGiftRank.nick ?: "",
                helpGiftRank.uid,
                giftIconImageUIModel,
                rank
            )
        }
    }
}
