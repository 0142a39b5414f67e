/*
 * A private no-argument callback that keeps a reference to a RoomOwnerTipsHost.
 */
package com.norroro.mobile.feature.room.common

private class FollowRoomOwnerTipsBalloonBuilderBuildLambda(host: RoomOwnerTipsHost) :
    () -> Unit {

  private val host: RoomOwnerTipsHost = host

  override fun invoke() {
    throw NullPointerException()
  }
}
