/*
 * Injection entry point that BaseInjectRoomActivity calls on the generated component.
 */
package com.norroro.mobile.feature.room;

public interface RoomFrameInjector {
    void inject(RoomFrameActivity activity);
}
