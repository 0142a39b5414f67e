package com.norroro.mobile.feature.room.common.adapter;

/**
 * marker
 */
public interface RoomAdapterMarker {
}
