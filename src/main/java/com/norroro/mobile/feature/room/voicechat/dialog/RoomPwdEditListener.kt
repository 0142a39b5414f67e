/*
 * Receives the password edit RoomLockDialog chose, UNLOCK or UPDATE.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

interface RoomPwdEditListener {

    fun onPasswordEdit(
            editType: RoomPwdEditType
    )
}
