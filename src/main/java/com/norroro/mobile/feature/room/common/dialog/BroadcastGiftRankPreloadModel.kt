/*
 * Wraps a single room type value, restricted by the RoomType annotation, with a factory that
 * passes it straight through.
 */
package com.norroro.mobile.feature.room.common.dialog

import com.norroro.mobile.utils.RoomType

data class BroadcastGiftRankPreloadModel(
    @RoomType val roomType: Int
) {
    companion object {
        fun create(
            @RoomType roomType: Int
        ) = BroadcastGiftRankPreloadModel(
            roomType = roomType
        )
    }
}
