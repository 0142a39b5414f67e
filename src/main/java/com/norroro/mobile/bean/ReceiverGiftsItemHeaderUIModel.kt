/*
 * Groups gift item models into one header row that shares the IReceiverGiftsItemUIModel type with
 * plain item rows; the companion builds random sample headers and maps a HelpGiftRank to a header
 * entry.
 */
package com.norroro.mobile.bean

import com.mooveit.library.Fakeit
import com.pelnemex.xchat_core.bean.HelpGiftRank

data class ReceiverGiftsItemHeaderUIModel(
    val receiverGiftsItemUIModels: List<ReceiverGiftsItemUIModel>
) : IReceiverGiftsItemUIModel {

    companion object {
        fun fake(): ReceiverGiftsItemHeaderUIModel {
            val giftCount = arrayOf(0, 20, 40, 60, 100).random()
            return ReceiverGiftsItemHeaderUIModel(
                (0..2).map {
                    ReceiverGiftsItemUIModel(
                        ImageUIModel.fake(),
                        (1..1000).random(),
                        Fakeit.b.a().e(),
                        System.currentTimeMillis(),
                        ImageUIModel.fake(),
                        0
                    )
                }.toMutableList()
            )
        }

        fun fakes(): List<ReceiverGiftsItemHeaderUIModel> {
            return (0..20).map { fake() }
        }

        fun init(
            helpGiftRank: HelpGiftRank,
            giftIconImageUIModel: ImageUIModel
        ): ReceiverGiftsItemUIModel {
            // Returns a single item with rank 0, not a header.
            return ReceiverGiftsItemUIModel.init(helpGiftRank, giftIconImageUIModel, 0)
        }
    }
}
