/*
 * Wraps a BaseRoomDetailFragment as a RoomAdapterMarker, exposing it through one public final
 * field fixed at construction.
 */
package com.norroro.mobile.feature.room.common;

import com.norroro.mobile.feature.room.common.adapter.RoomAdapterMarker;

public final class RoomDetailMarker implements RoomAdapterMarker {
    public final BaseRoomDetailFragment fragment;

    public RoomDetailMarker(BaseRoomDetailFragment fragment) {
        this.fragment = fragment;
    }
}
