/*
 * Allows the operation whenever the operator's authorities contain 4, ignoring the target user
 * entirely.
 */
package com.pelnemex.xchat_core.components

import com.pelnemex.xchat_core.bean.UserInfo

class MuteMicPermission(roleHierarchyMap: Map<Int, Int>):BaseRoleStrategy(roleHierarchyMap){
    override fun canOperate(operatorUser: UserInfo, targetUser: UserInfo?): Boolean {
        return operatorUser.userAuthorities.contains(4)
    }

}
