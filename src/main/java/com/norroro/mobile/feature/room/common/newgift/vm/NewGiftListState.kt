/*
 * Holds two separately loaded gift lists as Mavericks async results; both stay Uninitialized until
 * a request sets them.
 */
package com.norroro.mobile.feature.room.common.newgift.vm

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import com.norroro.mobile.feature.room.common.newgift.model.NewGiftModel

data class NewGiftListState(
    val giftList: Async<List<NewGiftModel>> = Uninitialized,
    val updateGiftList: Async<List<NewGiftModel>> = Uninitialized
) : MavericksState
