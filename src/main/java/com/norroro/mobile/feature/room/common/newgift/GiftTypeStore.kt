package com.norroro.mobile.feature.room.common.newgift

/**
 * A single top-level value starting at 0, separate from NewGiftListController.giftType, which
 * shadows it there.
 */
var giftType: Int = 0
