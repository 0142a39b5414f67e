/*
 * Declares RoomOwnerTipsHost as an empty class with no members or state.
 */
package com.norroro.mobile.feature.room.common

class RoomOwnerTipsHost
