/*
 * Carries a user's nickname and uid into the gift-wall dialog, with equality over both fields.
 */
package com.norroro.mobile.feature.old.dialog

import com.pelnemex.xchat_core.bean.UserInfo

class UserInfoMapper(
    val nickname: String,
    val uid: Long,
) {
    companion object {
        /**
         * Copies only nick and uid from UserInfo, and drops everything else.
         */
        @JvmStatic
        fun fromUserInfo(userInfo: UserInfo) = UserInfoMapper(userInfo.nick, userInfo.uid)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoMapper) return false

        if (nickname != other.nickname) return false
        if (uid != other.uid) return false

        return true
    }

    /**
     * Combines both fields, so equal mappers hash alike.
     */
    override fun hashCode(): Int {
        var result = nickname.hashCode()
        result = 31 * result + uid.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopReceiverListPreloadModel(nickname=$nickname, uid=$uid)"
    }
}
