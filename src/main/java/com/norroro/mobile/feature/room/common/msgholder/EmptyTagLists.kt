/*
 * Shares one immutable empty tag list, used when a sender has no labels.
 */
package com.norroro.mobile.feature.room.common.msgholder

import com.pelnemex.xchat_core.bean.RoomLVTagEntity

object EmptyTagLists {
    val emptyTagList: List<RoomLVTagEntity> = listOf()
}
