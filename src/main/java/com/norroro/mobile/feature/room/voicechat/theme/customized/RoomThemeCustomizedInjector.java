/*
 * Contract the activity component meets so inject() can fill a RoomThemeCustomizedActivity's
 * fields.
 */
package com.norroro.mobile.feature.room.voicechat.theme.customized;

public interface RoomThemeCustomizedInjector {

  void inject(RoomThemeCustomizedActivity activityContext);
}
