/*
 * Common check every permission strategy implements; the target may be null.
 */
package com.pelnemex.xchat_core.components

import com.pelnemex.xchat_core.bean.UserInfo

sealed interface OperatorPermission {
    fun canOperate(operatorUser: UserInfo, targetUser: UserInfo?): Boolean
}
