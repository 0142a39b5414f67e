package com.norroro.mobile.feature.room.common.newgift

/**
 * The gift column shown last, starting at 0; separate from NewGiftListController.giftType.
 */
object GiftTypeStore {
    var giftType: Int = 0
}
