/*
 * Callback for room seat events keyed by seat index; only onSeatRemoved must be implemented, and
 * the other three default to doing nothing.
 */
package com.norroro.mobile.feature.room.voicechat.other;

import com.pelnemex.xchat_core.im.ChatRoomMember;

public interface RoomSeatListener {

    void onSeatRemoved(int index);

    default void onUserUpdated(int index, ChatRoomMember chatRoomMember) {
    }

    default void onSeatSelected(int index) {
    }

    default void onSeatLeft(int index) {
    }
}
