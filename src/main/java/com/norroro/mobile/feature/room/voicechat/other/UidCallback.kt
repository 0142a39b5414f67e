/*
 * Callback that receives one user id as a Long.
 */
package com.norroro.mobile.feature.room.voicechat.other

interface UidCallback {
    fun onUid(uid: Long)
}
