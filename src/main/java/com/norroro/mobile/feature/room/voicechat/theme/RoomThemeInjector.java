/*
 * Contract the activity component meets so inject() can fill a RoomThemeActivity's fields.
 */
package com.norroro.mobile.feature.room.voicechat.theme;

public interface RoomThemeInjector {

  void inject(RoomThemeActivity activityContext);
}
