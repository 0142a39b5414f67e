/*
 * Identifies a room by id and media type, with value equality over both fields.
 */
package com.norroro.mobile.feature.old.dialog

class PreloadModel(val roomId: Long, val roomMediaType: Int) {

    companion object {
        fun create(roomId: Long, isVideoRoom: Boolean): PreloadModel {
            // Maps the flag to a media type: a video room gives 2 and any other room gives 1, so
            // create(5, true) equals PreloadModel(5, 2).
            return PreloadModel(roomId, if (isVideoRoom) 2 else 1)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreloadModel) return false
        if (roomId != other.roomId) return false
        if (roomMediaType != other.roomMediaType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = 31 * result + roomMediaType.hashCode()
        return result
    }

    override fun toString(): String {
        return "AllOnlineUserListPreloadModel(roomId=$roomId, roomMediaType=$roomMediaType)"
    }
}
