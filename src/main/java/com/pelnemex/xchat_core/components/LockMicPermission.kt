/*
 * Grants lock-mic to any operator whose authorities include 5, whatever the target.
 */
package com.pelnemex.xchat_core.components

import com.pelnemex.xchat_core.bean.UserInfo

class LockMicPermission() : OperatorPermission {
    override fun canOperate(operatorUser: UserInfo, targetUser: UserInfo?): Boolean {
        return operatorUser.userAuthorities.contains(5)
    }
}
