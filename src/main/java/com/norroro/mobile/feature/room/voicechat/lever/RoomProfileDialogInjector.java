/*
 * Inject target that Hilt_RoomProfileDialog casts its component to, once.
 */
package com.norroro.mobile.feature.room.voicechat.lever;

public interface RoomProfileDialogInjector {
  void inject(RoomProfileDialog roomProfileDialog);
}
