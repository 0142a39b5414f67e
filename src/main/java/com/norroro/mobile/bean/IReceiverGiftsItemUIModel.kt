package com.norroro.mobile.bean

import com.norroro.mobile.feature.old.dialog.ReceiverGiftsListPreloadModel

/**
 * A row of the gift receivers list: the podium of the first three ([ReceiverGiftsItemHeaderUIModel])
 * or one later receiver with its rank ([ReceiverGiftsItemUIModel]).
 */
interface IReceiverGiftsItemUIModel {

    companion object {
        /** How many receivers the podium row shows. */
        private const val HEADER_SIZE = 3

        /**
         * The rows for the receivers in [preloadModel], in the server's order (most gifts first):
         * the podium with the first three, then one row per later receiver ranked 4, 5, ...; no
         * receivers give no rows. Every row shows the gift of the list.
         */
        fun init(preloadModel: ReceiverGiftsListPreloadModel): List<IReceiverGiftsItemUIModel> {
            val receivers = preloadModel.giftReceiverList.orEmpty()
            if (receivers.isEmpty()) return emptyList()
            val giftIcon = preloadModel.giftIconImageUIModel
            val header = ReceiverGiftsItemHeaderUIModel(
                receivers.take(HEADER_SIZE).map { ReceiverGiftsItemHeaderUIModel.init(it, giftIcon) }
            )
            val rows = receivers.drop(HEADER_SIZE).mapIndexed { index, receiver ->
                ReceiverGiftsItemUIModel.init(receiver, giftIcon, HEADER_SIZE + index + 1)
            }
            return listOf(header) + rows
        }
    }
}
