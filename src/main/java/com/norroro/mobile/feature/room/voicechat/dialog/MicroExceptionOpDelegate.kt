/*
 * Callback carrying a member action type and the target user id.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

interface MicroExceptionOpDelegate {
    fun onMemberAction(
            type: Int,
            uId: Long
    )
}
