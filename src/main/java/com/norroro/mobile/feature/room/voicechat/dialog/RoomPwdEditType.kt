/*
 * Modes for RoomPwdEditDialog, used only when the current user owns the room.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

enum class RoomPwdEditType {
    UPDATE, UNLOCK
}
